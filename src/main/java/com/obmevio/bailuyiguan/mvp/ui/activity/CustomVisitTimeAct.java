/*
 * Shows and saves a doctor's custom consultation-time settings. initialData fetches the visit-date
 * response once, sets the two switches from its flag strings and hands off to initVisitSchedule,
 * which shows either an empty state or a horizontal list of days, each with morning, afternoon and
 * night slots. Tapping an open or closed slot offers a release reminder or a status change, and a
 * successful status change is written back into the loaded item and redrawn without refetching.
 * The editor screen is opened from the add or edit button, and on RESULT_OK refreshVisitSchedule
 * fetches again and rebuilds the list. Leaving by back or the title button goes through
 * closingPrompt, which sends both switch states before finishing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitDateResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.CustomVisitTimeEditorAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class CustomVisitTimeAct extends BaseActivity {

    @BindView(R.id.cb_custom_visit_time)
    CheckBox cbCustomVisitTime;
    @BindView(R.id.cb_non_visit_time_reservation)
    CheckBox cbNonVisitTimeReservation;
    @BindView(R.id.tv_non_visit_time_reservation_desc)
    TextView tvNonVisitTimeReservationDesc;
    @BindView(R.id.rv_visit_time_info)
    RecyclerView rvVisitTimeInfo;
    @BindView(R.id.tv_add_visit_time_schedule)
    TextView tvAddVisitTimeSchedule;
    @BindView(R.id.tv_edit_visit_time_schedule)
    TextView tvEditVisitTimeSchedule;
    @BindView(R.id.ll_visit_time_schedule_empty)
    LinearLayout llVisitTimeScheduleEmpty;
    @BindView(R.id.ll_visit_time_schedule)
    LinearLayout llVisitTimeSchedule;

    /**
     * Latest response from getVisitsDate; null until the first fetch returns, and closingPrompt
     * uses that null to close without saving.
     */
    private VisitDateResp mVisitDateResp;

    @Override
    protected void initialData(Intent intent) {
        Req.get(mActivity, InquiryPresenter.class)
                .getVisitsDate(UserConfig.getUserSessionId(), visitDateResp -> {
                    mVisitDateResp=visitDateResp;
                    // The two flags use different codes: custom time is on when
                    // visit_custom_is_enabled is "1", while the out-of-hours switch is on when
                    // out_time_is_enabled is "2". closingPrompt sends the same codes back, so a
                    // checked out-of-hours box round-trips as 2.
                    cbCustomVisitTime.setChecked("1".equals(visitDateResp.getVisit_custom_is_enabled()));
                    cbNonVisitTimeReservation.setChecked("2".equals(visitDateResp.getOut_time_is_enabled()));
                    initVisitSchedule(intent);
                    // The trailing font span only colours the example link text; the click target
                    // set below is the whole TextView, not just that span.
                    tvNonVisitTimeReservationDesc.setText(Html.fromHtml(String.format("开启后，在接诊时间外，服务将显示为暂停服务状态，患者无法购买您的图文咨询服务。<font color=\"#D65F4C\">%s</font>", "查看示例")));
                    tvNonVisitTimeReservationDesc.setOnClickListener(v -> {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_non_visit_time_reservation_intro)
                                .customEvent(dialog -> {
                                    // The image URL is read from the response captured by this
                                    // lambda, so it always comes from the first fetch, even after
                                    // refreshVisitSchedule replaces mVisitDateResp.
                                    AppImageLoader.loadImg(mActivity, visitDateResp.getExamples_img_url(), dialog.findViewById(R.id.iv_non_visit_time_reservation_img));
                                })
                                .setDismissButton(R.id.tv_got_it)
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                });
    }

    /**
     * Rebuilds the schedule area from mVisitDateResp, which must be non-null here. A null or empty
     * visits list shows the empty layout and wires only the add button; otherwise the list and the
     * edit button are shown. Each call creates a fresh adapter over the current list.
     */
    private void initVisitSchedule(Intent intent) {
        List<VisitDateResp.VisitsBean> visits = mVisitDateResp.getVisits();
        boolean hasData = visits != null && visits.size() > 0;
        llVisitTimeSchedule.setVisibility(hasData ? View.VISIBLE : View.GONE);
        tvEditVisitTimeSchedule.setVisibility(hasData ? View.VISIBLE : View.GONE);
        llVisitTimeScheduleEmpty.setVisibility(hasData ? View.GONE : View.VISIBLE);
        if (hasData) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvVisitTimeInfo.setLayoutManager(linearLayoutManager);
            // Each row binds one day; the three setData calls share one routine keyed by the
            // period letter "m", "a" or "n", which the status-change callback later uses to pick
            // the slot bean to update.
            rvVisitTimeInfo.setAdapter(new BaseQuickAdapter<VisitDateResp.VisitsBean, BaseViewHolder>(R.layout.item_custom_visit_time, visits) {
                @Override
                protected void convert(BaseViewHolder helper, VisitDateResp.VisitsBean item) {
                    helper.setText(R.id.tv_visit_day, item.getVisit_day());
                    helper.setText(R.id.tv_visit_week, item.getVisit_week());
                    setData(R.id.ll_visit_in_morining, R.id.tv_visit_in_morining, R.id.tv_visit_num_in_morining, "m", helper, item, item.getM());
                    setData(R.id.ll_visit_in_afternoon, R.id.tv_visit_in_afternoon, R.id.tv_visit_num_in_afternoon, "a", helper, item, item.getA());
                    setData(R.id.ll_visit_in_night, R.id.tv_visit_in_night, R.id.tv_visit_num_in_night, "n", helper, item, item.getN());
                }

                // Renders one slot from manBean's visit_status: 1 gives the red background, the 出诊
                // label and the count; 2 gives the closed background and the 停诊 label; any other
                // value gives white and an empty label. Only statuses 1 and 2 get a click handler.
                private void setData(int backgroundId, int statusTextId, int numberId, String period, BaseViewHolder helper, VisitDateResp.VisitsBean item, VisitDateResp.VisitsBean.MANBean manBean) {
                    final int visit_status = manBean.getVisit_status();
                    helper.setBackgroundColor(backgroundId, UiUtils.getColor(visit_status == 1 ? R.color.app_text_color_red :
                            visit_status == 2 ? R.color.bg_closing_custom_visit : R.color.white));
                    helper.setText(statusTextId, visit_status == 1 ? "出诊" :
                            visit_status == 2 ? "停诊" : "");
                    // The count stays visible only for an open slot with a positive limit: status
                    // 1 with limit_num 5 shows "5人", while status 1 with limit 0 hides it. The
                    // text is set either way.
                    helper.setGone(numberId, visit_status == 1 && manBean.getLimit_num() > 0);
                    helper.setText(numberId, String.format("%s人", manBean.getLimit_num()));
                    if (visit_status == 1 || visit_status == 2) {
                        helper.getView(backgroundId).setOnClickListener(v -> {
                            // Index 0 sends a release reminder for this slot and date; index 1
                            // opens a dialog to switch the slot between open and closed.
                            new UiBuilder().showIosOptions(mActivity, Arrays.asList("放号提醒", "修改出诊状态"), selectIndex -> {
                                switch (selectIndex) {
                                    case 0:
                                        Req.get(mActivity, InquiryPresenter.class)
                                                .remind(UserConfig.getUserSessionId(),
                                                        manBean.getVisit_id(), item.getVisit_date(),
                                                        o -> UiUtils.showToast(o.getMessage()));
                                        break;
                                    case 1:
                                        AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
                                        builder.setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.content_adjust_visit_state)
                                                .setRelativeWidthDistance(false)
                                                .setBottomWindow(false)
                                                .setOutsideClickable(true)
                                                .customEvent(dialog -> {
                                                    ((TextView) dialog.findViewById(R.id.tv_adjustment_title)).setText(String.format("修改%s门诊状态", item.getVisit_day()));
                                                    RadioButton rb_visit_opening = dialog.findViewById(R.id.rb_visit_opening);
                                                    RadioButton rb_visit_closing = dialog.findViewById(R.id.rb_visit_closing);
                                                    (visit_status == 1 ? rb_visit_opening : rb_visit_closing).setChecked(true);
                                                    // A separate presenter instance serves this dialog
                                                    // alone, and the dismiss listener below detaches it
                                                    // when the dialog closes.
                                                    InquiryPresenter inquiryPresenter = new InquiryPresenter();
                                                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                                                        // Status and notify flags both use 1 and 2: with
                                                        // opening checked the status is 1, otherwise 2. With
                                                        // the notify box checked the flag is 1, otherwise 2.
                                                        int visitStatus = !rb_visit_opening.isChecked() ? 2 : 1;
                                                        inquiryPresenter.setVisitStatus(UserConfig.getUserSessionId(),
                                                                manBean.getVisit_id(), item.getVisit_date(), visitStatus,
                                                                dialog.<CheckBox>findViewById(R.id.cb_notify_patient).isChecked() ? 1 : 2,
                                                                o -> {
                                                                    UiUtils.showToast(o.getMessage());
                                                                    dialog.dismiss();
                                                                    // On success the new status is written into the
                                                                    // matching slot bean of this row and the whole list
                                                                    // is redrawn, so the screen changes without another
                                                                    // fetch. An unmatched period leaves the data
                                                                    // unchanged.
                                                                    switch (period) {
                                                                        case "a":
                                                                            item.getA().setVisit_status(visitStatus);
                                                                            break;
                                                                        case "n":
                                                                            item.getN().setVisit_status(visitStatus);
                                                                            break;
                                                                        case "m":
                                                                            item.getM().setVisit_status(visitStatus);
                                                                            break;
                                                                    }
                                                                    notifyDataSetChanged();
                                                                });
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    });
                                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            inquiryPresenter.detachView();
                                                        }
                                                    });
                                                })
                                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                                        break;
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        // Rows are recycled, so a listener left over from an open or closed slot
                        // must be cleared for a slot with any other status.
                        helper.getView(backgroundId).setOnClickListener(null);
                    }
                }
            });
            // The editor opens in edit mode with isEdit true. Only RESULT_OK triggers a refetch,
            // so a cancelled edit leaves the list as it was.
            tvEditVisitTimeSchedule.setOnClickListener(v -> {
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, CustomVisitTimeEditorAct.class)
                                .putExtra("isEdit", true))
                        .subscribe(result -> {
                            if (result.resultCode() == RESULT_OK) {
                                refreshVisitSchedule(intent);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // With no schedule yet, the editor opens without the edit flag; a RESULT_OK result
            // refetches so the new schedule replaces the empty state.
            tvAddVisitTimeSchedule.setOnClickListener(v -> {
                RxActivityResult.on(this)
                        .startIntent(new Intent(this, CustomVisitTimeEditorAct.class))
                        .subscribe(result -> {
                            if (result.resultCode() == RESULT_OK) {
                                refreshVisitSchedule(intent);
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Fetches the visit dates again and rebuilds only the schedule area. Unlike initialData, it
     * leaves the switches as the user set them.
     */
    private void refreshVisitSchedule(Intent intent) {
        Req.get(mActivity, InquiryPresenter.class)
                .getVisitsDate(UserConfig.getUserSessionId(), visitDateResp -> {
                    mVisitDateResp = visitDateResp;
                    initVisitSchedule(intent);
                });
    }


    /**
     * Routing the title button through closingPrompt makes it save the switches just like the back
     * key.
     */
    @Override
    public void appTitleReturnEvent() {
        closingPrompt();
    }

    @Override
    public void onBackPressed() {
        closingPrompt();
    }

    /**
     * 关闭时提示
     */
    private void closingPrompt() {
        // Custom time may not be left on with no schedule. If data was loaded, the box is checked
        // and visits is null or empty, a toast asks for a schedule first and the screen stays
        // open.
        if (cbCustomVisitTime.isChecked() && mVisitDateResp != null) {
            List<VisitDateResp.VisitsBean> visits = mVisitDateResp.getVisits();
            boolean hasData = visits != null && visits.size() > 0;
            if (!hasData) {
                UiUtils.showToast("请先设置接诊时间");
                return;
            }
        }
        // If the first fetch never returned there is nothing to save, so the screen closes
        // directly.
        if (mVisitDateResp == null) {
            finish();
            return;
        }
        // Sends custom time as 1 on / 2 off and out-of-hours as 2 on / 1 off, matching the codes
        // read in initialData. RESULT_OK is set and the screen finished only inside the response
        // callback.
        Req.get(mActivity, InquiryPresenter.class)
                .updateService(UserConfig.getUserSessionId(), cbCustomVisitTime.isChecked() ? 1 : 2,
                        cbNonVisitTimeReservation.isChecked() ? 2 : 1,
                        o -> {
                            UiUtils.showToast(o.getMessage());
                            setResult(RESULT_OK);
                            finish();
                        });
    }

    @Override
    protected String getActTitle() {
        return "自定义接诊时间";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_visit_time;
    }
}
