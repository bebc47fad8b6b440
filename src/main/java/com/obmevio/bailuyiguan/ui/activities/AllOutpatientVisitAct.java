/*
 * Shows the current doctor's follow-up outpatient visits as a paged, searchable list, and opens an
 * inquiry record when a row is tapped. initialData wires the list, pull-to-refresh, load-more and
 * the search box to refreshLoad, which builds the request map from the page counter and keyword.
 * Results go into dataList, which the adapter reads directly, so every change to the list is
 * followed by notifyDataSetChanged. page and reqSeq are shared by all callbacks; a refresh resets
 * page and bumps reqSeq so replies from older requests are dropped.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityAllOutpatientVisitBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门诊全部复诊
 */
@SuppressWarnings({"FieldCanBeLocal", "unchecked", "NullableProblems"})
public class AllOutpatientVisitAct extends BaseActivity2<ActivityAllOutpatientVisitBinding> {

    // Backing list owned by this activity and handed to Adpt by reference; refresh clears it,
    // load-more appends to it.
    private final List<ReserveResp> dataList = new ArrayList<>();
    // Placeholder row shown through LoadResultUtils.setEmptyView whenever dataList ends up empty
    // after a reply.
    private View emptyView;
    // Last page number requested; 1 after a refresh, then 2, 3… for each load-more.
    private int page;
    private Adpt adpt;
    // Numbers each refresh, so only responses to the newest one and the loads after it are
    // applied.
    private int reqSeq;

    @Override
    protected ActivityAllOutpatientVisitBinding getViewBinding() {
        return ActivityAllOutpatientVisitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent mIntent) {
        // The adapter must exist before the click listener reads dataList by position, so the list
        // is set up before any request is sent.
        vb.refreshView.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_outpatient_history_visit, dataList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            ReserveResp outpatient = dataList.get(position);
            Intent intent = new Intent(mActivity, OutpatientInquiryRecordAct.class);
            // The deal id is passed as a String, so the receiving screen has to read it with
            // getStringExtra.
            intent.putExtra("deal_id", String.valueOf(outpatient.getDeal_id()));
            intent.putExtra("patient_phone", outpatient.getPatient_phone());
            startActivity(intent);
        });
        vb.refreshView.rvContent.setAdapter(adpt);
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
        // Full width and wrap height so the placeholder sits at the top of the list rather than
        // filling it.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));


        // Pull-down, load-more and every keyword change go through the same method; only load-more
        // passes true and advances the page.
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(false, false));
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLoad(false, true));
        TextContentListener.addChangeListener(vb.etSearchKeyword, (content, el) -> refreshLoad(false, false));
        // First load shows the loading indicator; later refreshes rely on the refresh layout's own
        // spinner.
        refreshLoad(true, false);
    }

    // Sends one list request and merges its reply. showLoading is forwarded to the presenter;
    // isLoadMore picks between append-to-next-page and replace-from-page-1.
    private void refreshLoad(boolean showLoading, boolean isLoadMore) {
        Map<String, Object> map = new HashMap<>();
        map.put("clinic_id", "");
        map.put("doctor_id", UserConfig.getGstDoctorId());
        map.put("ended", 2);
        map.put("recent", 1);
        // Pre-increment so the request carries the new page: with page at 1, the first load-more
        // sends 2. A refresh both resets page and sends 1.
        if (isLoadMore) map.put("page_no", ++page);
        else map.put("page_no", page = 1);
        map.put("page_size", 20);
        map.put("hy_flag", 1);
        map.put("info_type", 1);
        // The current search text is sent every time, so paging continues within the same filter.
        map.put("keyword", vb.etSearchKeyword.getText().toString());
        // A refresh takes a fresh number; a load-more reuses the current one. Example: refresh →
        // seq 3, load-more → seq 3, typing → seq 4; any reply tagged 3 arriving afterwards is
        // ignored.
        final int seq = isLoadMore ? reqSeq : ++reqSeq;

        Req.get(mActivity, OmoV5Presenter.class)
                .omoScheduleReserveList(showLoading, map, resp -> {
                    // Reply belongs to a superseded refresh. A stale load-more still stops its
                    // spinner so the footer does not hang.
                    if (seq != reqSeq) {
                        if (isLoadMore) vb.refreshView.myRefreshLayout.finishLoadMore();
                        return;
                    }
                    ScheReserveResp data = resp.getData();
                    // A null body or null list counts as no data: the lists stay as they are and
                    // only the refresh/load-more indicator is stopped.
                    if (data != null && data.getReserve_list() != null) {
                        // Replacing happens only here, after the reply arrives, so the old rows
                        // stay visible while a refresh is in flight.
                        if (!isLoadMore) dataList.clear();
                        dataList.addAll(data.getReserve_list());
                        adpt.notifyDataSetChanged();
                        // The returned size is handed on so LoadResultUtils can decide whether
                        // more pages remain.
                        if (isLoadMore) LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, data.getReserve_list().size());
                        else LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, data.getReserve_list().size());
                    } else {
                        if (isLoadMore) vb.refreshView.myRefreshLayout.finishLoadMore();
                        else vb.refreshView.myRefreshLayout.finishRefresh();
                    }
                    // Run on both the success and the empty branch, so the placeholder follows the
                    // final size of dataList.
                    LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyView);
                });
    }

    @Override
    protected String getActTitle() {
        // Title comes from a string resource, not hard-coded text.
        return getString(R.string.app_outpatient_history_visit);
    }

    // Binds one visit per row using the item layout passed in from initialData.
    @SuppressLint("DefaultLocale")
    private class Adpt extends BaseQuickAdapter<ReserveResp, BaseViewHolder> {

        Adpt(int layoutResId, List<ReserveResp> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReserveResp item) {
            // getStringEmpty guards the name and age fields; the age is shown with the 岁 suffix
            // appended.
            helper.setText(R.id.tv_patient_name, UiUtils.getStringEmpty(item.getPatient_name()));
            helper.setText(R.id.tv_patient_sex, GenderUtil.getGenderByCode(item.getPatient_sex()));
            helper.setText(R.id.tv_patient_age, String.format("%s" + "岁", UiUtils.getStringEmpty(item.getPatient_age())));
            helper.setText(R.id.tv_last_visit_time, item.showVisitTime());
            // The video tag appears only when the visit's video flag is 1 and the doctor is not
            // limited to offline visits.
            helper.setGone(R.id.tv_video_type, item.getVideo() == 1 && !UserConfig.isOnlyOfflineDoctor());

            final String showRegistRecord = item.showRegistRecord();
            helper.setText(R.id.tv_first_diagnosis, UiUtils.getStringEmpty(showRegistRecord));
            // Each setGone here passes the condition under which the view stays visible, for
            // example the first-diagnosis line only when its text is non-empty.
            helper.setGone(R.id.tv_first_diagnosis, !TextUtils.isEmpty(showRegistRecord));

            helper.setText(R.id.tv_disease, UiUtils.getStringEmpty(item.getDiagnose()));
            helper.setGone(R.id.tv_disease, !TextUtils.isEmpty(item.getDiagnose()));

            helper.setText(R.id.tv_plus_sign, "加号");
            // The 加号 and VIP badges use fixed text; only their visibility depends on the item.
            helper.setGone(R.id.tv_plus_sign, item.isShowAddReserve());
            helper.setText(R.id.tv_vip_member, "VIP");
            helper.setGone(R.id.tv_vip_member, item.isVipMember());
            helper.setText(R.id.tv_hospital_name, item.getClinic_name());

            int padding = UiUtils.getDimens(R.dimen.dp_12);
            // Every row gets 12dp sides and bottom, and only the first row also gets top padding,
            // so the gap between any two rows is a single 12dp.
            helper.itemView.setPadding(padding, helper.getBindingAdapterPosition() == 0 ? padding : 0, padding, padding);
        }

    }

}
