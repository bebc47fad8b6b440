/*
 * Shows one tab of AI prescription records as a paged list of 10 rows. An integer status, read
 * from the fragment arguments, picks the tab's filter. refreshData turns that status into query
 * parameters and fetches a page through AiPresenter. Page 1 is fetched each time the tab becomes
 * visible, on pull-to-refresh, and when an RxBus "refreshAiRecipeList" event arrives while the tab
 * is visible; the next page is fetched on load-more. page and dataList are shared between the
 * request builder and its callbacks. The adapter renders rows from dataList, and tapping a row
 * opens AICompoundMedicamentAct with fields copied from that row.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.bean.AiInfo.CheckAiRecipeListResp;
import com.obmevio.bailuyiguan.databinding.FragmentAiConsultationRoomChildBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.AICompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * AI开方 问诊室
 */
public class AIConsultationRoomChildFrag extends BaseFragment2<FragmentAiConsultationRoomChildBinding> {
    /**
     * Renders dataList directly, so changes to that list show up only after notifyDataSetChanged.
     */
    private Adpt adpt;
    private List<CheckAiRecipeListResp.RowsBean> dataList = new ArrayList<>();
    /**
     * The last page requested: set to 1 on refresh, raised before a load-more, and lowered again
     * if that load fails.
     */
    private int page;

    private View emptyView;
    /**
     * Stays 0 when no arguments are given; 0 matches none of the branches in refreshData, so only
     * the base parameters are sent.
     */
    private int status;//列表状态，1 待审核

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, status keeps its default 0.
        if (getArguments() == null) {
            return;
        }
        status = getArguments().getInt("status", 0);
    }
    @Override
    protected void initialView() {
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai,null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only the status 1 tab replaces the empty-list text; the other tabs keep the layout's
        // default text.
        if (status == 1){
            TextView tv_empty_content = emptyView.findViewById(R.id.tv_empty_content);
            tv_empty_content.setText("当前无待审核处方，辛苦您了");
        }

        vb.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_ai_consultation_room_reviewer, dataList);
        vb.rvContent.setAdapter(adpt);

        vb.myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData(false);
        });
        vb.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshData(true);
        });

        // Any BaseResponse posted on RxBus with status "refreshAiRecipeList" reloads page 1, but
        // only while this tab is visible; a hidden tab catches up through onFragmentVisibleChange
        // when it is shown.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            if (response.getStatus().equals("refreshAiRecipeList")){
                if (isFragmentVisible) refreshData(false);
            }
        }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirst) {
        super.onFragmentVisibleChange(isVisible, isFirst);
        // Runs on every time the tab becomes visible, not only the first, so switching back to a
        // tab always reloads its first page.
        if (isVisible) {
            refreshData(false);
        }
    }

    /**
     * For example, page 2 is loaded; a load-more raises page to 3, and if that request fails, fail
     * sets page back to 2 so the next load-more asks for 3 again.
     */
    private void refreshData(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        } else {
            page++;
        }
        // The double-brace map runs its puts in an initializer while the request is being built,
        // so it reads status and page as they are at that moment.
        Req.get(mActivity, AiPresenter.class).getAiRecipesCheckList(new ApiHashMap() {{
            put("session_id", UserConfig.getUserSessionId());

            //审核状态
            if (status ==1 || status ==2){
                put("review_status", "1");
            } else if (status == 3){
                put("review_status", "2");
            }else if (status == 4){
                put("review_status", "3");
            }

            //AI成处方状态
            if (status ==7){
                put("ai_recipe_status", "1");
            }

            //购买状态
            if (status == 5){
                put("recipe_buy_status", "1");
            } else if (status == 6){
                put("recipe_buy_status", "2");
            }

            //过期状态
            if (status ==2){
                put("expired_status", "2");
            }

            //随访状态
            if (status ==8){
                put("trace_status", "2");
            }

            put("keyword", "");
            // page_size 10 must stay equal to the 10 passed to LoadResultUtils below, because both
            // describe the same page size.
            put("page", page);
            put("page_size", 10);
        }}, new ResultCallback.ResultCallbackWithFailMsg<CheckAiRecipeListResp>() {
            @Override
            public void success(CheckAiRecipeListResp data) {
                // A null response leaves the list and the refresh layout as they are.
                if (data != null) {
                    List<CheckAiRecipeListResp.RowsBean> rows = data.getRows();
                    // A refresh replaces the list, while a load-more appends to it.
                    if (!isLoadMore) {
                        dataList.clear();
                    }
                    dataList.addAll(rows);
                    adpt.notifyDataSetChanged();
                    if (!isLoadMore) {
                        // On a refresh, the number of rows returned and the page size go to
                        // LoadResultUtils, and the same count decides the empty view.
                        LoadResultUtils.hasRefreshed(vb.myRefreshLayout, rows.size(), 10);
                        //为刷新时
                        LoadResultUtils.setEmptyView(rows.size(), adpt, emptyView);
                    } else {
                        //为加载时
                        LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout, rows.size(), 10);
                    }
                }
            }

            @Override
            public void fail(String msg) {
                // Only a failed load-more moves page back; a failed refresh leaves page at 1.
                if (!isLoadMore) {
                    vb.myRefreshLayout.finishRefresh();
                } else {
                    page--;
                    vb.myRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @NonNull
    @Override
    protected FragmentAiConsultationRoomChildBinding getViewBinding(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup container) {
        return FragmentAiConsultationRoomChildBinding.inflate(inflater, container, false);
    }

    /**
     * Binds one record row; all styling depends only on the row's fields and its position.
     */
    private class Adpt extends BaseQuickAdapter<CheckAiRecipeListResp.RowsBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<CheckAiRecipeListResp.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, CheckAiRecipeListResp.RowsBean item) {
            int padding = UiUtils.getDimens(R.dimen.dp_12);
            // Only the first row gets top padding, so the rows sit 12dp apart without doubling the
            // gap between neighbours.
            helper.itemView.setPadding(padding, helper.getBindingAdapterPosition() == 0 ? padding : 0, padding, padding);
            helper.setText(R.id.tv_patient_name, item.getPatient_name());
            helper.setText(R.id.tv_patient_sex, GenderUtil.getGenderByCode(item.getSex()));
            helper.setText(R.id.tv_patient_age, item.getAge());

            //处方到期时间
            helper.setBackgroundRes(R.id.tv_expire_time, item.getExpired_status() == 2 ? R.drawable.bg_shape_fdf6f6_radius_dp4 : R.drawable.bg_shape_e6edff_radius_dp4);
            // Expired status 2 switches the expiry tag to red text on a red-tinted background; any
            // other value uses the blue style.
            helper.setTextColor(R.id.tv_expire_time, UiUtils.getColor(item.getExpired_status() == 2 ? R.color.app_text_color_red : R.color.cl_5988FF));
            helper.setText(R.id.tv_expire_time, item.getExpired_str());
            // Whether the expiry tag shows depends on whether expired_str is empty.
            helper.setGone(R.id.tv_expire_time, !TextUtils.isEmpty(item.getExpired_str()));

            //购买状态，退款状态
            helper.setText(R.id.tv_buy_status, item.showRecipeBuyOrRefundStatus());
            //患者诊断信息
            helper.setText(R.id.tv_diagnosis, item.getComplaint());
            helper.setText(R.id.tv_tcm_diagnosis, item.showDiagnosis());
            // showRecipeDetail is called twice; index 0 fills the medicine text and index 1 fills
            // the medicine count.
            helper.setText(R.id.tv_recipe_medicine, item.showRecipeDetail()[0]);
            helper.setText(R.id.tv_recipe_medicine_num, item.showRecipeDetail()[1]);
            // Trace status 2 marks a follow-up row: the date line shows the trace time with a
            // label, and other rows show the creation time.
            if (item.getTrace_status() == 2) {
                helper.setText(R.id.tv_recipe_date, "随访时间："+UiUtils.formatStringData(TimeUtil.getyMdhmCn(CommonUtil.formatTimestamp(item.getTrace_at()))));
            } else {
                helper.setText(R.id.tv_recipe_date, TimeUtil.getyMdhmCn(CommonUtil.formatTimestamp(item.getCreated_at())));
            }
            // An empty summary falls back to a placeholder text.
            helper.setText(R.id.tv_follow_up_summary, !TextUtils.isEmpty(item.getTrace_summary()) ? item.getTrace_summary() : "暂无总结，AI正在生成...");
            // These five calls swap blocks based on whether trace_status is 2: the recipe title,
            // medicine and count form one group, and the follow-up title and summary form the
            // other.
            helper.setGone(R.id.tv_recipe_title, item.getTrace_status() != 2);
            helper.setGone(R.id.tv_recipe_medicine, item.getTrace_status() != 2);
            helper.setGone(R.id.tv_recipe_medicine_num, item.getTrace_status() != 2);
            helper.setGone(R.id.tv_follow_up_title, item.getTrace_status() == 2);
            helper.setGone(R.id.tv_follow_up_summary, item.getTrace_status() == 2);

            // canReview sets the button's text, text colour and background together, so these
            // three lines must stay in step.
            helper.setText(R.id.tv_item_check_status, item.getCanReview() ? "审核" : "查看");
            helper.setTextColor(R.id.tv_item_check_status, UiUtils.getColor(item.getCanReview() ? R.color.white : R.color.cl_666666));
            helper.setBackgroundRes(R.id.tv_item_check_status, item.getCanReview() ? R.drawable.bg_shape_red_radius_dp22 : R.drawable.bg_shape_solid_white_stroke_e6e6e6_radius_dp22);

            // The AI-generated and AI-in-progress blocks follow ai_recipe_status values 2 and 1.
            helper.setGone(R.id.rl_recipe_ai_generate, item.getAi_recipe_status() == 2);
            helper.setGone(R.id.rl_recipe_ai_in_proceed, item.getAi_recipe_status() == 1);

            // The listener is set again on each bind, so it always refers to the row now bound to
            // this holder; the params copy the patient, visit, review and AI status fields the
            // next screen needs.
            helper.itemView.setOnClickListener(v -> {
                AiStartCompoundMedicamentParams pm = new AiStartCompoundMedicamentParams();
                pm.setPatient_id(item.getPatient_id());
                pm.setPatient_name(item.getPatient_name());
                pm.setMobile(item.getMobile());
                pm.setSex(item.getSex());
                pm.setAge(item.getAge());
                pm.setVisit_id(item.getVisit_id());
                pm.setAvatar(item.getAvatar());
                pm.setCity(item.getCity());
                pm.setCanReview(item.getCanReview());
                pm.setAi_recipe_status(item.getAi_recipe_status());
                pm.setReview_status(item.getReview_status());
                AICompoundMedicamentAct.start(mActivity, pm);
            });
        }
    }
}
