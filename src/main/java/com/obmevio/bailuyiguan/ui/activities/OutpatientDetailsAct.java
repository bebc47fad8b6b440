/*
 * Shows one outpatient schedule, received as a serialized ScheduleResp under the extra
 * "outpatient", and lists the patients booked into it one page at a time. initialData sets up the
 * list, the refresh layout and the header, which shows the date, time window, clinic and
 * booked/total counts, and then calls refreshLoad once with a progress indicator. Pull-to-refresh
 * and load-more call refreshLoad again, and they share the page counter. Each response either
 * replaces or extends dataList, which the adapter renders directly. Tapping a row opens that
 * patient's archive, and the video-call label on a row opens the video inquiry detail.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityOutpatientDetails1Binding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutpatientDetailsAct extends BaseActivity2<ActivityOutpatientDetails1Binding> {

    /**
     * This is the same list instance handed to Adpt, so changing it and then calling
     * notifyDataSetChanged is how rows are updated; final keeps that link from being broken by
     * reassignment.
     */
    private final List<ReserveResp> dataList = new ArrayList<>();

    private Adpt adpt;
    /**
     * Last page number requested. A refresh resets it to 1, and each load-more increments it
     * before the request is sent.
     */
    private int page;
    /**
     * Schedule read from the extras. If it stays null (no extras or no "outpatient" entry),
     * refreshLoad returns at once and no request is ever made.
     */
    private ScheduleResp data;
    /**
     * Shown by LoadResultUtils.setEmptyView when the list has no rows.
     */
    private View emptyView;

    @Override
    protected void setStatusBar() {
        this.setContentFullScreen();
    }

    @Override
    protected void initialData(Intent intent) {

        // setStatusBar asks for full-screen content, so the layout draws under the status bar;
        // padding the top bar by the status bar height keeps the back button and title below it.
        vb.llTopRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        vb.ivBack.setOnClickListener(v -> finish());

        vb.refreshView.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_outpatient_details3, dataList);
        // There is no header view here, so position indexes dataList directly.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            ReserveResp resp = dataList.get(position);
            Intent intent1 = new Intent(mActivity, PatientArchivesAct.class);
            intent1.putExtra("gst_patient_id", resp.getGst_patient_id());
            intent1.putExtra("mobile", resp.getPatient_phone());
            startActivity(intent1);
        });
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_outpatient_reservation_patient, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the empty view spans the width and is
        // only as tall as its content.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        vb.refreshView.rvContent.setAdapter(adpt);

        // Neither gesture shows a progress dialog. Refresh restarts at page 1, and load-more asks
        // for the next page.
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(false, false));
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLoad(false, true));

        Bundle extras = intent.getExtras();
        if(extras != null){
            data = (ScheduleResp) extras.getSerializable("outpatient");
            if(data != null){
                // If TimeUtils cannot parse the date as yyyy-MM-dd for the weekday name and
                // throws, the catch falls back to showing the date text alone.
                try {
                    vb.tvDate.setText(String.format("%s %s", UiUtils.getStringEmpty(data.getDate()),
                            TimeUtils.getChineseWeek(data.getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));

                } catch (Exception e) {
                    e.printStackTrace();
                    vb.tvDate.setText(UiUtils.getStringEmpty(data.getDate()));
                }
                // Both boundaries are parsed as long values before TimeUtil.getyHm formats them,
                // and the two are joined by a full-width tilde.
                vb.tvTime.setText(String.format("%s～%s",
                        TimeUtil.getyHm(Long.valueOf(data.showReservation_start_time())),
                        TimeUtil.getyHm(Long.valueOf(data.showReservation_end_time()))));
                vb.tvTimeDuration.setText(data.showTimeDuration());
                vb.tvHospitalName.setText(UiUtils.getStringEmpty(data.getClinic_name()));
                vb.tvNumSum.setText(String.format("/%s人", data.getTotal_count()));
                // The booked figure is used plus recently added. For example, used 5 and
                // recently_add_num 2 show "7" next to "/10人".
                vb.tvNum.setText(String.format("%s", data.getUsed() + data.getRecently_add_num()));
            }
        }
        // The first load shows a progress indicator and replaces the list, which also sets page to
        // 1.
        refreshLoad(true, false);
    }

    /**
     * Requests one page of reservations for this schedule's clinic, the current doctor and the
     * schedule's recent time window. With isLoadMore false, the result replaces dataList; with it
     * true, the result is appended. showProgress only controls the progress indicator during the
     * request.
     */
    private void refreshLoad(boolean showProgress, final boolean isLoadMore){
        if(data == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("clinic_id", data.getClinic_id());// 机构ID
        params.put("doctor_id", UserConfig.getGstDoctorId());// 医生ID
        params.put("reservation_start_time", data.getRecently_start_time());// 开始预约时间
        params.put("reservation_end_time", data.getRecently_end_time());// 结束预约时间
        params.put("recent",1);
        // Example trace: a refresh sends page_no 1. The first load-more then sends 2, and the next
        // one sends 3.
        if(isLoadMore){
            params.put("page_no", ++page);
        } else {
            page = 1;
            params.put("page_no", 1);
        }
        // Pages hold 20 items. The number actually returned is handed to LoadResultUtils together
        // with the refresh layout.
        params.put("page_size", 20);
        params.put("hy_flag", 1);

        Req.get(mActivity, OmoV5Presenter.class)
                .omoScheduleReserveList(showProgress,
                        params,
                        respResp -> {
                            ScheReserveResp scheReserve = respResp.getData();
                            if(scheReserve!=null && scheReserve.getReserve_list()!=null){
                                // Clearing only on refresh makes pull-to-refresh replace the list,
                                // while load-more keeps earlier pages and adds to them.
                                if(!isLoadMore){
                                    dataList.clear();
                                }
                                dataList.addAll(scheReserve.getReserve_list());
                                adpt.notifyDataSetChanged();

                                if(isLoadMore){
                                    LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, scheReserve.getReserve_list().size());
                                } else {
                                    LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, scheReserve.getReserve_list().size());
                                }
                            } else {
                                // When the response has no reservation list, dataList is left
                                // untouched and only the running refresh or load-more animation is
                                // stopped.
                                if(isLoadMore){
                                    vb.refreshView.myRefreshLayout.finishLoadMore();
                                } else {
                                    vb.refreshView.myRefreshLayout.finishRefresh();
                                }
                            }
                            // This runs for every response, so the empty view always reflects the
                            // final size of dataList.
                            LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyView);
                        });
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_outpatient_outpatient_details);
    }

    @Override
    protected ActivityOutpatientDetails1Binding getViewBinding() {
        return ActivityOutpatientDetails1Binding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isDarkMode() {
        return true;
    }

    /**
     * Binds one ReserveResp into item_outpatient_details3. In this adapter library, setGone(id,
     * flag) shows the view when flag is true and removes it (GONE) when it is false.
     */
    private class Adpt extends BaseQuickAdapter<ReserveResp, BaseViewHolder> {

        Adpt(int layoutResId, List<ReserveResp> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReserveResp item) {
            helper.setText(R.id.tv_patient_name, UiUtils.getStringEmpty(item.getPatient_name()));
            helper.setText(R.id.tv_patient_sex, GenderUtil.getGenderByCode(item.getPatient_sex()));
            helper.setText(R.id.tv_patient_age, String.format("%s岁", UiUtils.getStringEmpty(item.getPatient_age())));
            helper.setText(R.id.tv_appointment_time, String.format("预约:%s～%s", TimeUtil.getyHm(Long.valueOf(item.showReservation_start_time())), TimeUtil.getyHm(Long.valueOf(item.showReservation_end_time()))));
            helper.setText(R.id.tv_last_visit_time, item.showLast_visit_time());
            helper.setGone(R.id.view_appointment_time, item.isShowLast_visit_time());
            // The video badge appears only for video reservations (video == 1), and never for a
            // doctor set as offline-only. The call button also needs a non-zero hy_order_id.
            helper.setGone(R.id.tv_video_type, item.getVideo() == 1 && !UserConfig.isOnlyOfflineDoctor());
            helper.setGone(R.id.tv_video_call, item.getVideo() == 1 && item.getHy_order_id() != 0 && !UserConfig.isOnlyOfflineDoctor());

            String registRecord = item.showRegistRecord();
            helper.setText(R.id.tv_first_diagnosis, UiUtils.getStringEmpty(registRecord));
            // The first-visit label and the diagnosis are shown only when their text is non-empty.
            helper.setGone(R.id.tv_first_diagnosis, !TextUtils.isEmpty(registRecord));
            helper.setText(R.id.tv_disease, UiUtils.getStringEmpty(item.getDiagnose()));
            helper.setGone(R.id.tv_disease, !TextUtils.isEmpty(item.getDiagnose()));
            helper.setText(R.id.tv_plus_sign, "加诊");
            helper.setGone(R.id.tv_plus_sign, item.isShowAddReserve());
            helper.setText(R.id.tv_vip_member, "VIP");
            helper.setGone(R.id.tv_vip_member, item.isVipMember());
            helper.setText(R.id.tv_appointment_status, item.showState());
            helper.setText(R.id.tv_appointment_num, item.getRegistration_no());
            // Registration number and its status divider share one condition, so both are shown or
            // hidden together.
            helper.getView(R.id.tv_appointment_num).setVisibility(item.showRegistrationNo() ? View.VISIBLE : View.GONE);
            helper.getView(R.id.view_appointment_status).setVisibility(item.showRegistrationNo() ? View.VISIBLE : View.GONE);

            // States 1 and 2 are drawn in red. Every other state is drawn in grey.
            helper.setTextColor(R.id.tv_appointment_status, UiUtils.getColor(item.getState() == 1 || item.getState() == 2 ? R.color.app_text_color_red : R.color.cl_C1C1C1));
            // The listener is set again on every bind because row views are recycled. It returns
            // without navigating when there is no order id.
            helper.getView(R.id.tv_video_call).setOnClickListener(v -> {
                if (item.getHy_order_id() == 0) return;
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", item.getHy_order_id());
                startNewAct(VideoInquiryDetailAct.class, bundle);
            });
        }
    }
}
