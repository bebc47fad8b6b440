/*
 * Drives a doctor's outpatient home screen: a list header with the nearest upcoming schedule and
 * up to three shortcut counters, tabs for today's added visits, pending and finished reservations,
 * and a paged reservation list below them. A load runs as a chain: refreshLoadHeader fetches the
 * nearest schedule into showSchedule, and refreshTodayAdditional then fetches today's added
 * reservations and rebuilds the tabs through setTabLayout. When a schedule exists and no added
 * visits remain, it hands over to refreshLoad for the pending list. refreshScheduleTabCount runs
 * beside this chain and only fills the counters. Every list load writes into the single dataList
 * behind the adapter, and the shared page counter drives load-more paging.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentOutpatientManagementBinding;
import com.obmevio.bailuyiguan.databinding.HeaderOutpatientManagementRecentVisits1Binding;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheReserveResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleTabCountResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AllOutpatientAct;
import com.obmevio.bailuyiguan.ui.activities.AllOutpatientVisitAct;
import com.obmevio.bailuyiguan.ui.activities.CurativeEffectFollowUpAct;
import com.obmevio.bailuyiguan.ui.activities.OutpatientDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门诊预约首页
 */
@SensorsDataFragmentTitle(title = "医生端APP-门诊页")
public class OutpatientManageSimpleFragment2 extends BaseFragment2<FragmentOutpatientManagementBinding> {

    /**
     * Scene keys handed to the adapter through setTab and compared in the tab listener; only
     * INDEX_TODAY_ADD_VISIT changes how rows bind, by showing the hospital name.
     */
    private static final String INDEX_TODAY_ADD_VISIT = "index_today_add_visit";
    private static final String INDEX_PENDING_VISIT = "index_pending_visit";
    private static final String INDEX_FINISH_VISIT = "index_finish_visit";

    /**
     * emptyViewPatient is used when a schedule exists but its list is empty; emptyViewRecord is
     * used when there is no schedule or the home request fails or yields nothing.
     */
    private View emptyViewPatient, emptyViewRecord;
    /**
     * Page number of the last refreshLoad request; a refresh sets it to 1, refreshTodayAdditional
     * also resets it to 1, and each load-more increments it before sending.
     */
    private int page;
    /**
     * Backing list of the adapter, shared by the added-visit load and the reservation load, so it
     * holds whatever the last finished request put there; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<ReserveResp> dataList = new ArrayList<>();
    private Adpt adpt;
    private HeaderOutpatientManagementRecentVisits1Binding headerBinding;
    /**
     * Kept so setTabLayout can remove the previous listener before installing one built for the
     * new tab set.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * First entry of the home request's schedule list, or null when that list is empty; it gates
     * refreshLoad, bounds its query, and decides which added visits are filtered out.
     */
    private ScheduleResp showSchedule;

    @Override
    protected FragmentOutpatientManagementBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, so the passed inflater and
        // container are not used.
        return FragmentOutpatientManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter wraps dataList itself, so later clear and addAll calls on that list are what
        // the RecyclerView shows.
        adpt = new Adpt(R.layout.item_outpatient_details3, dataList);
        headerBinding = HeaderOutpatientManagementRecentVisits1Binding.inflate(getLayoutInflater());
        emptyViewPatient = UiUtils.inflateView(mActivity, R.layout.list_no_outpatient_reservation_patient, null);
        // Full width and wrap height, so the empty view sits under the header instead of filling
        // the list.
        emptyViewPatient.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        emptyViewRecord = UiUtils.inflateView(mActivity, R.layout.list_no_outpatient_record, null);
        emptyViewRecord.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adpt.addHeaderView(headerBinding.getRoot());
        // Keeps the header, with its schedule block and tabs, on screen while the empty view
        // shows.
        adpt.setHeaderAndEmpty(true);
        vb.rvContent.setAdapter(adpt);
        // Pull-to-refresh reruns only the header chain without a progress indicator; the shortcut
        // counters are not reloaded here.
        vb.myRefreshLayout.setOnRefreshListener((refreshLayout) -> refreshLoadHeader( false));
        vb.myRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // With three tabs, position 0 is today's added visits, which arrive in one request of
            // up to 50 rows without paging, so load-more ends at once; every other tab pages
            // through refreshLoad.
            if (headerBinding.tabs.getSelectedTabPosition() == 0 && headerBinding.tabs.getTabCount() == 3) {
                vb.myRefreshLayout.finishLoadMoreWithNoMoreData();

            } else {
                refreshLoad(false, true);
            }
        });

        vb.tvHistoryVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewAct(AllOutpatientVisitAct.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only this first load shows a progress indicator; reloads from onHiddenChanged and
        // pull-to-refresh pass false.
        refreshOutpatient(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads without progress each time the fragment is shown again after being hidden.
        if (!hidden) {
            refreshOutpatient(false);
        }
    }

    /**
     * 刷新门诊数据
     */
    public void refreshOutpatient(boolean isFirst) {
        // The two requests are independent: the header chain drives the list and tabs, the tab
        // count only the shortcut counters.
        refreshLoadHeader(isFirst);
        refreshScheduleTabCount();
    }

    /**
     * 获取精简首页预约列表
     */
    private void refreshLoadHeader(boolean showProgress) {
        // Asks for the first page of 10 upcoming schedules (after_now 1); only the first entry is
        // used.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", UserConfig.getGstDoctorId());
        map.put("page_no", 1);
        map.put("page_size", 10);
        map.put("after_now", 1);
        Req.get(mActivity, OmoV5Presenter.class)
                .omoScheduleHome(showProgress, map, new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ScheduleHomeResp>>() {
                    @Override
                    public void fail(String s) {
                        // On failure the refresh ends as failed and the list, tabs and
                        // showSchedule keep their previous state, unless this was the first,
                        // progress-showing load, which shows the no-record empty view and blocks
                        // load-more.
                        vb.myRefreshLayout.finishRefresh(false);
                        if (showProgress) {
                            LoadResultUtils.setEmptyView(0, adpt, emptyViewRecord);
                            vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void success(OmoBaseResponse<ScheduleHomeResp> listOmoBaseResponse) {
                        vb.myRefreshLayout.finishRefresh(true);
                        ScheduleHomeResp scheduleHomeResp = listOmoBaseResponse.getData();
                        if (scheduleHomeResp != null) {
                            //获取最近排班
                            if (!CommonUtil.isEmpty(scheduleHomeResp.getSchedule())) {
                                List<ScheduleResp> list = scheduleHomeResp.getSchedule();
                                showSchedule = list.get(0);
                                setHeaderUI(showSchedule);
                                refreshTodayAdditional(showProgress, false);
                            } else {
                                // Clearing showSchedule is what makes refreshLoad show an empty
                                // list and setTabLayout hide the tabs when no added visits exist
                                // either.
                                showSchedule = null;
                                setHeaderUI(null);
                                LoadResultUtils.setEmptyView(0, adpt, emptyViewRecord);
                                vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                                //获取加诊预约列表数据
                                refreshTodayAdditional(showProgress, false);
                            }
                        } else {
                            // A response without data leaves showSchedule and the tabs unchanged;
                            // only the empty view and the no-more-data state are set.
                            LoadResultUtils.setEmptyView(0, adpt, emptyViewRecord);
                            vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * 刷新预约列表数据
     */
    private void refreshLoad(boolean showProgress, boolean isAddPageNo) {
        // Without a schedule there is nothing to query: the list is emptied and whichever of
        // refresh or load-more started this call is ended with no more data.
        if (showSchedule == null) {
            if (!isAddPageNo) {
                vb.myRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
            }

            dataList.clear();
            adpt.notifyDataSetChanged();
            LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewPatient);
            return;
        }

        // isDone is true for the pending tab, which sits at position 1 when the added-visit tab
        // exists (three tabs) and at position 0 otherwise (two tabs); any other position counts as
        // finished. Example: three tabs with position 2 selected gives isDone false, so ended is 2
        // and the finished list loads.
        int index = headerBinding.tabs.getSelectedTabPosition();
        boolean isDone = ((headerBinding.tabs.getTabCount() == 3 && index == 1)
                || (headerBinding.tabs.getTabCount() == 2 && index == 0));  //待就诊
        String tab_scene = isDone ? INDEX_PENDING_VISIT : INDEX_FINISH_VISIT;   //(已诊结)
        Map<String, Object> map = new HashMap<>();
        // The query is bounded to the nearest schedule's clinic and its recently start and end
        // times.
        map.put("clinic_id", showSchedule.getClinic_id());
        map.put("doctor_id", UserConfig.getGstDoctorId());
        map.put("reservation_start_time", showSchedule.getRecently_start_time());
        map.put("reservation_end_time", showSchedule.getRecently_end_time());
        map.put("recent", 1);   //是否查询最近排班
        map.put("ended", isDone ? 1 : 2);
        // Load-more asks for the next page and any other call restarts at 1. Example: after a
        // refresh page is 1, so two load-mores request pages 2 and 3, each of up to 20 rows.
        if (isAddPageNo) {
            map.put("page_no", ++page);
        } else {
            page = 1;
            map.put("page_no", 1);
        }
        map.put("page_size", 20);
        map.put("hy_flag", 1);

        Req.get(mActivity, OmoV5Presenter.class).omoScheduleReserveList(showProgress, map, listOmoBaseResponse -> {
            ScheReserveResp scheReserveResp = listOmoBaseResponse.getData();
            if ((scheReserveResp != null) && (scheReserveResp.getReserve_list() != null)) {
                List<ReserveResp> stepList = scheReserveResp.getReserve_list();  //获取当前排班下的预约列表
                // A refresh replaces the rows and load-more appends them; setTab records the scene
                // the rows were loaded for.
                if (!isAddPageNo) {
                    dataList.clear();
                }
                dataList.addAll(stepList);
                adpt.setTab(tab_scene);
                adpt.notifyDataSetChanged();
                // The count of rows just received goes to LoadResultUtils with the refresh layout
                // to settle the load-more or refresh end state.
                if (isAddPageNo) {
                    LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout, stepList.size());
                } else {
                    LoadResultUtils.hasRefreshed(vb.myRefreshLayout, stepList.size());
                }
            } else {
                // With no list in the response the current rows stay and the pending refresh or
                // load-more is just ended as successful.
                if (isAddPageNo) {
                    vb.myRefreshLayout.finishLoadMore(true);
                } else {
                    vb.myRefreshLayout.finishRefresh(true);
                }
            }
            LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewPatient);
        });
    }

    /**
     * 获取今日加诊预约列表数据
     */
    private void refreshTodayAdditional(boolean showProgress, boolean isAddPageNo) {
        // Requests one page of up to 50 reservations within today's start and end; there is no
        // paging, which is why load-more on this tab ends at once.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", UserConfig.getGstDoctorId());
        map.put("reservation_start_time", TimeUtil.getStartTimeToday() / 1000);
        map.put("reservation_end_time", TimeUtil.getEndTimeToday() / 1000);
        map.put("recent", 1);   //是否查询最近排班
        map.put("add_reserve", "1");
        page = 1;
        map.put("page_no", page);
        map.put("page_size", 50);
        map.put("hy_flag", 1);

        Req.get(mActivity, OmoV5Presenter.class).omoScheduleReserveList(false, map, listOmoBaseResponse -> {
            ScheReserveResp scheReserveResp = listOmoBaseResponse.getData();
            if (scheReserveResp != null) {
                List<ReserveResp> stepList = scheReserveResp.getReserve_list();  //获取当前排班下的预约列表
                // The list is cleared only when the response has data; a response without data
                // leaves the previous rows, and those also decide the tab layout below.
                dataList.clear();
                if (stepList != null && !stepList.isEmpty()) {
                    // A row is dropped only when the schedule falls today, is at the same clinic,
                    // and the row's start lies within the schedule's recently start and end,
                    // bounds included. Example: schedule today 08:00–12:00 at clinic A; an added
                    // visit at A at 10:00 is dropped, one at A at 14:00 or at clinic B at 10:00 is
                    // kept.
                    for (ReserveResp reserveResp : stepList) {   //如果预约列表里的加诊和当前的排班交叉,则不显示
                        if (showSchedule != null) {
                            if (!TimeUtil.isToday(CommonUtil.formatTimestamp(showSchedule.getReservation_start_time()))) {    //当前排班是非今日
                                dataList.add(reserveResp);
                            } else if (!TextUtils.equals(showSchedule.getClinic_id(), reserveResp.getClinic_id())) {   //加诊和当前今日排班非同一医院
                                dataList.add(reserveResp);
                            } else if (reserveResp.getReservation_start_time() < showSchedule.getRecently_start_time()
                                    || reserveResp.getReservation_start_time() > showSchedule.getRecently_end_time()) {  //加诊时间和排班时间非交叉
                                dataList.add(reserveResp);
                            }
                        } else {
                            dataList.add(reserveResp);
                        }
                    }
                }
                // The scene becomes added visits so rows show the hospital name; no-more-data is
                // set because the whole day comes in one page.
                adpt.setTab(INDEX_TODAY_ADD_VISIT);
                adpt.notifyDataSetChanged();
                vb.myRefreshLayout.finishRefresh(true);

                vb.myRefreshLayout.setNoMoreData(true);
            } else {
                vb.myRefreshLayout.finishRefresh(true);
            }

            // Rebuilds the tabs from the filtered list, so the added-visit tab appears only if at
            // least one row survived the filter.
            setTabLayout(!dataList.isEmpty());  //如果只有其他tab有预约,而今日加诊无预约,则只显示其他tab
            if (showSchedule == null) {
                LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewRecord);
            } else {
                LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewPatient);
            }
            // Only on a full load (a tab switch passes isAddPageNo true) and with a schedule
            // present does an empty added-visit list hand over to refreshLoad, which then reads
            // position 0 of the two tabs just built as the pending tab.
            if (showSchedule != null && (dataList == null || dataList.isEmpty()) && !isAddPageNo) {
                refreshLoad(showProgress, false);
            }
        });
    }

    /**
     * tab管理列表适配器
     */
    private class Adpt extends BaseQuickAdapter<ReserveResp, BaseViewHolder> {

        /**
         * Scene key of the last load; only the added-visit scene changes how a row binds.
         */
        private String tab;

        Adpt(int layoutResId, List<ReserveResp> data) {
            super(layoutResId, data);
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        @Override
        protected void convert(BaseViewHolder holder, ReserveResp item) {
            // Binds one reservation row; the boolean given to setGone here is true to show the
            // view and false to hide it, as the non-empty checks below show.
            holder.setText(R.id.tv_patient_name, UiUtils.getStringEmpty(item.getPatient_name()));
            holder.setText(R.id.tv_patient_sex, GenderUtil.getGenderByCode(item.getPatient_sex()));
            holder.setText(R.id.tv_patient_age, String.format("%s岁", UiUtils.getStringEmpty(item.getPatient_age())));
            holder.setText(R.id.tv_appointment_time, String.format("预约:%s～%s",
                    TimeUtil.getyHm(item.showReservation_start_time()),
                    TimeUtil.getyHm(item.showReservation_end_time())));
            holder.setText(R.id.tv_last_visit_time, item.showLast_visit_time());
            holder.setGone(R.id.view_appointment_time, item.isShowLast_visit_time());
            // The video icon needs video 1 and a doctor who is not offline-only; the call button
            // also needs a video order id other than 0.
            holder.setGone(R.id.tv_video_type, item.getVideo() == 1 && !UserConfig.isOnlyOfflineDoctor());    //视频图标
            holder.setGone(R.id.tv_video_call, item.getVideo() == 1 && item.getHy_order_id() != 0 && !UserConfig.isOnlyOfflineDoctor());
            String registRecord = item.showRegistRecord();
            holder.setText(R.id.tv_first_diagnosis, UiUtils.getStringEmpty(registRecord));
            holder.setGone(R.id.tv_first_diagnosis, !TextUtils.isEmpty(registRecord));
            holder.setText(R.id.tv_disease, UiUtils.getStringEmpty(item.getDiagnose()));
            holder.setGone(R.id.tv_disease, !TextUtils.isEmpty(item.getDiagnose()));
            holder.setText(R.id.tv_plus_sign, "加诊");
            holder.setGone(R.id.tv_plus_sign, item.isShowAddReserve());
            holder.setText(R.id.tv_vip_member, "VIP");
            holder.setGone(R.id.tv_vip_member, item.isVipMember());
            holder.setText(R.id.tv_appointment_status, item.showState());   //预约状态
            holder.setText(R.id.tv_appointment_num, item.getRegistration_no()); //预约单号
            // The registration number and its separator view both follow the same
            // showRegistrationNo flag.
            holder.getView(R.id.tv_appointment_num).setVisibility(item.showRegistrationNo() ? View.VISIBLE : View.GONE);
            holder.getView(R.id.view_appointment_status).setVisibility(item.showRegistrationNo() ? View.VISIBLE : View.GONE);
            // States 1 and 2 are drawn red, every other state gray.
            holder.setTextColor(R.id.tv_appointment_status, UiUtils.getColor(item.getState() == 1 || item.getState() == 2 ? R.color.app_text_color_red : R.color.cl_C1C1C1));
            holder.setText(R.id.tv_hospital_name, item.getClinic_name());
            // The hospital name shows only on the added-visit tab, where kept rows can come from
            // other clinics; the reservation tabs already query a single clinic_id.
            holder.setGone(R.id.tv_hospital_name, TextUtils.equals(INDEX_TODAY_ADD_VISIT, tab));
            // Hides the divider under the last row; the position comes from indexOf on the adapter
            // data, which returns the first equal item.
            holder.getView(R.id.view_line).setVisibility(getData().indexOf(item) == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);

            // Listeners are set on every bind because holders are recycled, so each click acts on
            // the item currently bound.
            holder.getView(R.id.tv_video_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An order id of 0 opens nothing; the click is still tracked before returning.
                    if (item.getHy_order_id() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", item.getHy_order_id());
                    startNewAct(VideoInquiryDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the patient's archive keyed by gst_patient_id, with the phone passed
                    // as the mobile extra.
                    Intent intent = new Intent(mActivity, PatientArchivesAct.class);
                    intent.putExtra("gst_patient_id", item.getGst_patient_id());
                    intent.putExtra("mobile", item.getPatient_phone());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 刷新tabCount
     */
    private void refreshScheduleTabCount() {
        // Fills the header's shortcut entries by list position; entries past the third are
        // ignored, and a missing or empty list leaves the header as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("doctor_id", UserConfig.getGstDoctorId());
        Req.get(mActivity, OmoV5Presenter.class).omoScheduleTabCount(false, map, listOmoBaseResponse -> {
            ScheduleTabCountResp scheduleTabCountResp = listOmoBaseResponse.getData();
            if ((scheduleTabCountResp != null) && CollectionUtils.isNotEmpty(scheduleTabCountResp.getTab_list())) {
                List<ScheduleTabCountResp.TabListBean> tabCountList = scheduleTabCountResp.getTab_list();
                if (tabCountList.size() > 0) { // 0:疗效随访
                    ScheduleTabCountResp.TabListBean tabListBean1 = tabCountList.get(0);
                    headerBinding.tvCurativeEffectFollowUp.setText(tabListBean1.getTitle());
                    headerBinding.tvCurativeEffectFollowUpNum.setText(String.valueOf(tabListBean1.getTip_num()));
                    // The badge shows only for a count above 0. Example: tip_num 3 shows "3",
                    // tip_num 0 hides it.
                    headerBinding.tvCurativeEffectFollowUpNum.setVisibility(tabListBean1.getTip_num() > 0 ? View.VISIBLE : View.GONE);
                    headerBinding.rlCurativeEffectFollowUp.setOnClickListener(v -> {
                        startNewAct(CurativeEffectFollowUpAct.class);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // The second entry's page opens in AppBrowser with the doctor id and user name
                // appended as doctor_id and doctor_name query parameters.
                if (tabCountList.size() > 1) { // 1:复诊提醒
                    ScheduleTabCountResp.TabListBean tabListBean2 = tabCountList.get(1);
                    headerBinding.tvFollowUpReminder.setText(tabListBean2.getTitle());
                    headerBinding.tvFollowUpReminderNum.setText(String.valueOf(tabListBean2.getTip_num()));
                    headerBinding.tvFollowUpReminderNum.setVisibility(tabListBean2.getTip_num() > 0 ? View.VISIBLE : View.GONE);
                    headerBinding.rlFollowUpReminder.setOnClickListener(v -> {
                        new AppBrowser().open(mActivity,
                                String.format("%s?doctor_id=%s&doctor_name=%s",
                                        tabListBean2.getUrl(), UserConfig.getGstDoctorId(), UserConfig.getUserName()), true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // Same pattern as the second entry, but the query keys are hisDoctorId and
                // doctorName.
                if (tabCountList.size() > 2) { // 2:诊疗数据
                    ScheduleTabCountResp.TabListBean tabListBean3 = tabCountList.get(2);
                    headerBinding.tvClinicData.setText(tabListBean3.getTitle());
                    headerBinding.tvClinicDataNum.setText(String.valueOf(tabListBean3.getTip_num()));
                    headerBinding.tvClinicDataNum.setVisibility(tabListBean3.getTip_num() > 0 ? View.VISIBLE : View.GONE);
                    headerBinding.rlClinicData.setOnClickListener(v -> {
                        new AppBrowser().open(mActivity,
                                String.format("%s?hisDoctorId=%s&doctorName=%s",
                                        tabListBean3.getUrl(), UserConfig.getGstDoctorId(), UserConfig.getUserName()), true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
    }

    private void setHeaderUI(ScheduleResp item) {
        // The recent-schedule block hides when there is no schedule; everything below only runs
        // for a non-null item.
        headerBinding.llRecentConsultation.setVisibility(item != null ? View.VISIBLE : View.GONE);
        if (item != null) {
            // The weekday comes from parsing the date as yyyy-MM-dd; if anything in that throws,
            // only the raw date is shown.
            try {
                headerBinding.tvDate.setText(String.format("%s %s",
                        UiUtils.getStringEmpty(item.getDate()),
                        TimeUtils.getChineseWeek(item.getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));
            } catch (Exception e) {
                e.printStackTrace();
                headerBinding.tvDate.setText(UiUtils.getStringEmpty(item.getDate()));
            }
            headerBinding.tvTime.setText(String.format("%s～%s",
                    TimeUtil.getyHm(item.showReservation_start_time()),
                    TimeUtil.getyHm(item.showReservation_end_time())));
            headerBinding.tvTimeDuration.setText(UiUtils.getStringEmpty(item.showTimeDuration()));
            // Shifts 1 and 2 get their own text color and background; any other value gets the
            // third style.
            if (item.getShift() == 1) {
                headerBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_9EB087));
                headerBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_e5e7da_radius_4);
            } else if (item.getShift() == 2) {
                headerBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_B09687));
                headerBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_e7dcda_radius_4);
            } else {
                headerBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_8796B0));
                headerBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_dae0e7_radius_4);
            }
            headerBinding.tvHospitalName.setText(UiUtils.getStringEmpty(item.getClinic_name()));
            // Shows seen over total, with seen as used plus recently_add_num. Example: used 5,
            // recently_add_num 2 and total_count 20 show 7 and /20人.
            headerBinding.tvNumSum.setText(String.format("/%s人", item.getTotal_count()));
            headerBinding.tvNum.setText(String.format("%s", item.getUsed() + item.getRecently_add_num()));     //已接诊人数

            // The title opens the full outpatient list; the info block opens this schedule's
            // details with the ScheduleResp passed as the serializable outpatient extra.
            headerBinding.rlRecentConsultationTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNewAct(AllOutpatientAct.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            headerBinding.rlRecentConsultationInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("outpatient", item);
                    startNewAct(OutpatientDetailsAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void setTabLayout(boolean showAppend) {
        // Tabs hide when there is neither a schedule nor an added visit, and the method then
        // returns with no tabs and no listener installed.
        headerBinding.llAppointmentTab.setVisibility(showSchedule == null && !showAppend ? View.GONE : View.VISIBLE);  //无排班且无加诊时隐藏预约tabs
        TabLayout tabLayout = headerBinding.tabs;
        // Old tabs and listener go first; the new listener is added only after the new tabs, so
        // the automatic selection of the first tab added to an empty TabLayout does not trigger a
        // load.
        tabLayout.removeAllTabs();
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        if (showSchedule == null && !showAppend) {
            return;
        }
        // Resulting positions: with added visits, 0 today added, 1 pending, 2 finished; without, 0
        // pending, 1 finished. refreshLoad reads the same layout back from the tab count.
        if (showAppend) {     //如果今天有加诊,则显示加诊tab
            TabLayout.Tab tabTodayAdd = tabLayout.newTab().setText("今日加诊");
            tabLayout.addTab(tabTodayAdd);
        }

        TabLayout.Tab tabArrived = tabLayout.newTab().setText("待就诊");
        tabLayout.addTab(tabArrived);
        TabLayout.Tab tabLeft = tabLayout.newTab().setText("已诊结");
        tabLayout.addTab(tabLeft);
        // 每次重建监听,使其与当前的加诊tab一致
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Maps the position to a scene using the layout above. Example: showAppend false
                // with position 1 gives finished; showAppend true with position 1 gives pending.
                int i = tab.getPosition();
                Log.e("onTabSelect:", i + "");
                String s;
                if (showAppend) {
                    s = INDEX_TODAY_ADD_VISIT;
                } else {
                    s = INDEX_PENDING_VISIT;
                }
                if (i == 1) {
                    s = !showAppend ? INDEX_FINISH_VISIT : INDEX_PENDING_VISIT;
                } else if (i == 2) {
                    s = INDEX_FINISH_VISIT;
                }

                // The added-visit tab reloads with isAddPageNo true, which stops
                // refreshTodayAdditional from falling through to refreshLoad; that reload rebuilds
                // the tabs, so the selection returns to position 0. Other tabs restart their list
                // at page 1.
                if (TextUtils.equals(INDEX_TODAY_ADD_VISIT, s)) {
                    refreshTodayAdditional(false, true);
                } else {
                    refreshLoad(false, false);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselect and reselect only log, so tapping the selected tab again does not
                // reload it.
                int i = tab.getPosition();
                Log.e("onTabUnselected:", i + "");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                Log.e("onTabReselect:", i + "");

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        // Long-press is disabled on every tab, and from API 26, where setTooltipText exists, the
        // tooltip is cleared, so holding a tab shows nothing.
        for (int index = 0; index < tabLayout.getTabCount(); index++) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            if (tab != null) {
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }
    }
}
