/*
 * Lists a patient's past inquiry forms in a paged, pull-to-refresh list where the user picks one,
 * then loads that form in full and returns it to the caller as the activity result. initialData
 * reads the patient id from the extras, binds the adapter to the shared list field and starts the
 * first load. refreshLoad replaces list with page 1 and load-more appends the next page, 20 rows
 * each. Confirm loads the selected form and rebuilds its present history from its answered
 * questions. If the medical-record check passes, a popup decides whether AI record fields
 * overwrite it before it is returned.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MedicalRecord.IntelligentMedicalRecordsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.IntelligentMedicalRecords;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SelectHistoricalInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.SelectHistoricalInquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择历史问诊单
 */
public class SelectHistoricalInquiryAct extends MvpActivity<SelectHistoricalInquiryPresenter> {

    // 列表组件
    @BindView(R.id.rv_select_diagnosis_record)
    RecyclerView rvSelectDiagnosisRecord;
    // 刷新框架
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    // 确认导入按钮
    @BindView(R.id.tv_perform_add)
    TextView tvPerformAdd;

    // 列表数据适配器
    private Adpt adpt;
    // 患者id
    private String patientId;

    // 分页 页码 从1开始
    private int page;

    // 列表数据
    private final List<SelectHistoricalInquiryResp.InquiriesBean> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_select_diagnosis_rec;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras the method returns before the adapter and listeners are set, so the list
        // stays empty and nothing is requested.
        Bundle arguments = savedInstanceState.getExtras();
        if (null == arguments) {
            return;
        }

        patientId = arguments.getString("patientId");

        // 设置列表布局
        rvSelectDiagnosisRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        // 创建并设置列表数据适配器
        adpt = new Adpt(R.layout.item_select_historical_inquiry, list);
        rvSelectDiagnosisRecord.setAdapter(adpt);

        // 刷新控件 和 加载更多 处理
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Pre-increment advances page before the request: after a refresh page is 1, so the first
        // load-more asks for page 2, the next for 3, until refreshLoad resets it.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, InquiryPresenter.class).getInquiries(mActivity, UserConfig.getUserSessionId(), ++page, 20, patientId, resp -> {
            list.addAll(resp.getInquiries());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getInquiries().size());
        }));

        // 调用刷新加载
        refreshLoad();

    }

    @OnClick(R.id.tv_perform_add)
    public void onViewClicked() {
        if (null == getSelectedRecord()) {
            UiUtils.showToast("请先选择问诊单");
            return;
        }

        // Only the selected row's id is sent; the full form, with its questions and AI record,
        // comes back from loadInquiry.
        Req.get(mActivity, InquiryPresenter.class).loadInquiry(mActivity, UserConfig.getUserSessionId(), getSelectedRecord().getId(), resp -> {

            // When the response carries no inquiry, nothing below runs: no result is set and the
            // screen stays open.
            LoadInquiryResp.InquiryBean inquiry = resp.getInquiry();
            // 初始化现病史
            if(inquiry != null){
                // Present history is rebuilt from the form's own questions:
                // InquiryUtil.getSimpleInquiry reduces them to strings, which are joined with a
                // full-width comma; both mapping lambdas pass items through unchanged.
                inquiry.setPresent_history(ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(
                        ConvertUtils.convertList(inquiry.getQuestion(), inquiryQuestionAnswer -> inquiryQuestionAnswer)),
                                questionAnswer -> questionAnswer));
                IntelligentMedicalRecordsResp medical_record_result = inquiry.getMedical_record_result();
                // 判断是否显示弹窗
                if (IntelligentMedicalRecords.isShowMedicalRecord(inquiry.getMedical_record_enable(), medical_record_result)) {
                    // AI病历弹窗
                    new UiBuilder().showImportInquiryPop(mActivity, which -> {
                        // Choice 0 overwrites complaint, present history and medical history with
                        // the AI record, whose past history goes into medical history; any other
                        // choice keeps the form's values, and both paths return the inquiry and
                        // close the screen.
                        if (0 == which) {
                            inquiry.setComplaint(medical_record_result.getComplaint());
                            inquiry.setPresent_history(medical_record_result.getPresent_history());
                            inquiry.setMedical_history(medical_record_result.getPast_history());
                        }
                        setResult(Activity.RESULT_OK, new Intent().putExtra("selectedHistoricalInquiry", inquiry));
                        finish();
                    });
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("selectedHistoricalInquiry", inquiry));
                    finish();
                }
            }
        });
    }

    /**
     * 刷新加载
     */
    private void refreshLoad() {
        // The assignment inside the argument resets page to 1 before the request, so a later
        // load-more continues from page 2.
        Req.get(mActivity, InquiryPresenter.class).getInquiries(mActivity, UserConfig.getUserSessionId(), (page = 1), 20, patientId, resp -> {
            // Old rows stay on screen until the response arrives and are then replaced wholesale,
            // so a row selected before the refresh is no longer in list.
            list.clear();
            list.addAll(resp.getInquiries());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getInquiries().size());
        });
    }

    /**
     * Returns the first selected row in list order, or null if none; after any tap the click
     * handler leaves at most one row flagged.
     */
    private SelectHistoricalInquiryResp.InquiriesBean getSelectedRecord() {
        for (SelectHistoricalInquiryResp.InquiriesBean inquiry : list) {
            if (inquiry.isSelected()) {
                return inquiry;
            }
        }
        return null;
    }

    private class Adpt extends BaseQuickAdapter<SelectHistoricalInquiryResp.InquiriesBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<SelectHistoricalInquiryResp.InquiriesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SelectHistoricalInquiryResp.InquiriesBean item) {
            // The checkbox mirrors the bean's flag; selection lives on the beans rather than the
            // views, so recycled rows show the right state.
            holder.setChecked(R.id.cb_inquiry_record, item.isSelected());
            // Single select: every row is cleared before the tapped one is set, and the whole list
            // is redrawn because the previously checked row can be anywhere.
            holder.getView(R.id.ll_inquiry_item).setOnClickListener(v -> {
                for (SelectHistoricalInquiryResp.InquiriesBean bean : getData()) {
                    bean.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
            });

            holder.setGone(R.id.tv_title_name, !TextUtils.isEmpty(item.getInquiry_title()));
            holder.setText(R.id.tv_title_name, item.getInquiry_title());
            holder.setText(R.id.tv_created_at, item.getCreated_at());
            holder.setText(R.id.tv_patient, String.format("【患者】%s %s %s", item.getPatient_name(), item.getPatient_sex(), item.getPatient_age()));
            holder.setText(R.id.tv_patient_disease, String.format("【病症】%s", item.getComplaint()));
        }
    }

    /**
     * Builds the presenter with a null argument; this screen's requests go through Req.get with
     * InquiryPresenter.
     */
    @Override
    protected SelectHistoricalInquiryPresenter presenterDetailsImpl() {
        return new SelectHistoricalInquiryPresenter(null);
    }

    @Override
    protected String getActTitle() {
        return "导入问诊单";
    }

}
