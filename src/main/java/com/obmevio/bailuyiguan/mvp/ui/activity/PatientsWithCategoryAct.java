/*
 * Shows a paged list of patients for a category taken from the "patientCategory" extra. Only
 * category 2 sends requests, through DoctorTracePresenter.getTracedPatients with type 2.
 * initialData wires the adapter and load-more, then calls refreshLoad for page 1. refreshResult
 * replaces the list and sets an empty view chosen by category, while loadmoreResult appends the
 * next page. Tapping a row starts a conversation through RCUtils with the patient's id and name.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnbuyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PatientsWithCategoryAct extends BaseActivity {
    @BindView(R.id.rv_bill_queue)
    RecyclerView rvBillQueue;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private Adpt adpt;
    private final List<UnbuyPatientsResp.PatientsBean> patients = new ArrayList<>();
    /**
     * Category read from the extras; it stays 0 when there are no extras. Only 2 triggers
     * requests; 1 and 3 change only the labels and the empty layout.
     */
    private int patientCategory;
    /**
     * Last requested page: refreshLoad sets 1, and each load-more increments it before sending, so
     * 2, 3, and so on.
     */
    private int page;

    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle!=null) patientCategory = bundle.getInt("patientCategory");
        // Only category 2 gets a title here; getActTitle returns null for the rest.
        if (patientCategory==2) setActTitle("全部待随访");

        rvBillQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_patient_with_category, patients);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            UnbuyPatientsResp.PatientsBean patientsBean = patients.get(position);
            RCUtils.startConversation(mActivity, patientsBean.getPatient_id(), patientsBean.getName());
        });
        rvBillQueue.setAdapter(adpt);
        // Pull-to-refresh is off; the only further loading is load-more pages of 20.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(layout->{
            // For any category other than 2, load-more sends no request.
            if(patientCategory==2){
                Req.get(mActivity, DoctorTracePresenter.class)
                        .getTracedPatients(mActivity, UserConfig.getUserSessionId(), 2, ++page, 20, response -> loadmoreResult((UnbuyPatientsResp) response));
            }
        });
        refreshLoad();
    }

    /**
     * Appends a page and reports its size so LoadResultUtils can judge whether more pages remain.
     */
    private void loadmoreResult(UnbuyPatientsResp resp) {
        patients.addAll(resp.getPatients());
        adpt.notifyDataSetChanged();
        LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getPatients().size());
    }

    private void refreshLoad() {
        if(patientCategory==2){
            Req.get(mActivity, DoctorTracePresenter.class)
                    .getTracedPatients(mActivity, UserConfig.getUserSessionId(), 2, page=1, 20, response -> refreshResult((UnbuyPatientsResp) response));
        }
    }

    private void refreshResult(UnbuyPatientsResp resp) {
        patients.clear();
        patients.addAll(resp.getPatients());
        adpt.notifyDataSetChanged();
        LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getPatients().size());
        // Empty layout by category: 1 gives unreplied, 2 gives untraced, 3 gives unbought,
        // anything else gives the generic no-patient layout. A new view is inflated on every
        // refresh.
        View view = UiUtils.inflateView(mActivity,
                patientCategory==1
                        ? R.layout.list_no_unreply_patient
                        : patientCategory==2
                        ? R.layout.list_no_untrace_patient
                        : patientCategory==3
                        ? R.layout.list_no_unbuy_patient
                        : R.layout.list_no_patient,
                null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LoadResultUtils.setEmptyView(resp.getPatients().size(), adpt, view);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_patients_with_category;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    private class Adpt extends BaseQuickAdapter<UnbuyPatientsResp.PatientsBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<UnbuyPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnbuyPatientsResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getSex(), item.getAge()));
            helper.setText(R.id.tv_remark, item.getRemark());
            // The task-date row's visibility depends on the category not being 3.
            helper.setGone(R.id.ll_patient_task_date, patientCategory!=3);
            // Category 1 labels the date as revisit time with revisited_at, and 2 as follow-up
            // time with traced_at. Other categories set no date text.
            switch (patientCategory){
                case 1:
                    helper.setText(R.id.tv_patient_task_date_desc, "复诊时间");
                    helper.setText(R.id.tv_patient_task_date, item.getRevisited_at());
                    break;
                case 2:
                    helper.setText(R.id.tv_patient_task_date_desc, "随访时间");
                    helper.setText(R.id.tv_patient_task_date, item.getTraced_at());
                    break;
            }
        }
    }
}
