/*
 * Lists all of the current doctor's patients in pages of 20, filtered by the search box, and opens
 * a patient's archive on tap. Refresh (first load, pull-down, keyword change) resets page to 1 and
 * replaces the list through refreshData. Load-more advances page and appends through loadMoreData.
 * The adapter shares the patients list, so both paths call notifyDataSetChanged after changing it.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.PatientListV5Adapter;
import com.obmevio.bailuyiguan.databinding.ActivityAllPatientListNewBinding;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.PatientListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部患者
 */
@SuppressWarnings("unchecked")
public class AllPatientListAct extends BaseActivity2<ActivityAllPatientListNewBinding> {

    /**
     * Page last requested; set back to 1 by each refresh and pre-incremented by each load-more.
     */
    private int page = 1;
    private final List<PatientListResp> patients = new ArrayList<>();
    private PatientListV5Adapter adpt;

    @Override
    protected ActivityAllPatientListNewBinding getViewBinding() {
        return ActivityAllPatientListNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialData(Intent intent) {
        // The list and the refresh layout share one background colour so short lists show no seam.
        vb.refreshView.rvContent.setBackgroundColor(UiUtils.getColor(R.color.cl_F6F3ED));
        vb.refreshView.myRefreshLayout.setBackgroundColor(UiUtils.getColor(R.color.cl_F6F3ED));
        vb.refreshView.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new PatientListV5Adapter(patients);
        // The adapter shows this placeholder on its own when patients is empty.
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.list_no_patient, null));
        adpt.setOnItemClickListener((adapter, view, position) -> {
            PatientListResp patientInfoBean = patients.get(position);
            Intent notifyIntent = new Intent(AllPatientListAct.this, PatientArchivesAct.class);
            // Patient id and mobile are the only extras the archive screen receives.
            notifyIntent.putExtra("gst_patient_id", patientInfoBean.getGst_patient_id());
            notifyIntent.putExtra("mobile", patientInfoBean.getPatient_mobile());
            startActivity(notifyIntent);
        });
        vb.refreshView.rvContent.setAdapter(adpt);

        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // page is incremented before the call, so after a refresh the first load-more asks for
        // page 2.
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, OmoV5Presenter.class)
                .getAllPatientList(UserConfig.getGDoctorId(), ++page, 20, 0, ConvertUtils.getString(vb.searchableTitleBar.etSearchKeyword),
                        resp -> loadMoreData(resp.getData())));
        // Each keyword change restarts from page 1 with the new search text.
        TextContentListener.addChangeListener(vb.searchableTitleBar.etSearchKeyword, (content, el) -> refreshLoad());
        refreshLoad();
    }

    /**
     * Requests page 1 with the current keyword; the reply replaces the list in refreshData.
     */
    private void refreshLoad() {
        Req.get(mActivity, OmoV5Presenter.class)
                .getAllPatientList(UserConfig.getGDoctorId(), page = 1, 20, 0, ConvertUtils.getString(vb.searchableTitleBar.etSearchKeyword),
                        resp -> refreshData(resp.getData()));
    }

    private void refreshData(List<PatientListResp> data) {
        // Clear-then-add keeps the same list instance the adapter holds.
        patients.clear();
        patients.addAll(data);
        adpt.notifyDataSetChanged();
        // Passing the size lets LoadResultUtils stop the refresh and judge whether load-more stays
        // possible.
        LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, data.size());
    }

    private void loadMoreData(List<PatientListResp> data) {
        // Appends to the existing rows; the new page's size decides whether more can be loaded.
        patients.addAll(data);
        adpt.notifyDataSetChanged();
        LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, data.size());
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_patient_all_patient);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down the keyboard helper is given the event and current focus before
        // normal dispatch continues, so the touch still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) UtilHelpers.hideKeyboard(
                ev, getCurrentFocus(), AllPatientListAct.this);
        return super.dispatchTouchEvent(ev);
    }

}
