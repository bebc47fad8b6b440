/*
 * Shows a paged, read-only list of patients who have not bought medicine, headed by two counts
 * taken from the start intent. It reuses the follow-up queue layout, hides the bulk button and
 * each row's status view, and opens a chat when a row is tapped. refreshLoad fetches page 1,
 * replaces the shared patients list and sets the empty view from the result size. The load-more
 * listener appends later pages to the same list.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class UnbuyQueueAct extends BaseActivity {

    @BindView(R.id.rv_revisit_queue)
    RecyclerView rvUnbuyQueue;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_remind_all)
    TextView tvRemindAll;

    /**
     * Backing list held by the adapter; it is cleared and appended to in place, never replaced.
     */
    private final List<UnbuyPatientsResp.PatientsBean> patients = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page requested. refreshLoad sets it to 1, and load-more advances it before each
     * request.
     */
    private int page;
    /**
     * Empty-state view, built once and handed to the helper after each first-page load.
     */
    private View emptyView;
    private String totalUnbuyPatient = "0", todayUnbuyPatient = "0";

    @Override protected int getLayout() {
        return R.layout.activity_revisit_queue;
    }

    @Override protected String getActTitle() {
        return "待购药患者";
    }

    @Override protected void initialData(Intent startIntent) {
        // The shared layout's bulk button has no use on this screen.
        tvRemindAll.setVisibility(View.GONE);

        Bundle extras = startIntent.getExtras();
        if (extras != null) {
            // With extras present, a missing key yields null in place of the "0" default.
            totalUnbuyPatient = extras.getString("totalUnbuyPatient");
            todayUnbuyPatient = extras.getString("todayUnbuyPatient");
        }
        rvUnbuyQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_revisit_patient, patients);

        View traceHeader = UiUtils.inflateView(mActivity, R.layout.header_unbuy_patient, null);
        ((TextView) traceHeader.findViewById(R.id.tv_total_revisit_patient_nums)).setText(String.format("共%s人", totalUnbuyPatient));
        ((TextView) traceHeader.findViewById(R.id.tv_revisit_patient_nums)).setText(String.format("共%s人", todayUnbuyPatient));
        // Tapping the header opens the full not-purchased list.
        traceHeader.findViewById(R.id.ll_all_revisit_patient).setOnClickListener(v -> {
            startNewAct(AllNotPurchasedAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adpt.addHeaderView(traceHeader);

        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_unbuy_patient, null);
        // Full width and wrap-content height, set here because the view was inflated without a
        // parent.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Keeps the header visible alongside the empty view.
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            UnbuyPatientsResp.PatientsBean bean = patients.get(position);
            RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getName());
        });

        rvUnbuyQueue.setAdapter(adpt);

        // Pull-to-refresh is off, so the only reload is the one initialData makes.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorTracePresenter.class)
                .getUnbuyPatients(mActivity, UserConfig.getUserSessionId(), 1, ++page, 20, o -> {
                    UnbuyPatientsResp resp = (UnbuyPatientsResp) o;
                    // Appends, keeping the rows already shown.
                    patients.addAll(resp.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getPatients().size());
                }));

        refreshLoad();
    }

    private void refreshLoad() {
        page = 1;
        Req.get(mActivity, DoctorTracePresenter.class)
                .getUnbuyPatients(mActivity, UserConfig.getUserSessionId(), 1, page, 20, o -> {
                    UnbuyPatientsResp resp = (UnbuyPatientsResp) o;
                    patients.clear();
                    patients.addAll(resp.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getPatients().size());
                    // Only the first-page load sets the empty view; load-more never calls this.
                    LoadResultUtils.setEmptyView(resp.getPatients().size(), adpt, emptyView);
                });
    }

    private class Adpt extends BaseQuickAdapter<UnbuyPatientsResp.PatientsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<UnbuyPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override protected void convert(BaseViewHolder helper, UnbuyPatientsResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getSex(), item.getAge()));
            helper.setText(R.id.tv_remark, item.getRemark());
            // The row layout is shared with the follow-up queue. Its status button is hidden
            // because this list has no per-row action.
            helper.setGone(R.id.tv_revisit_remind_stat, false);
        }
    }
}
