/*
 * Shows a pull-to-refresh, paged list of quick inquiries in one of two modes chosen by
 * setMyInquiry. One mode is the doctor's received list, paged by page number; the other is the
 * open list, paged by the two cursor ids the server sends back. refreshLoad replaces the shared
 * inquiryList and load-more appends to it, after which the adapter redraws and LoadResultUtils
 * gets the chunk size. Each row has one button that either opens a chat or tries to claim the
 * inquiry, reloading the list after the claim. initialView must run before any load, since every
 * callback uses adpt.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OnReceiveListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.QuickInquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuickInquiryFrag extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;


    // paging cursors returned by the server for the open inquiry list
    private int wInquiryId;
    private int rInquiryId;
    /**
     * Used only in received-list mode: refreshLoad sets it to 1 and each load-more bumps it first,
     * so the first scroll-end after a refresh asks for page 2 of 20 rows.
     */
    private int page;

    /**
     * Built in initialView over inquiryList itself, so it shows whatever that list holds once
     * notifyDataSetChanged is called.
     */
    private Adpt adpt;

    /**
     * Read on every load and every row bind, not once; it picks the request, the button's label
     * and background, and what a tap on the button does.
     */
    private boolean isMyInquiry;

    /**
     * The one backing list handed to the adapter; refresh clears and refills it and load-more
     * appends, so it is changed in place and never reassigned.
     */
    private final List<OnReceiveListResp.InquiryListBean> inquiryList = new ArrayList<>();


    /**
     * Returns this so the call can be chained right after construction.
     */
    public QuickInquiryFrag setMyInquiry(boolean myInquiry) {
        this.isMyInquiry = myInquiry;
        return this;
    }

    @Override
    protected void initialView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_quick_inquiry, inquiryList);

        // The adapter shows this view while inquiryList is empty; tapping its inner view retries a
        // full refresh.
        View emptyView = UiUtils.inflateView(mActivity, R.layout.empty_quick_inquiry_order, null);
        emptyView.findViewById(R.id.id_quick_inquiry_response_empty).setOnClickListener(v -> {
            refreshLoad();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adpt.setEmptyView(emptyView);

        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more keeps existing rows and appends the next chunk of 20; which request runs
        // depends on isMyInquiry at the moment of the gesture.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isMyInquiry) {
                // ++page increments before the request, so the counter already points at the page
                // being fetched.
                Req.get(mActivity, QuickInquiryPresenter.class)
                        .getReceivedList(mActivity, UserConfig.getUserSessionId(), ++page, 20,
                                resp -> {

                                    inquiryList.addAll(resp.getInquiry_list());

                                    adpt.notifyDataSetChanged();

                                    // Hands the refresh layout and the count of rows just received
                                    // to LoadResultUtils to close out the load-more gesture.
                                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getInquiry_list().size());
                                });
            } else {
                // Sends the cursors kept from the previous response, then stores the new ones so
                // the next load-more continues from this chunk.
                Req.get(mActivity, QuickInquiryPresenter.class)
                        .getQuickInquiryList(mActivity, UserConfig.getUserSessionId(), wInquiryId, rInquiryId, 20,
                                resp -> {
                                    wInquiryId = resp.getW_inquiry_id();
                                    rInquiryId = resp.getR_inquiry_id();

                                    inquiryList.addAll(resp.getInquiry_list());

                                    adpt.notifyDataSetChanged();

                                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getInquiry_list().size());
                                });
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_quick_inquiry;
    }

    /**
     * Reloads from the first page on every resume after the first one.
     */
    @Override
    public void onNotFirstResume() {
        refreshLoad();
    }

    /**
     * Casts the host to QuickInquiryAct, so this fragment only works inside that activity.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInitViewDoneInit) {

        if (isVisible) {
            ((QuickInquiryAct) mActivity).currentFrag = this;
        }

        // Each time the fragment becomes visible the list is reloaded from the start.
        if (isVisible) {
            refreshLoad();
        }
    }

    /**
     * Received mode resets page to 1 while building the call; open mode passes 0 for both cursors.
     * Either way the response replaces inquiryList instead of appending.
     */
    public void refreshLoad() {
        if (isMyInquiry) {
            Req.get(mActivity, QuickInquiryPresenter.class)
                    .getReceivedList(mActivity, UserConfig.getUserSessionId(), page = 1, 20,
                            resp -> {

                                inquiryList.clear();
                                inquiryList.addAll(resp.getInquiry_list());

                                adpt.notifyDataSetChanged();

                                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getInquiry_list().size());
                            });
        } else {
            Req.get(mActivity, QuickInquiryPresenter.class)
                    .getQuickInquiryList(mActivity, UserConfig.getUserSessionId(), 0, 0, 20,
                            resp -> {
                                // Keeps the cursors from this first chunk so the next load-more
                                // continues after it.
                                wInquiryId = resp.getW_inquiry_id();
                                rInquiryId = resp.getR_inquiry_id();

                                inquiryList.clear();
                                inquiryList.addAll(resp.getInquiry_list());

                                adpt.notifyDataSetChanged();

                                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getInquiry_list().size());
                            });
        }
    }

    /**
     * Binds one InquiryListBean per row and reads isMyInquiry and mActivity from the enclosing
     * fragment.
     */
    private class Adpt extends BaseQuickAdapter<OnReceiveListResp.InquiryListBean, BaseViewHolder> {

        /**
         * One params object shared by every tag view: wrap-content width, dp_21 height, plus the
         * dp_12 right and bottom margins set below, which space the tags as they wrap.
         */
        private final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_21));

        {
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_12);
            lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_12);
        }

        public Adpt(int layoutResId, @Nullable List<OnReceiveListResp.InquiryListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OnReceiveListResp.InquiryListBean bean) {
            helper.setText(R.id.tv_name_sex_age, String.format("%s  %s  %s", bean.getPatient_name(), bean.getPatient_sex(), bean.getPatient_age()));
            // Shows the reward as "奖励:" followed by the amount and "元".
            helper.setText(R.id.tv_amount, String.format("奖励:%s元", bean.getReward_amount()));
            helper.setText(R.id.tv_disease, bean.getDisease());

            // Grey background only in open mode for a status other than 1; status 1 rows and every
            // row in my-inquiry mode get the gradient.
            helper.setBackgroundRes(R.id.tv_get_inquiry, (!isMyInquiry && bean.getInquiry_status() != 1) ? R.drawable.bg_shape_c6c6c6_radius_dp48 : R.drawable.bg_shape_gradient_d65f4c_ed9883_rad_dp100);
            // Label is "查看" in my-inquiry mode; otherwise "接诊" for status 1 and "已接" for any other
            // status.
            helper.setText(R.id.tv_get_inquiry, isMyInquiry ? "查看" : (bean.getInquiry_status() == 1 ? "接诊" : "已接"));
            // Set again on every bind, so the listener always acts on the bean now shown in this
            // row.
            helper.getView(R.id.tv_get_inquiry).setOnClickListener(v -> {

                if (isMyInquiry) {
                    // Closes any open ConversationAct before starting a conversation with this
                    // patient.
                    ActivityCollector.finishActivityByClass(ConversationAct.class);
                    RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getPatient_name());
                } else {
                    if (bean.getInquiry_status() == 1) {

                        // Claims the inquiry by its order number; the server's message is shown as
                        // a toast whatever the outcome.
                        Req.get(mActivity, QuickInquiryPresenter.class)
                                .receiveInquiry(bean.getOrder_sn(), UserConfig.getUserSessionId(), resp -> {
                                    UiUtils.showToast(resp.getMessage());
                                    int action_code = resp.getAction_code();
                                    // Action codes 1 and 2 both reload the list, and code 2 also
                                    // opens the chat with the patient; any other code only shows
                                    // the toast.
                                    if (action_code == 1 || action_code == 2) {
                                        refreshLoad();
                                    }
                                    if (action_code == 2) {
                                        ActivityCollector.finishActivityByClass(ConversationAct.class);
                                        RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getPatient_name());
                                    }
                                });

                    } else {
                        // Open mode with a status other than 1 shows a toast and sends no request.
                        UiUtils.showToast("已有其他医生接诊");
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


            FlexboxLayout flex_quick_inquiry_tag = helper.getView(R.id.flex_quick_inquiry_tag);

            // Removes tags left over from a recycled row before adding this bean's tags.
            flex_quick_inquiry_tag.removeAllViews();
            for (String str : bean.getTags()) {

                TextView tvChoose = (TextView) UiUtils.inflateView(mActivity, R.layout.layout_quick_inquiry_tag, null);
                tvChoose.setText(str);

                flex_quick_inquiry_tag.addView(tvChoose, lp);
            }
        }
    }
}
