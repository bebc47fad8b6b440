/*
 * Shows a paged list of one patient's past medical records, which may be outpatient or online
 * records. It uses the same load flow as the follow-up list: a lazy first load, refresh to page 1,
 * load-more to the next page, and a page rollback on failure. Every returned record is kept
 * without filtering. Each row takes its label, colours, icon and recipe layout from
 * medic_data_type, and its details button opens the medical record screen for that record.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiHistoryMedicalRecordListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.databinding.FragmentAiHistoryMedicalRecordsBinding;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AiOutpatientMedicalRecordsAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AiHistoryMedicalRecordsFrag extends BaseFragment2<FragmentAiHistoryMedicalRecordsBinding> {
    private Adpt adpt;
    /**
     * Last requested page, starting at 1.
     */
    private int page;
    /**
     * This list is shared with Adpt, which reads it directly.
     */
    private List<AiHistoryMedicalRecordListResp.DataBean> dataList=new ArrayList<>();
    private View emptyView;

    private AiStartCompoundMedicamentParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            // params stays null when no arguments were passed.
            params= (AiStartCompoundMedicamentParams) getArguments().getSerializable("params");
        }
    }

    @Override
    protected void initialView() {
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai,null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        vb.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_ai_history_medical_records,dataList);
        vb.rvContent.setAdapter(adpt);
        vb.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(false,false));
        vb.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshData(false,true));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        super.onFragmentVisibleChange(isVisible, isFirstVisible);
        // Only the first time the fragment becomes visible triggers a load; later visibility
        // changes do not.
        if (isVisible&&isFirstVisible) {
            refreshData(true,false);
        }
    }

    private void refreshData(boolean isLoading, boolean isMore){
        // A refresh resets to page 1, and a load-more increments before the request is sent.
        if(!isMore){
            page=1;
        }else {
            page++;
        }
        ResultCallback.ResultCallbackWithFailMsg<AiHistoryMedicalRecordListResp> resultCallback=new ResultCallback.ResultCallbackWithFailMsg<AiHistoryMedicalRecordListResp>() {

            @Override
            public void success(AiHistoryMedicalRecordListResp resp) {
                if(resp==null){
                    return;
                }
                List<AiHistoryMedicalRecordListResp.DataBean> data=resp.getData();

                if(!isMore){
                    dataList.clear();
                }

                // Nothing is filtered, so on refresh the raw count used for the empty view equals
                // the list size.
                dataList.addAll(data);



                adpt.notifyDataSetChanged();

                if(!isMore){
                    // The threshold 10 matches the page_size sent with the request, so a shorter
                    // page ends paging.
                    LoadResultUtils.hasRefreshed(vb.myRefreshLayout,data.size(), 10);
                    LoadResultUtils.setEmptyView(data.size(),adpt,emptyView);
                }else {
                    LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout,data.size(), 10);
                }

            }
            @Override
            public void fail(String msg) {
                if(isMore){
                    // Undoing the increment lets the next load-more request the page that failed.
                    page--;
                    vb.myRefreshLayout.finishLoadMore();
                }else {
                    vb.myRefreshLayout.finishRefresh();
                }
            }
        };
        Req.get(mActivity, AiPresenter.class).aiGetHistoryMedicalRecordList(
                isLoading,
                new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    // An empty patient id is sent when no params were supplied.
                    put("patient_id",params!=null?params.getPatient_id():"");
                    put("page", page);
                    put("page_size", 10);

                }},
                resultCallback
        );
    }

    private class Adpt extends BaseQuickAdapter<AiHistoryMedicalRecordListResp.DataBean, BaseViewHolder> {

        Adpt(int layoutResId, List<AiHistoryMedicalRecordListResp.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiHistoryMedicalRecordListResp.DataBean bean) {
            // Only the first row gets top padding, so the 12dp bottom padding alone separates
            // later rows.
            int  padding = UiUtils.getDimens(R.dimen.dp_12);
            helper.itemView.setPadding(
                    padding,
                    helper.getBindingAdapterPosition()==0?padding:0,
                    padding,
                    padding
            );

            // Type 1 selects the outpatient label, colour, background and icon; any other value
            // gets the online set.
            helper.setText(R.id.tv_medical_record_type,bean.getMedic_data_type()==1?"门诊就诊":"线上诊疗");
            helper.setTextColor(R.id.tv_medical_record_type, Color.parseColor(bean.getMedic_data_type()==1?"#B37054":"#798C4F"));
            helper.setBackgroundRes(R.id.ll_medical_record_type,bean.getMedic_data_type()==1?R.drawable.bg_shape_efe4df_radius_dp4:R.drawable.bg_shape_ecf0e3_radius_dp4);
            helper.setImageResource(R.id.iv_medical_record_type,bean.getMedic_data_type()==1? R.mipmap.icon_ai_medical_record_offline: R.mipmap.icon_ai_medical_record_online);

            helper.setText(R.id.tv_date,bean.getDiagnosed_date());
            helper.setText(R.id.tv_first_diagnosis,bean.getDiagnosis_status_desc());
            // A status of 2 is shown in red, and every other status uses the gold colour.
            helper.setTextColor(R.id.tv_first_diagnosis,UiUtils.getColor(
                    bean.getDiagnosis_status()==2?
                            R.color.app_text_color_red:
                            R.color.cl_CC9E69
            ));
            helper.setText(R.id.tv_diagnosis,bean.getComplaint());
            helper.setText(R.id.tv_tcm_diagnosis,bean.showDiagnosis());

            if(bean.getMedic_data_type()==1){//门诊
                // The offline array supplies the medicine text at index 0, the count at index 1
                // and a title at index 2. An empty title falls back to "【处方】"; a title such as "X"
                // becomes "【X】". The three recipe views are shown only when the count at index 1
                // is non-empty, and hidden otherwise.
                String [] recipeDetails=bean.showRecipeDetailOffline();
                helper.setText(R.id.tv_recipe_medicine,recipeDetails[0]);
                helper.setText(R.id.tv_recipe_medicine_num,recipeDetails[1]);
                helper.setText(R.id.tv_recipe_title,TextUtils.isEmpty(recipeDetails[2])?"【处方】":String.format("【%s】",recipeDetails[2]));
                helper.setGone(R.id.tv_recipe_title,!TextUtils.isEmpty(recipeDetails[1]));
                helper.setGone(R.id.tv_recipe_medicine,!TextUtils.isEmpty(recipeDetails[1]));
                helper.setGone(R.id.tv_recipe_medicine_num,!TextUtils.isEmpty(recipeDetails[1]));
            }else {//线上
                // Online records use only indexes 0 and 1, and always show the recipe views under
                // a fixed title.
                String [] recipeDetails=bean.showRecipeDetail();
                helper.setText(R.id.tv_recipe_medicine,recipeDetails[0]);
                helper.setText(R.id.tv_recipe_medicine_num,recipeDetails[1]);
                helper.setText(R.id.tv_recipe_title,"【处方】");
                helper.setGone(R.id.tv_recipe_title,true);
                helper.setGone(R.id.tv_recipe_medicine,true);
                helper.setGone(R.id.tv_recipe_medicine_num,true);
            }


            // The listener is set again on every bind, replacing the old one, so a reused row
            // opens the record now bound to it. The call passes the record's id, its type and the
            // avatar, and the click is also reported to the analytics helper.
            helper.getView( R.id.tv_check_details).setOnClickListener(view1 -> {
                AiOutpatientMedicalRecordsAct.start(mActivity, bean.getId(), bean.getMedic_data_type(),params.getAvatar());
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                }
            );
        }
    }


    @Override
    protected FragmentAiHistoryMedicalRecordsBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAiHistoryMedicalRecordsBinding.inflate(inflater,container,false);
    }

}
