/*
 * Shows a paged list of AI follow-up records for one patient, whose id and avatar come from the
 * "params" argument. The first time the fragment becomes visible, refreshData loads page 1;
 * pull-to-refresh reloads page 1, and load-more asks for the next page. The success callback
 * writes into dataList, which is the same list the adapter renders, and keeps only records that
 * carry a follow-up form question. Each row's two buttons open either the patient's medical record
 * screen or a dialog showing the follow-up form.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiFollowUpListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiFollowUpResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.databinding.FragmentAiFollowUpBinding;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiFollowUpFormDialog;
import com.obmevio.bailuyiguan.ui.activities.AiOutpatientMedicalRecordsAct;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AiFollowUpFrag extends BaseFragment2<FragmentAiFollowUpBinding> {
    private Adpt adpt;
    /**
     * Last requested page, starting at 1; it is advanced before a load-more request and rolled
     * back if that request fails.
     */
    private int page;
    /**
     * The adapter holds this same list, so it is edited in place and followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private List<AiFollowUpResp> dataList=new ArrayList<>();
    private View emptyView;

    /**
     * Stays null when the fragment was created without arguments.
     */
    private AiStartCompoundMedicamentParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            params= (AiStartCompoundMedicamentParams) getArguments().getSerializable("params");

        }
    }

    @Override
    protected void initialView() {
        // Inflated without a parent, so its layout params are set by hand to span the list's
        // width.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai,null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        vb.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_ai_follow_up,dataList);
        vb.rvContent.setAdapter(adpt);

        // Only the two view ids registered in Adpt.convert reach this listener.
        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is checked against the current list, so a click that arrives after the
            // list has shrunk is ignored.
            if(position>=dataList.size()){
                return;
            }

            AiFollowUpResp resp=adpt.getItem(position);
            if(resp==null){
                return;
            }

            if(view.getId()==R.id.tv_patient_medical_record){
                AiOutpatientMedicalRecordsAct.start(mActivity, resp.getReservationDealId(),params.getAvatar());
            }else if(view.getId()==R.id.tv_follow_up_form){
                // The dialog shows the record's form question, and its click handler does nothing.
                new AiFollowUpFormDialog()
                        .setFollowUpFormQuestion(resp.getFollowUpFormQuestion())
                        .setClick(v -> {})
                        .show(getChildFragmentManager(),"AiFollowUpFormDialog");
            }
        });

        // Both gestures pass false for isLoading, while the first load passes true.
        vb.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(false,false));
        vb.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshData(false,true));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        super.onFragmentVisibleChange(isVisible, isFirstVisible);
        // Loading only on the first visible callback gives a lazy first load, and later returns to
        // this page do not reload it.
        if (isVisible&&isFirstVisible) {
            refreshData(true,false);
        }
    }

    private void refreshData(boolean isLoading, boolean isMore){
        // For example, after pages 1 and 2 have loaded, load-more requests page 3, while a refresh
        // starts again from page 1.
        if(!isMore){
            page=1;
        }else {
            page++;
        }
        ResultCallback.ResultCallbackWithFailMsg<AiFollowUpListResp> resultCallback=new ResultCallback.ResultCallbackWithFailMsg<AiFollowUpListResp>() {

            @Override
            public void success(AiFollowUpListResp resp) {
                if(resp==null){
                    return;
                }
                List<AiFollowUpResp> data=resp.getData();

                // A refresh replaces the list, and a load-more appends to it.
                if(!isMore){
                    dataList.clear();
                }

                // Records without a follow-up form question are skipped. The try block means an
                // exception thrown while reading one record drops only that record.
                for (AiFollowUpResp item : data){
                    try {
                        if(item.getFollowUpFormQuestion()!=null){
                            dataList.add(item);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                adpt.notifyDataSetChanged();

                if(!isMore){
                    // Paging uses the raw server count, and the empty view uses the filtered count.
                    // For example, if 10 items come back and 3 are dropped, this still counts as a
                    // full page and more can be loaded. If every item is dropped, the empty view
                    // is shown.
                    LoadResultUtils.hasRefreshed(vb.myRefreshLayout,data.size(), 10);
                    LoadResultUtils.setEmptyView(dataList.size(),adpt,emptyView);
                }else {
                    // As with refresh, the unfiltered count decides whether more pages remain; a
                    // page of 10 keeps load-more enabled.
                    LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout,data.size(), 10);
                }

            }
            @Override
            public void fail(String msg) {
                if(!isMore){
                    vb.myRefreshLayout.finishRefresh();
                }else {
                    // Rolling back the page means a retry asks for the same page again. For
                    // example, if page 2 fails, page returns to 1 and the next load-more requests
                    // 2.
                    page--;
                    vb.myRefreshLayout.finishLoadMore();
                }
            }
        };
        Req.get(mActivity, AiPresenter.class).aiGetFollowUpList(
                isLoading,
                new ApiHashMap() {{
                    put("session_id", UserConfig.getUserSessionId());
                    // With no params, an empty patient id is sent.
                    put("patient_id",params!=null?params.getPatient_id():"");
                    put("page", page);
                    put("page_size", 10);

                }},
                resultCallback
        );
    }

    private class Adpt extends BaseQuickAdapter<AiFollowUpResp, BaseViewHolder> {

        Adpt(int layoutResId, List<AiFollowUpResp> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiFollowUpResp resp) {
            // Every row gets 12dp side and bottom padding, and only the first row also gets top
            // padding, so the gap between rows is not doubled.
            int  padding = UiUtils.getDimens(R.dimen.dp_12);
            helper.itemView.setPadding(
                    padding,
                    helper.getBindingAdapterPosition()==0?padding:0,
                    padding,
                    padding
            );

            try {
                // Steps 0, 1 and 2 supply the consultation, medicine purchase and follow-up dates.
                // Each createAt is turned into a timestamp and then into a dotted date. A missing
                // step or an empty date sets the text to "", so a reused row does not keep the
                // previous record's date.
                if(CollectionUtils.isNotEmpty(resp.getFollowUpFormQuestion().getSteps())){
                    if(resp.getFollowUpFormQuestion().getSteps().size()>0){
                        String date=resp.getFollowUpFormQuestion().getSteps().get(0).getCreateAt();
                        if(!TextUtils.isEmpty(date)){
                            helper.setText(R.id.tv_consultation_date,TimeUtil.getyMdDot(Long.valueOf(TimeUtil.getyMdhmsTimestamp(date))));
                        }else {
                            helper.setText(R.id.tv_consultation_date,"");
                        }
                    }else {
                        helper.setText(R.id.tv_consultation_date,"");
                    }

                    if(resp.getFollowUpFormQuestion().getSteps().size()>1){
                        String date=resp.getFollowUpFormQuestion().getSteps().get(1).getCreateAt();
                        if(!TextUtils.isEmpty(date)){
                            helper.setText(R.id.tv_buy_medicine_date,TimeUtil.getyMdDot(Long.valueOf(TimeUtil.getyMdhmsTimestamp(date))));
                        }else {
                            helper.setText(R.id.tv_buy_medicine_date,"");
                        }
                    }else {
                        helper.setText(R.id.tv_buy_medicine_date,"");
                    }

                    if(resp.getFollowUpFormQuestion().getSteps().size()>2){
                        String date=resp.getFollowUpFormQuestion().getSteps().get(2).getCreateAt();
                        if(!TextUtils.isEmpty(date)){
                            helper.setText(R.id.tv_follow_up_date,TimeUtil.getyMdDot(Long.valueOf(TimeUtil.getyMdhmsTimestamp(date))));
                        }else {
                            helper.setText(R.id.tv_follow_up_date,"");
                        }
                    }else {
                        helper.setText(R.id.tv_follow_up_date,"");
                    }
                }

                // The improvement value is shown with the "%好转" suffix appended.
                helper.setText(R.id.tv_follow_up_improvement_degree,resp.getFollowUpFormQuestion().getImprovedDesc()+"%好转");

                // An empty summary is replaced by a placeholder saying the AI is still generating
                // it.
                helper.setText(R.id.tv_follow_up_summary,
                        !TextUtils.isEmpty(resp.getFollowUpFormQuestion().getSummary())?resp.getFollowUpFormQuestion().getSummary():"暂无总结，AI正在生成...");

            }catch (Exception e){
                e.printStackTrace();
            }

            // These registrations are what route taps on these ids to the fragment's item-child
            // listener.
            helper.addOnClickListener(R.id.tv_follow_up_form);
            helper.addOnClickListener(R.id.tv_patient_medical_record);
        }
    }


    @Override
    protected FragmentAiFollowUpBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAiFollowUpBinding.inflate(inflater,container,false);
    }
}
