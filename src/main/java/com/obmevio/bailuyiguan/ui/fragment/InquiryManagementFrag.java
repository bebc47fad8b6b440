/*
 * Shows the inquiry list as a RongCloud conversation list, extending the library's
 * ConversationListFragment with filtering, patient-profile syncing, item routing and a jump to the
 * next unread item. When the adapter receives conversations, it drops some system conversations
 * and collects those lacking a portrait or title. It then asks ChatPresenter for their patient
 * records and hands each match to RCUtils once. Two maps shared by the adapter and the request
 * callback stop an id from being requested twice while known, or updated twice after success.
 * Visibility flags from setUserVisibleHint and the view lifecycle decide when the one-time
 * initialView hook runs and when loadData is called.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatPatientsResp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.AppLogger;

import io.rong.common.rlog.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.ConversationListAdapter;
import io.rong.imkit.conversationlist.ConversationListFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.model.GatheredConversation;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 问诊列表页。
 */

public class InquiryManagementFrag extends ConversationListFragment {
    /**
     * Holds target ids whose patient record has already gone to
     * RCUtils.updateChatExpiredAtSyncPatients, with keys and values both set to the id. No code
     * removes an id, so each conversation is updated at most once per fragment instance.
     */
    private final Map<String, String> patientMap = new HashMap<>();
    /**
     * Holds target ids with a patient request sent. An id is added before the request and removed
     * only when the request fails, so a failed id is requested again with the next data
     * collection.
     */
    private final Map<String, String> patientSyncMap = new HashMap<>();
    private final String TAG = "ConversationListFragment";
    private AppCompatActivity mActivity;
    private View rootView;
    /**
     * Last value passed to setUserVisibleHint. onViewCreated and onResume read it because the hint
     * can arrive before the view exists.
     */
    private boolean isFragmentVisible;
    /**
     * Stays true until the first visibility handling runs, so initialView runs at most once.
     */
    private boolean isFirst = true;

    /**
     * Scrolls to the next conversation with unread messages, wrapping to the top, and does nothing
     * when every item already fits on screen. Example: with 10 items, 1 header and visible adapter
     * positions 3 to 6, the data positions are 2 to 5. Since 4 is less than 10 and 5 is not the
     * last index, the search starts at 3; if nothing unread is found up to 9, it restarts at 0.
     */
    public void focusUnreadItem() {
        if (mList == null || mAdapter == null || mAdapter.getItemCount() <= 0) {
            return;
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) mList.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        int count = mAdapter.getItemCount();
        // Header rows are subtracted to turn adapter positions into data positions, and the
        // results are clamped to 0 and count - 1.
        int firstVisibleItem = Math.max(0, firstItem - mAdapter.getHeadersCount());
        int lastVisibleItem = Math.min(count - 1, lastItem - mAdapter.getHeadersCount());
        if (lastVisibleItem - firstVisibleItem + 1 < count) {
            if (lastVisibleItem < count - 1) { //middle
                if (!selectNextUnReadItem(firstVisibleItem + 1, count)) {
                    selectNextUnReadItem(0, count);
                }
            } else { //bottom
                // When the last item is already visible, the search wraps straight to the top.
                selectNextUnReadItem(0, count);
            }
        }
    }

    /**
     * Returns whether it scrolled. It finds the first position from begin to count - 1 whose item
     * is null or has an unread count above zero; an exception while reading one item skips only
     * that item.
     */
    private boolean selectNextUnReadItem(int begin, int count) {
        int position = -1;

        for (int i = begin; i < count; i++) {
            try {
                BaseUiConversation data = mAdapter.getItem(i);
                if (data == null) {
                    position = i;
                    break;
                }

                if (data.mCore.getUnreadMessageCount() > 0) {
                    position = i;
                    break;
                }
            } catch (Exception e) {
            }
        }

        if (position >= 0 && position < count) {
            try {
                // The header count is added back because the RecyclerView counts header rows. true
                // is returned even if the scroll call throws.
                mList.smoothScrollToPosition(position + mAdapter.getHeadersCount());
            } catch (Exception e) {
            }
            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUri();
        // If the fragment was marked visible before its view existed, the first-visible setup
        // happens here instead of in setUserVisibleHint.
        if (isFragmentVisible) {
            onFragmentVisibleChange(true, isFirst);
            isFirst = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isFragmentVisible = isVisibleToUser;
        // Before onCreateView has stored rootView, only the flag is recorded, and onViewCreated
        // picks it up later.
        if (rootView == null) {
            return;
        }

        // The first call that gets past the rootView check runs initialView whatever the
        // visibility value, and isFirst is cleared either way.
        onFragmentVisibleChange(isVisibleToUser, isFirst);
        isFirst = false;
        if (isVisibleToUser) {
            AppLogger.d("咨询", "isVisibleToUser");
            //可见状态下刷新
            loadData();
        }
    }

    /**
     * 仅在第一次显示时初始化视图
     */
    private void onFragmentVisibleChange(boolean isVisible, boolean first) {
        if (!first) {
            //不是第一次初始化
            return;
        }
        initialView();
    }

    protected void initialView() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mActivity is set here, so startNewAct and the patient request depend on this callback
        // having run.
        mActivity = new WeakReference<>((AppCompatActivity) getActivity()).get();
    }

    @Override
    protected ConversationListAdapter onResolveAdapter() {
        // Replaces the library's adapter, so every incoming collection is filtered and scanned
        // before the base class stores it.
        mAdapter = new ConversationListAdapter() {
            @Override
            public void setDataCollection(List<BaseUiConversation> collection) {
                // An empty collection skips filtering and syncing and goes straight to the base
                // adapter.
                if (!collection.isEmpty()) {
                    CopyOnWriteArrayList<BaseUiConversation> tempSystem = new CopyOnWriteArrayList<BaseUiConversation>();
                    CopyOnWriteArrayList<Conversation> mUiConversationList = new CopyOnWriteArrayList<Conversation>();
                    // Each conversation lands in at most one list. A SYSTEM conversation whose
                    // target id starts with "c" is marked for removal. Otherwise, one missing a
                    // portrait URL or a title is queued for sync, unless its id is already in
                    // patientSyncMap.
                    for (BaseUiConversation ui : collection) {
                        Conversation mCore = ui.mCore;
                        // 去掉SYSTEM会话
                        if (mCore != null && mCore.getConversationType() == Conversation.ConversationType.SYSTEM && mCore.getTargetId().startsWith("c")) {
                            tempSystem.add(ui);
                        } else if (mCore != null && (TextUtils.isEmpty(mCore.getPortraitUrl()) || TextUtils.isEmpty(mCore.getConversationTitle())) && !patientSyncMap.containsKey(mCore.getTargetId())) {
                            mUiConversationList.add(mCore);
                            // Recording the id before the request is sent stops later collections,
                            // including ones arriving while the request is in flight, from queuing
                            // it again.
                            patientSyncMap.put(mCore.getTargetId(), mCore.getTargetId());
                        }
                    }

                    // Removal waits until the loop has finished reading collection. Each removed
                    // conversation is also deleted from the IM store through IMCenter, with no
                    // callback.
                    if (!tempSystem.isEmpty()) {
                        for (BaseUiConversation ui : tempSystem) {
                            Conversation mCore = ui.mCore;
                            collection.remove(ui);
                            // 去掉SYSTEM会话
                            IMCenter.getInstance().removeConversation(mCore.getConversationType(), mCore.getTargetId(), null);
                        }
                    }

                    // 获取需要同步的会话
                    getChatPatients(mUiConversationList);
                }

                // The base adapter receives the filtered list, so removed system conversations are
                // not shown.
                super.setDataCollection(collection);
            }
        };
        mAdapter.setEmptyView(R.layout.rc_conversationlist_empty_view);
        return mAdapter;
    }

    /**
     * Sends one request for all queued conversations and, on success, matches the returned
     * patients to them by target id.
     */
    private void getChatPatients(final CopyOnWriteArrayList<Conversation> mUiConversationList) {
        if (mUiConversationList != null && !mUiConversationList.isEmpty()) {
            StringBuilder patientIds = new StringBuilder();
            for (Conversation mCore : mUiConversationList) {
                patientIds.append(",").append(mCore.getTargetId());
            }

            // The ids are joined as ",a,b" and substring(1) drops the leading comma, giving "a,b".
            // The length check guards that substring, and a non-empty list always passes it.
            if (patientIds.length() > 0) {
                Req.get(mActivity, ChatPresenter.class).getChatPatients(getContext(), UserConfig.getUserSessionId(), patientIds.substring(1), new ResultCallback.ResultCallbackWithFailMsg<ChatPatientsResp>() {
                    @Override
                    public void fail(String msg) {
                        // Forgetting the ids on failure lets the next setDataCollection queue them
                        // again.
                        for (Conversation mCore : mUiConversationList) {
                            patientSyncMap.remove(mCore.getTargetId());
                        }
                    }

                    @Override
                    public void success(ChatPatientsResp resp) {
                        List<ChatPatientsResp.Patients> patients = resp.getPatients();
                        // Conversations with no matching patient stay in patientSyncMap, so this
                        // fragment does not request them again.
                        if (patients != null && !patients.isEmpty()) {
                            for (Conversation mCore : mUiConversationList) {
                                for (ChatPatientsResp.Patients patientBean : patients) {
                                    // The nested loop compares every queued conversation with
                                    // every returned patient and skips null entries.
                                    if (patientBean != null && TextUtils.equals(patientBean.getPatient_id(), mCore.getTargetId())) {
                                        if (!patientMap.containsKey(mCore.getTargetId())) {
                                            // 只更新一次
                                            patientMap.put(mCore.getTargetId(), mCore.getTargetId());
                                            RCUtils.updateChatExpiredAtSyncPatients(mCore.getTargetId(), patientBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private void setUri() {
    }


    @Override
    public void onItemClick(View view, ViewHolder holder, int position) {
        // Positions outside the adapter data, such as -1, are ignored.
        if (position < 0 || position >= mAdapter.getData().size()) {
            return;
        }

        BaseUiConversation conversation = mAdapter.getItem(position);

        ConversationListBehaviorListener listener = RongConfigCenter.conversationListConfig().getListener();
        // A registered behavior listener that returns true handles the click itself, and no
        // routing is done here.
        if (listener != null && listener.onConversationClick(view.getContext(), view, conversation)) {
            RLog.d(TAG, "ConversationList item click event has been intercepted by App.");
        } else if (conversation != null && conversation.mCore != null) {

            // A gathered conversation opens the library's sub-list screen for its type. Any other
            // conversation opens a chat through RCUtils with its target id and title.
            if (conversation instanceof GatheredConversation) {
                GatheredConversation mGathered = (GatheredConversation) conversation;
                RouteUtils.routeToSubConversationListActivity(view.getContext(), mGathered.mGatheredType, conversation.mCore.getConversationTitle());
            } else {
                RCUtils.startConversation(view.getContext(), conversation.mCore.getTargetId(), conversation.mCore.getConversationTitle());
            }
        } else {
            RLog.e(TAG, "invalid conversation.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while the fragment is marked visible, matching the refresh in
        // setUserVisibleHint.
        if (isFragmentVisible) {
            AppLogger.d("咨询", "Resume");
            //可见状态下刷新
            loadData();
        }
    }

    //加载数据
    private void loadData() {

    }

    /**
     * 无参传递跳转
     */
    public void startNewAct(Class clz) {
        // Builds the intent from mActivity, which onActivityCreated sets.
        startActivity(new Intent(mActivity, clz));
    }

    /**
     * 有bundle参数传递跳转
     */
    public void startNewAct(Class clz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Storing the view the library creates lets setUserVisibleHint tell whether the view
        // exists yet.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }
}
