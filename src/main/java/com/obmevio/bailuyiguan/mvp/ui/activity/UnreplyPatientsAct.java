/*
 * Shows a paged, pull-to-refresh list of patients awaiting a reply, fetched 20 at a time through
 * DoctorPresenter.getUnreplyPatients. As on the prescription list, refreshLoad resets page to 1
 * and replaces the shared patients list, while load-more increments page and appends. The adapter
 * reads from that same list. Each response value is cast to UnreplyPatientsResp before use.
 * Tapping a row opens a conversation with the patient's id and name. Rows hide the service type
 * when it is empty and add a label before the paid time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnreplyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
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

/**
 * description  待回复患者列表
 */
public class UnreplyPatientsAct extends BaseActivity {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Shared by reference with the adapter; final, so every callback mutates the same list the
     * adapter draws from.
     */
    private final List<UnreplyPatientsResp.PatientsBean> patients = new ArrayList<>();
    private Adpt adpt;
    private View emptyView;
    /**
     * Last page requested; 1 after a refresh, then 2, 3 and so on with each load-more.
     */
    private int page;

    @Override
    protected String getActTitle() {
        return "待回复患者";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_unreply_patients;
    }

    @Override
    protected void initialData(Intent intent) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_unreply_patient, patients);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // Safe to index by position because the adapter is backed by this same list in the
            // same order.
            UnreplyPatientsResp.PatientsBean patientsBean = patients.get(position);
            RCUtils.startConversation(mActivity, patientsBean.getPatient_id(), patientsBean.getName());
        });
        // Placeholder view, inflated without a parent; refreshLoad hands it to
        // LoadResultUtils.setEmptyView along with the result size.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_unreply_patient, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorPresenter.class).getUnreplyPatients(UserConfig.getUserSessionId(),
                ++page, 20, s -> {
                    // The callback value is cast before use; a value of any other type would throw
                    // ClassCastException here.
                    UnreplyPatientsResp resp = (UnreplyPatientsResp) s;
                    // Appends this page after the rows already shown; hasMoreLoaded gets this
                    // page's count only.
                    patients.addAll(resp.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getPatients().size());
                }));

        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, DoctorPresenter.class).getUnreplyPatients(UserConfig.getUserSessionId(),
                page = 1, 20, s -> {
            UnreplyPatientsResp resp = (UnreplyPatientsResp) s;
            // Clear first so a refresh replaces every previously loaded page.
            patients.clear();
            patients.addAll(resp.getPatients());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getPatients().size());
            LoadResultUtils.setEmptyView(resp.getPatients().size(), adpt, emptyView);
        });
    }

    private class Adpt extends BaseQuickAdapter<UnreplyPatientsResp.PatientsBean, BaseViewHolder> {

        public Adpt(int layoutResId, List<UnreplyPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void convert(BaseViewHolder helper, UnreplyPatientsResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            // The service-type view is shown only when the string is non-null and non-empty; a
            // null or empty value collapses it.
            helper.setGone(R.id.tv_service_type_str, item.getService_type_str() != null && !item.getService_type_str().isEmpty());
            helper.setText(R.id.tv_service_type_str, item.getService_type_str());
            // String.format renders a null paid time as the text null after the label, because %s
            // formats null that way.
            helper.setText(R.id.tv_patient_paid_at, String.format("咨询时间：%s", item.getPaid_at()));
            helper.setText(R.id.tv_patient_remained_time, item.getRemained_time());
        }
    }
}
