/*
 * Lists patients waiting for a revisit, in pages of 20 from DoctorTracePresenter, under a header
 * that shows two counts passed in the extras. refreshLoad fetches page 1, replaces the list and
 * sets the empty view. Load-more appends the next page. The shared patients list backs the
 * adapter. Tapping a row opens a chat with that patient. RevisitRemind shows one dialog that
 * either reminds a single patient from its row button or reminds every listed patient from the
 * remind-all button. After a successful send, the affected patients are marked with status 2 and
 * redrawn as already reminded.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RevisitedPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待复诊患者
 */
public class RevisitQueueAct extends BaseActivity {
    @BindView(R.id.rv_revisit_queue)
    RecyclerView rvRevisitQueue;
    @BindView(R.id.tv_remind_all)
    TextView tvRemindAll;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private Adpt adpt;
    private final List<RevisitedPatientsResp.PatientsBean> patients = new ArrayList<>();
    /**
     * Counts shown in the header as plain text; they stay "0" when the activity gets no extras.
     */
    private String totalRevisitPatient = "0", todayRevisitPatient = "0";
    /**
     * Last page requested: refreshLoad sets it to 1 and each load-more pre-increments it, so later
     * load-mores request pages 2, 3 and so on.
     */
    private int page;
    /**
     * Built once in initialData, but handed to the adapter only by refreshLoad.
     */
    private View emptyView;
    /**
     * One helper serves both the remind-all button and each row's remind button.
     */
    private final RevisitRemind revisitRemind = new RevisitRemind();

    @Override
    protected int getLayout() {
        return R.layout.activity_revisit_queue;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The Intent parameter carries the launch extras, and both header counts are read from
        // them when they are present.
        Bundle bundle = savedInstanceState.getExtras();
        if (bundle != null) {
            totalRevisitPatient = bundle.getString("totalRevisitPatient");
            todayRevisitPatient = bundle.getString("todayRevisitPatient");
        }
        rvRevisitQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_revisit_patient, patients);
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_revisit_patient, null);
        TextView tvTotalRevisitPatientNums = headerView.findViewById(R.id.tv_total_revisit_patient_nums);
        tvTotalRevisitPatientNums.setText(String.format("共%s人", totalRevisitPatient));
        TextView tvRevisitPatientNums = headerView.findViewById(R.id.tv_revisit_patient_nums);
        tvRevisitPatientNums.setText(String.format("共%s人", todayRevisitPatient));
        // Tapping this header section opens AllNotRevisitedAct and records the tap with the
        // Sensors analytics helper.
        headerView.findViewById(R.id.ll_all_revisit_patient).setOnClickListener(
                v -> {
                    startNewAct(AllNotRevisitedAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//增加神策触屏点
                }
        );
        adpt.addHeaderView(headerView);
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_unrevisit_patient, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The position excludes the header, so it indexes patients directly; the chat is
            // opened with that patient's id and name.
            RevisitedPatientsResp.PatientsBean patientsBean = patients.get(position);
            RCUtils.startConversation(mActivity, patientsBean.getPatient_id(), patientsBean.getName());
        });
        rvRevisitQueue.setAdapter(adpt);
        // With pull-to-refresh switched off, refreshLoad runs only once, from initialData, and
        // after that only load-more changes the list.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                Req.get(mActivity, DoctorTracePresenter.class)
                        .getRevisitedPatients(mActivity, UserConfig.getUserSessionId
                                        (),
                                1, "", "", ++page
                                , 20, mlt -> {
                                    // Appends the new page without clearing, and leaves the empty
                                    // view as it is.
                                    patients.addAll(mlt.getPatients());
                                    adpt.notifyDataSetChanged();
                                    LoadResultUtils.hasMoreLoaded(mRefreshLayout,
                                            mlt.getPatients().size());
                                }));
        refreshLoad();
    }

    @OnClick(R.id.tv_remind_all)
    public void onViewClicked() {
        // Remind-all needs at least one loaded patient; a null item tells remind to target every
        // patient.
        if (patients.size() > 0) {
            revisitRemind.remind(adpt, null);
        } else {
            UiUtils.showToast("暂无待复诊患者");
        }
    }

    private void refreshLoad() {
        Req.get(mActivity, DoctorTracePresenter.class)
                .getRevisitedPatients(mActivity, UserConfig.getUserSessionId(),
                        1, "", "", page = 1, 20, mlt -> {
                            patients.clear();
                            patients.addAll(mlt.getPatients());
                            adpt.notifyDataSetChanged();
                            LoadResultUtils.hasRefreshed(mRefreshLayout,
                                    mlt.getPatients().size());
                            // The empty view is decided only here, from the size of the first
                            // page.
                            LoadResultUtils.setEmptyView(mlt.getPatients().size(),
                                    adpt, emptyView);
                        });
    }

    @Override
    protected String getActTitle() {
        return "待复诊患者";
    }

    private class Adpt extends BaseQuickAdapter<RevisitedPatientsResp.PatientsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<RevisitedPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RevisitedPatientsResp.PatientsBean item) {
            // Status 2 means already reminded: the toggle is checked, reads 已提醒 and is disabled.
            int stat = item.getRevisited_status();
            AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getSex(), item.getAge()));
            helper.setText(R.id.tv_remark, item.getRemark());
            helper.setChecked(R.id.tv_revisit_remind_stat, stat == 2);
            setRemindInfo(helper.getView(R.id.tv_revisit_remind_stat), stat == 2);
            // Only rows that have not been reminded get a listener, which opens the dialog for
            // this one patient.
            if (stat != 2) {
                helper.getView(R.id.tv_revisit_remind_stat).setOnClickListener(v -> {
                    revisitRemind.remind(this, item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//神策增加点击事件
                });
            }
        }

        private void setRemindInfo(TextView view, boolean checkStat) {
            view.setText(checkStat ? "已提醒" : "提醒复诊");
            view.setEnabled(!checkStat);
        }
    }

    /**
     * Shows the revisit-reminder dialog and sends its text, for one patient or for all of them.
     */
    private class RevisitRemind {
        /**
         * A null item sends an empty patient id and, on success, marks every loaded patient with
         * status 2; otherwise only that item is marked. The close icon dismisses the dialog, and
         * the send button is the only click handled here.
         */
        private void remind(final Adpt adpt, final RevisitedPatientsResp.PatientsBean item) {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.content_revisit_remind)
                    .setRelativeWidthDistance(false).setBottomWindow(false)//居中弹出
                    .setOutsideClickable(true).setShowKeyboard(true)//展示键盘
                    .setDismissButton(new int[]{R.id.iv_close})//设置点击可以关闭弹框的view
                    .addUiClickListener((viewId, dialog) -> {
                        if (viewId == R.id.tv_send_remind_content) {
                            EditText etRemindContent = dialog.findViewById(R.id.et_revisit_remind_content);
                            // An empty reminder text is rejected with a toast before any request
                            // is sent.
                            if (ConvertUtils.getString(etRemindContent).isEmpty()) {
                                UiUtils.showToast("复诊提醒内容为空");
                                return;
                            }
                            Req.get(mActivity, DoctorTracePresenter.class)
                                    .sendRevisitedMsg(mActivity, UserConfig.getUserSessionId()
                                            , item == null ? "" : item.getPatient_id(), ConvertUtils.getString(etRemindContent), 1, "", "", response -> {
                                        UiUtils.showToast(response.getMessage());
                                        if (item == null) {
                                            for (RevisitedPatientsResp.PatientsBean patientsBean : patients) {
                                                patientsBean.setRevisited_status(2);
                                            }
                                        } else {
                                            item.setRevisited_status(2);
                                        }
                                        // Redraws the rows so the changed statuses show as
                                        // checked, disabled buttons.
                                        adpt.notifyDataSetChanged();
                                    });
                        }
                    }, R.id.tv_send_remind_content)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }
}
