/*
 * Conversation fragment that replaces the SDK's message loading with history fetched through
 * ChatPresenter for the patient id passed in the fragment arguments. Pull-to-refresh (DOWN) uses
 * the sent time of the first message as its anchor and inserts the returned page at the front in
 * reversed order. Load-more (UP) uses the last message's time and appends the page.
 * refreshMessageByTime instead sets the anchor itself, clears the list once the reply arrives and
 * scrolls to the bottom. Each reply fills any missing received status, tells the adapter the data
 * changed and ends the matching refresh or load-more indicator. The extension bar is hidden when
 * the view is created.
 */
package com.obmevio.bailuyiguan.rong.component;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppHistoryMessage;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义融云会话
 *
 */
public class ConversationMsgFragment extends ConversationFragment {
    /**
     * DOWN and UP are sent to the server as the request type. They also decide which end of the
     * list supplies the anchor time and where the new page is added.
     */
    private static final int DOWN = 1;
    private static final int UP = 2;
    private String patientId;
    /**
     * Anchor timestamp, sent as a string. It stays 0 until a list or a caller supplies one.
     */
    private long time;
    private List<UiMessage> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View ll_rc_extension = view.findViewById(R.id.ll_rc_extension);
        // Hides the input extension area below the message list.
        ll_rc_extension.setVisibility(View.GONE);// 隐藏其他功能按钮
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // If no patientId is passed, it stays null, and getMessage then skips every load.
            patientId = arguments.getString("patientId");
        }

        return view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMessage(patientId, mAdapter, DOWN);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getMessage(patientId, mAdapter, UP);
    }

    /**
     * Because isNewData is true, the anchor time is not overwritten, the list is replaced rather
     * than extended, and the view scrolls to the last message. Since this goes through UP, it ends
     * the load-more indicator.
     */
    public void refreshMessageByTime(long time) {
        this.time = time;
        this.getMessage(patientId, mAdapter, UP, true, true);
    }

    private void getMessage(final String patientId, final MessageListAdapter mAdapter, final int type) {
        getMessage(patientId, mAdapter, type, false, false);
    }

    /**
     * 获取会话消息
     *
     * @param patientId    患者id
     * @param mAdapter     会话adapter
     * @param type         上 or 下拉
     * @param isNewData    是否新数据
     * @param scrollBottom 是否滚动到列表底部
     */
    private void getMessage(final String patientId, final MessageListAdapter mAdapter, final int type, boolean isNewData, boolean scrollBottom) {
        if (TextUtils.isEmpty(patientId)) {
            return;
        }
        datas = mAdapter.getData();
        // The anchor comes from the current list only when new items are being added to it. For
        // example, with sent times 1000 to 5000, DOWN sends 1000 and UP sends 5000. An empty list
        // keeps the previous time.
        if (datas.size() > 0 && !isNewData) {
            if (type == DOWN) {
                time = datas.get(0).getSentTime();
            } else {
                time = datas.get(datas.size() - 1).getSentTime();
            }
        }

        // Requests a page of 10 messages for the current session and patient.
        Req.get(getActivity(), ChatPresenter.class)
                .getHistoryMessages(getActivity(), UserConfig.getUserSessionId(), patientId, String.valueOf(time), 10, type,
                        data -> {
                            AppHistoryMessage appHistoryMessage = (AppHistoryMessage) data;
                            List<UiMessage> uiMessage = appHistoryMessage.getUiMessage();
                            if (uiMessage.size() > 0) {
                                ConvertUtils.list(uiMessage, new ConvertUtils.ListDispatcher<UiMessage>() {
                                    @Override
                                    public boolean list(UiMessage object) {
                                        // Fills a missing received status so later code never sees
                                        // null there.
                                        if (object.getReceivedStatus() == null) {
                                            object.setReceivedStatus(new Message.ReceivedStatus(1));
                                        }
                                        return false;
                                    }
                                });

                                // The list is cleared only after a non-empty reply, so an empty
                                // reply to refreshMessageByTime keeps the old messages.
                                if (isNewData) {
                                    datas.clear();
                                }

                                if (type == DOWN) {
                                    for (int i = 0; i < uiMessage.size(); i++) {
                                        // Reverses the page while adding it at the front. For
                                        // example, a reply [m3, m2, m1] becomes m1, m2, m3 ahead
                                        // of the existing items.
                                        datas.add(i, uiMessage.get(uiMessage.size() - 1 - i));
                                    }
                                } else {
                                    datas.addAll(uiMessage);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            // Load-more is ended even when the reply is empty, so the indicator
                            // does not hang.
                            if (type == UP) {
                                mRefreshLayout.finishLoadMore(true);
                            }
                            // Any exception thrown while scrolling is swallowed, so the refresh
                            // indicator below still gets finished.
                            try {
                                // 滚动聊天记录到最后一条
                                if (scrollBottom && !datas.isEmpty()) {
                                    mList.scrollToPosition(mAdapter.getData().size() - 1);
                                }
                                // 按时间加载的会话记录滚动到顶部
                                if (!scrollBottom && isNewData && !datas.isEmpty()) {
                                    mList.scrollToPosition(0);
                                }
                            } catch (Exception ignored) {
                            }

                            // Pull-to-refresh is ended last, after any scrolling has been done.
                            if (type == DOWN) {
                                mRefreshLayout.finishRefresh(true);
                            }
                        });
    }
}
