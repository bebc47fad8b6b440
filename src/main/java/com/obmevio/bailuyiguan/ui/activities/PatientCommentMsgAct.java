/*
 * Shows a doctor the messages patients left on articles, fetched 20 at a time through
 * DoctorArticlePresenter. The shared messages list backs the adapter: a refresh clears it and
 * loads page 1, while load-more appends the next page. Each row's layout is chosen by its
 * is_answered value. Unanswered rows open a reply dialog, and a successful reply reloads from page
 * 1 so the row is redrawn as replied.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommentMessageResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppEdittextDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PatientCommentMsgAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Last page requested: set to 1 by refreshLoad and pre-incremented by load-more, so the first
     * load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged is how the screen gets updated.
     */
    private final List<CommentMessageResp.MessagesBean> messages = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected int getLayout() {
        return R.layout.activity_patient_comment_msg;
    }

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(messages);
        // The adapter shows this view while messages is empty, such as before the first response
        // or when the server returns no messages.
        View emptyView = UiUtils.inflateView(mActivity, R.layout.empty_patient_comment_msg, null);
        adpt.setEmptyView(emptyView);
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // ++page moves the counter before the request is sent, so page 3 is requested after pages
        // 1 and 2.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(mActivity, DoctorArticlePresenter.class).getMessages(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        ++page,
                        20,
                        result -> {
                            CommentMessageResp resp = (CommentMessageResp) result;
                            // Appends this batch rather than replacing the list, so earlier pages
                            // stay visible.
                            messages.addAll(resp.getMessages());
                            adpt.notifyDataSetChanged();
                            // Receives only this batch's size, not the running total.
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getMessages().size());
                        }
                )
        );

        // Runs after both listeners are set up, so the list is filled when the screen first opens.
        refreshLoad();
    }

    @Override
    protected String getActTitle() {
        return "患者留言";
    }

    private void refreshLoad() {
        // Resets the counter so that paging starts over from the first page.
        page = 1;
        Req.get(mActivity, DoctorArticlePresenter.class).getMessages(
                mActivity,
                UserConfig.getUserSessionId(),
                1, 20,
                result -> {
                    CommentMessageResp resp = (CommentMessageResp) result;
                    // Clearing before adding makes the first page replace everything, including
                    // any later pages loaded earlier.
                    messages.clear();
                    messages.addAll(resp.getMessages());
                    adpt.notifyDataSetChanged();
                    // Receives this batch's size, as the load-more callback does.
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getMessages().size());
                }
        );
    }

    private class Adpt extends BaseQuickAdapter<CommentMessageResp.MessagesBean, BaseViewHolder> {

        public Adpt(List<CommentMessageResp.MessagesBean> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<CommentMessageResp.MessagesBean>() {
                @Override
                protected int getItemType(CommentMessageResp.MessagesBean entity) {
                    // The answered flag is used directly as the view type: 1 maps to the replied
                    // layout and 2 to the unanswered layout, as registered below.
                    return entity.getIs_answered();
                }
            });

            getMultiTypeDelegate()
                    // 1 - 已回复 2 - 未回复
                    .registerItemType(2, R.layout.item_patient_comment_message)
                    .registerItemType(1, R.layout.item_patient_comment_message_replied);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentMessageResp.MessagesBean item) {
            // These fields are bound for both row types. The title is wrapped so that an article
            // titled X reads 留言于《X》.
            AppImageLoader.loadImg(mActivity, item.getPatient_avatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getPatient_name());
            helper.setText(R.id.tv_article_title, String.format("留言于《%s》", item.getArticle_title()));
            helper.setText(R.id.tv_message_content, item.getContent());
            helper.setText(R.id.tv_created_at, item.getCreated_at());

            // Doctor avatar, answer and answer time are bound only for replied rows, whose layout
            // holds those views.
            switch (item.getIs_answered()) {
                case 1: // 已回复
                    AppImageLoader.loadImg(mActivity, item.getDoctor_avatar(), (ImageView) helper.getView(R.id.iv_doctor_avatar));
                    helper.setText(R.id.tv_message_answer, item.getAnswer());
                    helper.setText(R.id.tv_answered_at, item.getAnswered_at());
                    break;
                case 2: // 未回复
                    // Recycled rows get a new listener on each bind, which replaces the old one,
                    // so the captured item always matches the row shown.
                    helper.getView(R.id.tv_reply_comment).setOnClickListener(view -> {
                        new AppEdittextDialog()
                                .setTitle("回复患者")
                                .setTextMaxLength(50)
                                .setContent("")
                                .setHint("请输入内容")
                                .setPos("确认").setClickCallback((dialogId, content) -> {
                                    // Only the confirm button submits; the callback ignores any
                                    // other dialog id.
                                    if (dialogId == R.id.tv_dialog_pos) {
                                        // An empty reply is not sent and the dialog leaves the
                                        // user a prompt. Input is capped at 50 characters by
                                        // setTextMaxLength.
                                        if (content.isEmpty()) {
                                            UiUtils.showToast("请输入内容");
                                            return;
                                        }

                                        Req.get(mActivity, DoctorArticlePresenter.class).saveMessageAnswer(
                                                mActivity,
                                                UserConfig.getUserSessionId(),
                                                item.getId(),
                                                content,
                                                result -> {
                                                    BaseResponse resp = (BaseResponse) result;
                                                    UiUtils.showToast(resp.getMessage());
                                                    // Reloading from page 1 redraws the answered item
                                                    // with the replied layout, and discards any pages
                                                    // loaded beyond the first.
                                                    refreshLoad();
                                                }
                                        );
                                    }
                                })
                                .show(getSupportFragmentManager(), "ReplyCommentMessage");
                        // Sends this click to the analytics tracker after the dialog is shown.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
