/*
 * Edits one free clinic slot, or creates one, from the list response, position and enabled flag
 * that the caller puts in the extras. A position of 0 or more selects an existing slot: its values
 * fill the local fields and labels, and a delete menu item is added. A position below 0 leaves the
 * fields at 0 or "" for a new slot. Four rows open pickers that write the chosen id or value into
 * a field and its label. Save checks every field, sends the update, sets RESULT_OK and finishes,
 * which the list screen uses as its signal to reload.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FreeClinicListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.PickTimeUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FreeClinicServiceAct extends BaseActivity {

    @BindView(R.id.rl_select_free_clinic_date)
    RelativeLayout rlSelectFreeClinicDate;
    @BindView(R.id.tv_selected_free_clinic_date)
    TextView tvSelectedFreeClinicDate;
    @BindView(R.id.rl_select_free_clinic_num)
    RelativeLayout rlSelectFreeClinicNum;
    @BindView(R.id.tv_selected_free_clinic_num)
    TextView tvSelectedFreeClinicNum;
    @BindView(R.id.rl_select_free_clinic_time)
    RelativeLayout rlSelectFreeClinicTime;
    @BindView(R.id.tv_selected_free_clinic_time_start)
    TextView tvSelectedFreeClinicTimeStart;
    @BindView(R.id.rl_select_free_clinic_period)
    RelativeLayout rlSelectFreeClinicPeriod;
    @BindView(R.id.tv_selected_free_clinic_period)
    TextView tvSelectedFreeClinicPeriod;
    @BindView(R.id.tv_save_free_clinic)
    TextView tvSaveFreeClinic;
    /**
     * Option lists from the response; each picker callback's options1 is an index into one of
     * these.
     */
    private List<FreeClinicListResp.FreeClinicWeekDayBean> freeClinicWeekDays;
    private List<Integer> freeClinicNums;
    private List<FreeClinicListResp.FreeClinicPeriodBean> freeClinicPeriods;
    /**
     * Indices into the start and end time lists, kept between picker openings so the time picker
     * reopens at the last chosen pair.
     */
    private int startFreeClinicPos;
    private int endFreeClinicPos;
    /**
     * 0 means nothing chosen yet; save rejects any value of 0 or less.
     */
    private int localWeekDayId;
    private int localPeriodId;
    /**
     * 0 until a count is picked or prefilled; save rejects 0 or less.
     */
    private int localFreeClinicNum;
    /**
     * Starts as "" so save's isEmpty checks work before any time is picked.
     */
    private String selFreeClinicStartTime = "";
    private String selFreeClinicEndTime = "";
    /**
     * Display text set only by the pickers; prefill writes the labels directly instead.
     */
    private String localFreeClinicDate;
    private String localFreeClinicPeriod;
    /**
     * Stays null when creating a new slot, in which case save sends id 0.
     */
    private FreeClinicListResp.FreeClinicsBean freeClinic;

    @Override
    protected int getLayout() {
        return R.layout.activity_free_clinic_service;
    }

    @Override
    protected String getActTitle() {
        return "义诊设置";
    }

    @Override
    protected void initialData(Intent intent) {
        // All setup, including the save listener, sits inside this check, so without extras no
        // listener is attached.
        if (mExtras != null) {
            FreeClinicListResp freeClinicResp = (FreeClinicListResp) mExtras.getSerializable("freeClinicListResp");
            int pos = mExtras.getInt("pos");
            boolean isFreeClinicChecked = mExtras.getBoolean("isFreeClinicChecked");
            if (freeClinicResp != null) {
                freeClinicWeekDays = freeClinicResp.getFree_clinic_week_day();
                freeClinicNums = freeClinicResp.getFree_clinic_nums();
                freeClinicPeriods = freeClinicResp.getFree_clinic_period();
                // The list screen passes -1 for a new slot and the item's index for an existing
                // one.
                if (pos >= 0) {
                    freeClinic = freeClinicResp.getFree_clinics().get(pos);
                    // The delete item exists only when editing; on success it also returns
                    // RESULT_OK so the list reloads.
                    UiUtils.addTitlebarMenu(mActivity, "删除", v -> Req.get(mActivity, DoctorServicePresenter.class)
                            .deleteFreeClinic(mActivity, UserConfig.getUserSessionId(), freeClinic.getId(), o -> {
                                BaseResponse response = (BaseResponse) o;
                                setResult(RESULT_OK);
                                UiUtils.showToast(response.getMessage());
                                finish();
                            }));
                    localWeekDayId = freeClinic.getWeek_day_id();
                    tvSelectedFreeClinicDate.setText(freeClinic.getWeek_day_value());
                    localFreeClinicNum = freeClinic.getNum();
                    // A count of 5, for example, shows as "5人".
                    tvSelectedFreeClinicNum.setText(String.format("%s人", localFreeClinicNum));
                    selFreeClinicStartTime = freeClinic.getStart_time();
                    selFreeClinicEndTime = freeClinic.getEnd_time();
                    // Start and end are joined with " - " in the label, the same format the time
                    // picker writes.
                    tvSelectedFreeClinicTimeStart.setText(String.format("%s - %s", selFreeClinicStartTime, selFreeClinicEndTime));
                    localPeriodId = freeClinic.getPeriod_id();
                    tvSelectedFreeClinicPeriod.setText(freeClinic.getPeriod_value());
                }
                rlSelectFreeClinicDate.setOnClickListener(v -> {
                    PickViewUtil.generatePickWithTitle(FreeClinicServiceAct.this, freeClinicWeekDays, (options1, options2, options3) -> {
                        // The id is what save sends; the picker text is only shown.
                        localWeekDayId = freeClinicWeekDays.get(options1).getId();
                        localFreeClinicDate = freeClinicWeekDays.get(options1).getPickerViewText();
                        tvSelectedFreeClinicDate.setText(localFreeClinicDate);
                    }, 0, "选择义诊日期");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                rlSelectFreeClinicNum.setOnClickListener(v -> {
                    PickViewUtil.generatePickWithTitle(FreeClinicServiceAct.this, freeClinicNums, (options1, options2, options3) -> {
                        // The Integer from the list is unboxed into the int field.
                        localFreeClinicNum = freeClinicNums.get(options1);
                        tvSelectedFreeClinicNum.setText(String.format("%s人", localFreeClinicNum));
                    }, 0, "每次义诊人数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                rlSelectFreeClinicTime.setOnClickListener(v -> {
                    // The lists are rebuilt on every tap, with the end list's bounds shifted one
                    // above the start list's (0–23 versus 1–24).
                    List<String> startTime = PickTimeUtil.getHomeBrewTime(0, 23);
                    List<String> endTime = PickTimeUtil.getHomeBrewTime(1, 24);
                    // indexOf returns -1 for an absent value, so this guard keeps the previous
                    // index (0 at first) and the picker always gets a valid start position.
                    if (startTime.contains(selFreeClinicStartTime)) {
                        startFreeClinicPos = startTime.indexOf(selFreeClinicStartTime);
                    }
                    if (endTime.contains(selFreeClinicEndTime)) {
                        endFreeClinicPos = endTime.indexOf(selFreeClinicEndTime);
                    }
                    // Passes the message shown when the chosen end time is before the start time,
                    // plus the saved positions as initial selections.
                    PickViewUtil.generatePick2NoLink(mActivity, startTime, endTime, true, "终止时间不能小于起始时间", (options1, options2, options3) -> {
                        // Stored so the next opening of the picker starts at this pair.
                        startFreeClinicPos = options1;
                        endFreeClinicPos = options2;
                        selFreeClinicStartTime = startTime.get(startFreeClinicPos);
                        selFreeClinicEndTime = endTime.get(endFreeClinicPos);
                        tvSelectedFreeClinicTimeStart.setText(String.format("%s - %s", selFreeClinicStartTime, selFreeClinicEndTime));
                    }, startFreeClinicPos, endFreeClinicPos);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                rlSelectFreeClinicPeriod.setOnClickListener(v -> {
                    PickViewUtil.generatePickWithTitle(FreeClinicServiceAct.this, freeClinicPeriods, (options1, options2, options3) -> {
                        localPeriodId = freeClinicPeriods.get(options1).getId();
                        localFreeClinicPeriod = freeClinicPeriods.get(options1).getPickerViewText();
                        tvSelectedFreeClinicPeriod.setText(localFreeClinicPeriod);
                    }, 0, "选择义诊周期");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            tvSaveFreeClinic.setOnClickListener(v -> {
                // Checks run in order; the first unset field shows its toast and nothing is sent.
                if (localWeekDayId <= 0) {
                    UiUtils.showToast("请选择义诊日期");
                } else if (localFreeClinicNum <= 0) {
                    UiUtils.showToast("请选择每次义诊人数");
                } else if (selFreeClinicStartTime.isEmpty()) {
                    UiUtils.showToast("请选择义诊开启时间");
                } else if (selFreeClinicEndTime.isEmpty()) {
                    UiUtils.showToast("请选择义诊开启时间");
                } else if (localPeriodId <= 0) {
                    UiUtils.showToast("请选择义诊周期");
                } else {
                    // A new slot goes out with id 0; the enabled flag from the list screen's
                    // checkbox goes out as 1 or 0.
                    Req.get(FreeClinicServiceAct.this.mActivity, DoctorServicePresenter.class)
                            .updateFreeClinic(mActivity, UserConfig.getUserSessionId(), freeClinic == null ? 0 : freeClinic.getId(), localFreeClinicNum, localWeekDayId, selFreeClinicStartTime, selFreeClinicEndTime, localPeriodId, isFreeClinicChecked ? 1 : 0, o -> {
                                BaseResponse response = (BaseResponse) o;
                                // RESULT_OK tells the list screen to reload its slots.
                                setResult(RESULT_OK);
                                UiUtils.showToast(response.getMessage());
                                finish();
                            });
                }
                // Recorded on every tap, whether or not validation passed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

}
