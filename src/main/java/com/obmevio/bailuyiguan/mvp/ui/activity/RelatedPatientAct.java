/*
 * Shows the patients linked to the user id passed in the activity extras, as a list under a fixed
 * header, and opens a patient's archive page when a row is tapped. The id is read once in
 * initialData. The first load, pull-to-refresh and load-more all ask ChatPresenter for that user's
 * patients with the session id. Each reply clears the shared patients list, refills it and
 * notifies the adapter, which holds that same list. The refresh layout is then given the number of
 * rows that came back.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByUserIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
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
 * 关联患者
 */
public class RelatedPatientAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    private Adpt adpt;
    /**
     * Final because the adapter keeps this exact instance: rows change only by mutating it in
     * place and then calling notifyDataSetChanged.
     */
    private final List<PatientsByUserIdResp.PatientsBean> patients = new ArrayList<>();
    private String userId;

    @Override
    protected int getLayout() {
        return R.layout.activity_related_patient;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras the method stops here, so no adapter is attached, no listeners are set
        // and no request is sent.
        if (mExtras == null) return;
        userId = mExtras.getString("userId");
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_related_patient, patients);
        View headerView = UiUtils.inflateView(mActivity, R.layout.header_related_patient, null);
        adpt.addHeaderView(headerView);
        // Keeps the header shown alongside the adapter's empty view when there are no rows.
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The position given to the listener excludes the header row, so it indexes patients
            // directly: the first row under the header gives 0.
            PatientsByUserIdResp.PatientsBean patientsBean = patients.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("patientId", patientsBean.getId());
            startNewAct(PatientArchivesAct.class, bundle);
        });
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(i -> refreshLoad());
        // Load-more sends the same request as refresh and replaces the list with whatever comes back.
        myRefreshLayout.setOnLoadMoreListener(i -> Req.get(mActivity, ChatPresenter.class)
                .getPatientsByUserId(UserConfig.getUserSessionId(), userId, mlt -> {
                    patients.clear();
                    patients.addAll(mlt.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, mlt.getPatients().size());
                }));
        refreshLoad();
    }

    private void refreshLoad() {
        // Always fetches the whole list for userId, with no paging arguments, and replaces the
        // current contents.
        Req.get(mActivity, ChatPresenter.class).getPatientsByUserId(UserConfig.getUserSessionId(), userId, mlt -> {
            patients.clear();
            patients.addAll(mlt.getPatients());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, mlt.getPatients().size());
        });
    }

    @Override
    protected String getActTitle() {
        return "关联患者";
    }

    private class Adpt extends BaseQuickAdapter<PatientsByUserIdResp.PatientsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<PatientsByUserIdResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PatientsByUserIdResp.PatientsBean item) {
            AppImageLoader.loadImg(mActivity, item.getAvatar(), helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_city, item.getCity_name());
            // The city label is shown only when the city name is neither null nor empty, as
            // TextUtils.isEmpty decides.
            helper.setGone(R.id.tv_patient_city, !TextUtils.isEmpty(item.getCity_name()));
            helper.setText(R.id.tv_patient_sex_age, String.format("%s  %s", item.getSex(), item.getAge()));
            // Only the count sits inside the font tag, so Html.fromHtml colours just the number: a
            // count of 3 renders 购药3次 with the 3 coloured.
            helper.setText(R.id.tv_buy_num, Html.fromHtml(String.format("购药<font color=\"#D55F4C\">%s</font>次",
                    item.getMedicine_num())));
        }
    }
}
