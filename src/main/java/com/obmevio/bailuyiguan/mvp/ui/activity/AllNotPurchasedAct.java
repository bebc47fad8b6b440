/*
 * Shows the patients returned by getUnbuyPatients in a paged list of 20 per page. Pull-to-refresh
 * reloads page 1, and load-more appends the next page into the same patients list. refreshLoad
 * resets page to 1 and replaces the list, while load-more increments page first, so page always
 * names the last page requested. Tapping a row opens a conversation with that patient. The row
 * button sends a reminder for one patient and the top button sends one with an empty patient id
 * for all, and each successful send calls refreshLoad so the button states are redrawn.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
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

public class AllNotPurchasedAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.tv_remind_all_patients_to_purchase)
    TextView tvRemindAllPatientsToPurchase;

    /**
     * Last page requested. It is 0 until the first refreshLoad sets it to 1; after that the first
     * load-more asks for page 2, the next for page 3, and so on.
     */
    private int page;
    /**
     * Final because the adapter is built over this exact list; every callback clears or extends it
     * in place and then notifies the adapter.
     */
    private final List<UnbuyPatientsResp.PatientsBean> patients = new ArrayList<>();
    private Adpt adpt;
    /**
     * Inflated once and handed to LoadResultUtils.setEmptyView after every refresh, together with
     * the returned row count.
     */
    private View emptyView;

    @Override
    protected int getLayout() {
        return R.layout.activity_all_not_purchased;
    }

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_not_purchased_patient, patients);

        View headerView = UiUtils.inflateView(mActivity, R.layout.header_not_purchased_patient, null);
        adpt.addHeaderView(headerView);
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_unbuy_patient, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Keeps the header row in place even when the empty view is displayed.
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The click position is used directly as an index into patients, so it must count data
            // rows only, not the header.
            UnbuyPatientsResp.PatientsBean bean = patients.get(position);
            RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getName());
        });
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more pre-increments page before the request and appends the result; hasMoreLoaded
        // receives the size of this page to settle the load-more state.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorTracePresenter.class).getUnbuyPatients(mActivity, UserConfig.getUserSessionId(), 2, ++page, 20, result -> {
            UnbuyPatientsResp resp = (UnbuyPatientsResp) result;
            patients.addAll(resp.getPatients());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getPatients().size());
        }));
        // The first load runs only after both listeners are set, so the refresh layout is fully
        // wired when results arrive.
        refreshLoad();

        tvRemindAllPatientsToPurchase.setOnClickListener(v -> {
            // An empty patient id sends the reminder for the whole list; the refresh afterwards
            // reloads page 1 so each row's notice status is shown again.
            Req.get(mActivity, DoctorTracePresenter.class).sendUnbuyRecipeMsg(UserConfig.getUserSessionId(), "", response -> {
                UiUtils.showToast(response.getMessage());
                refreshLoad();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return "全部待购药";
    }

    private void refreshLoad() {
        // The assignment page = 1 inside the argument list both resets the counter and requests
        // page 1; the result replaces the list rather than appending to it.
        Req.get(mActivity, DoctorTracePresenter.class).getUnbuyPatients(mActivity, UserConfig.getUserSessionId(), 2, page = 1, 20, result -> {
            UnbuyPatientsResp resp = (UnbuyPatientsResp) result;
            patients.clear();
            patients.addAll(resp.getPatients());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getPatients().size());
            LoadResultUtils.setEmptyView(resp.getPatients().size(), adpt, emptyView);
        });
    }

    private class Adpt extends BaseQuickAdapter<UnbuyPatientsResp.PatientsBean, BaseViewHolder> {
        Adpt(int layoutResId, List<UnbuyPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UnbuyPatientsResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getSex(), item.getAge()));
            helper.setText(R.id.tv_recipe_time, Html.fromHtml(String.format("%s   <font color=\"#5988FF\">还剩%s天</font>", item.getRemark(), item.getRemain_days())));
            // A notice status of 2 gets the grey, already-reminded label and outline; any other
            // value gets the red remind label.
            helper.setText(R.id.tv_remind_patient, item.getNotice_status() == 2 ? "已提醒" : "提醒购药");
            helper.setTextColor(R.id.tv_remind_patient, Color.parseColor(item.getNotice_status() == 2 ? "#BFBFBF" : "#EB6F5B"));
            helper.setBackgroundRes(R.id.tv_remind_patient, item.getNotice_status() == 2 ? R.drawable.bg_shape_stroke_bfbfbf_radius_dp22 : R.drawable.bg_shape_stroke_red_radius_dp22);
            helper.getView(R.id.tv_remind_patient).setOnClickListener(v -> {
                // Only status 1 sends a reminder, so tapping a grey button does nothing except the
                // analytics call; a value other than 1 or 2 shows red yet also sends nothing.
                if (item.getNotice_status() == 1) {
                    Req.get(mActivity, DoctorTracePresenter.class).sendUnbuyRecipeMsg(UserConfig.getUserSessionId(), item.getPatient_id(), response -> {
                        UiUtils.showToast(response.getMessage());
                        refreshLoad();
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
