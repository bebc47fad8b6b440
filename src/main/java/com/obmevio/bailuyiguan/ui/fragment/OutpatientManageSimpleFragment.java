/*
 * Drives a clinic screen that shows the doctor's nearest schedule in a list header and lists its
 * reservations below, split into two tabs. A pull-to-refresh, a return to visibility or
 * refreshOutpatient() first fetches the schedule home data. When a schedule comes back, the header
 * is filled from it and the reservation list for the selected tab is fetched. The today's add-on
 * reservations are fetched as well when the response asks for them. Each tab's rows are cached in
 * dataMap, and dataList mirrors the selected tab for the main adapter. Both lists are drawn by the
 * same inner adapter.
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
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.AllOutpatientAct;
import com.obmevio.bailuyiguan.ui.activities.CurativeEffectFollowUpAct;
import com.obmevio.bailuyiguan.ui.activities.OutpatientDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * describe 门诊管理
 */
@Deprecated
@SensorsDataFragmentTitle(title = "医生端APP-门诊页")
public class OutpatientManageSimpleFragment extends BaseFragment2<FragmentOutpatientManagementBinding> {

    /**
     * Inflated once in onViewCreated and attached as the main adapter's header, so it holds the
     * schedule card, the tabs and the add-on reservation list.
     */
    private HeaderOutpatientManagementRecentVisits1Binding headerBinding;

    /**
     * Last page number written by either request method; per-tab paging reads tabPages instead, so
     * this value is never used to pick the next page.
     */
    private int page;
    /**
     * Last requested page per tab, indexed by tab position (0 or 1); a load-more asks for the
     * stored value plus one.
     */
    private final int[] tabPages = new int[2];
    private Adpt adpt;
    /**
     * Backing list of the main adapter, which holds this same reference, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<ReserveResp> dataList = new ArrayList<>();

    /**
     * Per-tab cache of reservations keyed 0 and 1; both keys are filled before any request so the
     * requireNonNull lookups in the callbacks hold.
     */
    private Map<Integer, List<ReserveResp>> dataMap = new HashMap<>();
    private View emptyViewPatient;
    private View emptyViewRecord;
    /**
     * First schedule from the latest home response, or null when there is none; refreshLoad stops
     * without a request while it is null.
     */
    private ScheduleResp showSchedule;
    /**
     * Created lazily on the first add-on response, then only notified on later ones.
     */
    private Adpt todayAdditionalAdpt;
    private List<ReserveResp> todayAdditionalDataList = new ArrayList<>();

    @Override
    protected FragmentOutpatientManagementBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOutpatientManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vb.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter keeps the dataList reference, which is why later updates mutate that list
        // and call notifyDataSetChanged.
        adpt = new Adpt(R.layout.item_outpatient_details3, dataList);

        headerBinding = HeaderOutpatientManagementRecentVisits1Binding.inflate(getLayoutInflater());

        headerBinding.rlCurativeEffectFollowUp.setOnClickListener(v -> startNewAct(CurativeEffectFollowUpAct.class));
        // The two header entries open an in-app browser page whose query carries the current
        // doctor id and user name, filled in by String.format.
        headerBinding.rlFollowUpReminder.setOnClickListener(v -> {
            String followUp = "https://mcrm.vendor.example/revisit/invite/embed-app?doctor_id=%s&doctor_name=%s";
            new AppBrowser().open(mActivity, String.format(followUp, UserConfig.getGstDoctorId(), UserConfig.getUserName()), true);
        });
        headerBinding.rlClinicData.setOnClickListener(v -> {
            String followUp = "http://crm.vendor.example/doctorData?doctorId=%s&doctorName=%s";
            new AppBrowser().open(mActivity, String.format(followUp, UserConfig.getGstDoctorId(), UserConfig.getUserName()), true);
        });

        emptyViewPatient = UiUtils.inflateView(mActivity, R.layout.list_no_outpatient_reservation_patient, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the empty views span the
        // list and size to their content.
        emptyViewPatient.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        emptyViewRecord = UiUtils.inflateView(mActivity, R.layout.list_no_outpatient_record, null);
        emptyViewRecord.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        adpt.addHeaderView(headerBinding.getRoot());
        // Keeps the header visible while the adapter shows its empty view, so the schedule card
        // and tabs stay on screen with no rows.
        adpt.setHeaderAndEmpty(true);
        vb.rvContent.setAdapter(adpt);

        // Pull-to-refresh reloads from the schedule home request, which then reloads the list;
        // load-more pages only the selected tab.
        vb.myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoadHeader(false);
        });
        vb.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLoad(false, true);
        });
        // Must run before the first load so the callbacks can fetch both cached lists.
        dataMap.put(0, new ArrayList<>());
        dataMap.put(1, new ArrayList<>());

        refreshLoadHeader(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time the fragment is shown again after being hidden, so returning to it
        // refreshes the schedule and the list.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshLoadHeader(false);
        }
    }

    public void refreshOutpatient() {
        refreshLoadHeader(false);
    }

    /**
     * Fetches the first 10 schedules after now and uses only the first one; isFirst is passed
     * through to the presenter and to refreshLoad, and decides whether a failure replaces the list
     * with the empty view.
     */
    private void refreshLoadHeader(boolean isFirst) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctor_id", UserConfig.getGstDoctorId());
        params.put("page_no", 1);//第一页
        params.put("page_size", 10);
        params.put("after_now", 1);
        Req.get(mActivity, OmoV5Presenter.class).omoScheduleHome(isFirst, params, new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ScheduleHomeResp>>() {

            @Override
            public void fail(String tipMsg) {
                // A failed refresh only ends the spinner; on the first load it also shows the
                // no-record view and stops load-more, while later failures keep whatever is
                // already listed.
                vb.myRefreshLayout.finishRefresh(false);
                if (isFirst) {
                    LoadResultUtils.setEmptyView(0, adpt, emptyViewRecord);
                    vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void success(OmoBaseResponse<ScheduleHomeResp> resp) {
                vb.myRefreshLayout.finishRefresh(true);
                ScheduleHomeResp data = resp.getData();
                if (data != null) {
                    if (!CommonUtil.isEmpty(data.getSchedule())) {
                        List<ScheduleResp> scheduleResp = data.getSchedule();
                        // Only the first schedule is shown, and it is remembered so load-more
                        // requests reuse its clinic and time range.
                        showSchedule = scheduleResp.get(0);
                        setHeaderUI(showSchedule, isFirst);
                        refreshLoad(isFirst, false);
                        // 获取当天加号预约
                        if (data.getShow_add() == 1) {
                            refreshTodayAdditional(true);
                        }
                    } else {
                        // No schedule: both tab caches are replaced with empty lists and the
                        // header sections are hidden, so a later tab switch or load-more finds
                        // nothing stale.
                        showSchedule = null;
                        dataList.clear();
                        dataMap.put(0, new ArrayList<>());
                        dataMap.put(1, new ArrayList<>());
                        adpt.notifyDataSetChanged();
                        headerBinding.llRecentConsultation.setVisibility(View.GONE);
                        headerBinding.llAppointmentTab.setVisibility(View.GONE);
                        // Here the add-on request becomes the last step and ends the load-more
                        // state itself; without it the empty view and footer are set right away.
                        if (data.getShow_add() == 1) {
                            refreshTodayAdditional(false);
                        } else {
                            LoadResultUtils.setEmptyView(0, adpt, emptyViewRecord);
                            vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    LoadResultUtils.setEmptyView(0, adpt, emptyViewRecord);
                    vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Loads one page of the selected tab's reservations for showSchedule. isMoreLoad false asks
     * for page 1 and replaces that tab's cache; true asks for the next page and appends. The tab
     * position is captured before the request so the response is filed under the tab that asked
     * for it.
     */
    private void refreshLoad(boolean isFirst, boolean isMoreLoad) {
        if (showSchedule == null) {
            if (!isMoreLoad) {
                vb.myRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Tabs exist here because showSchedule is only set just before setHeaderUI adds them;
        // adding the first tab selects it, so the position is 0 or 1.
        int selectedTabPosition = headerBinding.tabs.getSelectedTabPosition();
        Map<String, Object> params = new HashMap<>();
        params.put("clinic_id", showSchedule.getClinic_id());
        params.put("doctor_id", UserConfig.getGstDoctorId());
        params.put("reservation_start_time", showSchedule.getReservation_start_time());
        params.put("reservation_end_time", showSchedule.getReservation_end_time());
        params.put("recent", 1);
        //ended	是	int	1-待就诊；2-已就诊；
        params.put("ended", (selectedTabPosition == 1 ? 2 : 1));
        if (isMoreLoad) {
            // Example: tab 1 last loaded page 2, so a load-more asks for page 3 and stores 3; a
            // refresh resets that tab to 1 without touching the other tab's count.
            this.page = tabPages[selectedTabPosition] + 1;
            params.put("page_no", this.page);
        } else {
            this.page = 1;
            params.put("page_no", this.page);
        }
        tabPages[selectedTabPosition] = this.page;
        params.put("page_size", 20);
        params.put("hy_flag", 1);

        Req.get(mActivity, OmoV5Presenter.class).omoScheduleReserveList(isFirst, params, resp -> {
            ScheReserveResp data = resp.getData();
            if (data != null && data.getReserve_list() != null) {
                List<ReserveResp> reserve_list = data.getReserve_list();
                if (!isMoreLoad) {
                    // Clears the old cached list, then stores the response list itself; later
                    // appends for this tab go into that response list.
                    Objects.requireNonNull(dataMap.get(selectedTabPosition)).clear();
                    dataMap.put(selectedTabPosition, reserve_list);
                } else {
                    Objects.requireNonNull(dataMap.get(selectedTabPosition)).addAll(reserve_list);
                }
                // The user may have switched tabs while the request was in flight; the cache is
                // still updated, but the visible list only changes if the same tab is still
                // selected.
                if (headerBinding.tabs.getSelectedTabPosition() == selectedTabPosition) {
                    dataList.clear();
                    dataList.addAll(Objects.requireNonNull(dataMap.get(selectedTabPosition)));
                    adpt.notifyDataSetChanged();
                }
                if (isMoreLoad) {
                    LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout, reserve_list.size());
                } else {
                    LoadResultUtils.hasRefreshed(vb.myRefreshLayout, reserve_list.size());
                }
            } else {
                // A response without a reservation list ends the spinner as a success and leaves
                // both the cache and the visible list unchanged.
                if (isMoreLoad) {
                    vb.myRefreshLayout.finishLoadMore(true);
                } else {
                    vb.myRefreshLayout.finishRefresh(true);
                }
            }
            // Reached on every response, so the empty view follows the visible list size whether
            // or not data came back.
            LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewPatient);
        });
    }

    /**
     * Loads today's add-on reservations into the header's own list, at most 50 on one page.
     * isShowRecentAppointments false means no schedule was found, so this callback also ends
     * load-more and sets the empty view for the main list.
     */
    private void refreshTodayAdditional(boolean isShowRecentAppointments) {
        Map<String, Object> params = new HashMap<>();
        params.put("doctor_id", UserConfig.getGstDoctorId());
        // Each bound is divided by 1000 with long arithmetic, so 1,700,000,000,999 becomes
        // 1,700,000,000 and the remainder is dropped.
        params.put("reservation_start_time", TimeUtil.getStartTimeToday() / 1000L);
        params.put("reservation_end_time", TimeUtil.getEndTimeToday() / 1000L);
        params.put("recent", 1);
        params.put("add_reserve", "1");
        // Sets the shared page field but not tabPages, so tab paging is unaffected.
        this.page = 1;
        params.put("page_no", this.page);
        params.put("page_size", 50);
        params.put("hy_flag", 1);

        Req.get(mActivity, OmoV5Presenter.class).omoScheduleReserveList(false, params, resp -> {
            ScheReserveResp data = resp.getData();
            if (data != null && data.getReserve_list() != null) {
                List<ReserveResp> reserve_list = data.getReserve_list();
                // The add-on section is shown only when the returned list has rows.
                headerBinding.llTodayAdditionalConsultation.setVisibility(!CommonUtil.isEmpty(reserve_list) ? View.VISIBLE : View.GONE);
                todayAdditionalDataList.clear();
                todayAdditionalDataList.addAll(reserve_list);
                if (todayAdditionalAdpt == null) {
                    headerBinding.rvTodayAdditionalConsultation.setLayoutManager(new LinearLayoutManager(mActivity));
                    todayAdditionalAdpt = new Adpt(R.layout.item_outpatient_details3, todayAdditionalDataList);
                    headerBinding.rvTodayAdditionalConsultation.setAdapter(todayAdditionalAdpt);
                } else {
                    todayAdditionalAdpt.notifyDataSetChanged();
                }

                // Only the caller without a schedule hands footer control to this request; with a
                // schedule, refreshLoad owns it.
                if (!isShowRecentAppointments) {
                    CommonUtil.isEmpty(reserve_list);
                    vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                    LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewRecord);
                }
            } else {
                if (!isShowRecentAppointments) {
                    vb.myRefreshLayout.finishLoadMoreWithNoMoreData();
                    LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyViewRecord);
                }
            }
        });
    }
    /**
     * Fills the schedule card from item and wires its clicks, then adds the two tabs and their
     * listener. It runs on every successful refresh, so the click listeners are replaced each time
     * and capture the latest schedule.
     */
    private void setHeaderUI(ScheduleResp item, boolean isFirst) {
        headerBinding.llRecentConsultation.setVisibility(View.VISIBLE);
        headerBinding.llAppointmentTab.setVisibility(View.VISIBLE);
        try {
            // Appends the Chinese weekday parsed from a yyyy-MM-dd date; if that throws, only the
            // raw date is shown.
            headerBinding.tvDate.setText(String.format("%s %s", UiUtils.getStringEmpty(item.getDate()), TimeUtils.getChineseWeek(item.getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));
        } catch (Exception e) {
            e.printStackTrace();
            headerBinding.tvDate.setText(UiUtils.getStringEmpty(item.getDate()));
        }

        headerBinding.tvTime.setText(String.format("%s～%s"
                , TimeUtil.getyHm(item.showReservation_start_time())
                , TimeUtil.getyHm(item.showReservation_end_time())));

        headerBinding.tvTimeDuration.setText(UiUtils.getStringEmpty(item.showTimeDuration()));
        // Shift 1 and 2 each get their own text colour and background; any other value falls back
        // to the third style.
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
        // Used count and total are split across two views, e.g. used 3 of 20 shows "3" then
        // "/20人".
        headerBinding.tvNumSum.setText(String.format("/%s人", item.getTotal_count()));
        headerBinding.tvNum.setText(String.format("%s", item.getUsed()));
        headerBinding.rlRecentConsultationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startNewAct(AllOutpatientAct.class);
            }
        });

        headerBinding.rlRecentConsultationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("outpatient", item);
                startNewAct(OutpatientDetailsAct.class, bundle);
            }
        });

        TabLayout tabLayout = headerBinding.tabs;
        // The tab count guard makes tabs and the selection listener get added only once, even
        // though this method runs on every refresh.
        if (tabLayout.getTabCount() <= 0) {
            tabLayout.addTab(tabLayout.newTab().setText("待就诊"));
            tabLayout.addTab(tabLayout.newTab().setText("已诊结"));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.e("onTabSelect:", tab.getPosition() + "");
                    // An empty cache triggers a page-1 fetch for the newly selected tab
                    // (refreshLoad reads the new selection); otherwise the cached rows are shown
                    // with no request. A tab whose last fetch was empty is fetched again each time
                    // it is selected.
                    if (CommonUtil.isEmpty(dataMap.get(tab.getPosition()))) {
                        refreshLoad(false, false);
                    } else {
                        dataList.clear();
                        dataList.addAll(Objects.requireNonNull(dataMap.get(tab.getPosition())));
                        adpt.notifyDataSetChanged();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Log.e("onTabUnselected:", tab.getPosition() + "");
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Log.e("onTabReselect:", tab.getPosition() + "");
                }
            });

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Disables long press on each tab, and on API 26 and later clears its tooltip
                    // as well.
                    tab.view.setLongClickable(false);
                    if (Build.VERSION.SDK_INT >= 26) {
                        tab.view.setTooltipText(null);
                    }
                }
            }
        }
    }

    /**
     * Binds one reservation row; both the main list and the add-on list use it. Being an inner
     * class, it can start screens through the fragment.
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
            helper.setText(R.id.tv_appointment_time, String.format("预约:%s～%s"
                    , TimeUtil.getyHm(item.showReservation_start_time())
                    , TimeUtil.getyHm(item.showReservation_end_time())));

            helper.setText(R.id.tv_last_visit_time, item.showLast_visit_time());
            // Each setGone here shows the view when its flag is true and hides it (GONE)
            // otherwise.
            helper.setGone(R.id.view_appointment_time, item.isShowLast_visit_time());

            // The video badge needs video == 1 and a doctor who is not offline-only; the call
            // button also needs a non-zero video order id.
            helper.setVisible(R.id.tv_video_type, item.getVideo() == 1 && !UserConfig.isOnlyOfflineDoctor());
            helper.setVisible(R.id.tv_video_call, item.getVideo() == 1 && item.getHy_order_id() != 0 && !UserConfig.isOnlyOfflineDoctor());

            String registRecord = item.showRegistRecord();
            helper.setText(R.id.tv_first_diagnosis, UiUtils.getStringEmpty(registRecord));
            helper.setGone(R.id.tv_first_diagnosis, !TextUtils.isEmpty(registRecord));
            helper.setText(R.id.tv_disease, UiUtils.getStringEmpty(item.getDiagnose()));
            helper.setGone(R.id.tv_disease, !TextUtils.isEmpty(item.getDiagnose()));
            helper.setText(R.id.tv_plus_sign, "加号");
            helper.setGone(R.id.tv_plus_sign, item.isShowAddReserve());
            helper.setText(R.id.tv_vip_member, "VIP");
            helper.setGone(R.id.tv_vip_member, item.isVipMember());
            helper.setText(R.id.tv_appointment_status, item.showState());
            helper.setText(R.id.tv_appointment_num, item.getRegistration_no());
            helper.getView(R.id.tv_appointment_num).setVisibility(item.showRegistrationNo() ? View.VISIBLE : View.GONE);
            helper.getView(R.id.view_appointment_status).setVisibility(item.showRegistrationNo() ? View.VISIBLE : View.GONE);
            // States 1 and 2 are drawn in red; any other state is grey.
            helper.setTextColor(R.id.tv_appointment_status, UiUtils.getColor(item.getState() == 1 || item.getState() == 2 ? R.color.app_text_color_red : R.color.cl_C1C1C1));
            View viewLine = helper.getView(R.id.view_line);
            // Hides the divider under the last row, e.g. the item at index 4 of five; indexOf
            // matches the first equal item.
            if (getData().indexOf(item) == getData().size() - 1) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }


            helper.getView(R.id.tv_video_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int order_id = item.getHy_order_id();
                    // Re-checks the order id because the listener is set on every row, including
                    // rows whose button is hidden.
                    if (order_id == 0) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", order_id);
                    startNewAct(VideoInquiryDetailAct.class, bundle);
                }
            });

            // Opening a row goes to the patient archive, passing the patient id and phone as
            // intent extras.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转档案
                    Intent intent = new Intent(mActivity, PatientArchivesAct.class);//个人档案
                    intent.putExtra("gst_patient_id", item.getGst_patient_id());
                    intent.putExtra("mobile", item.getPatient_phone());
                    startActivity(intent);
                }
            });
        }
    }

}
