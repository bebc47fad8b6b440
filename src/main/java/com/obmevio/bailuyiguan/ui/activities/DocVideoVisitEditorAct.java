/*
 * Lets a doctor edit a weekly video-consultation schedule, shown as a list of day entries that
 * each hold a morning, afternoon and night slot. initialData wires the save menu, attaches an
 * adapter backed directly by visitInfos, and then either loads an existing schedule for a positive
 * VISIT_ID or seeds seven blank days. Tapping a slot opens a bottom dialog for that slot. On the
 * first tap the option lists are fetched and then cached in mVideoVisitOptionsResp. Confirming
 * writes the edits into that slot's bean, while cancelling replaces the bean with a fresh one. The
 * dialog and its time picker share the activity fields selStartVisitTime, selEndVisitTime and the
 * picker positions, which are reset each time a dialog opens. Saving calls verifyLeg, which
 * normalizes inactive slots and needs at least one active slot, then sends the JSON from
 * convertVisitInfo with visitId and finishes with RESULT_OK.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.VisitPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 视频问诊出诊时间设置页面
 */

public class DocVideoVisitEditorAct extends BaseActivity {


    /**
     * Holds one row per entry of visitInfos. It is bound through BindView, and initialData uses it
     * directly, so the binding must be in place before initialData runs.
     */
    @BindView(R.id.rv_visit_date)
    RecyclerView rvVisitDate;

    /**
     * Created once in initialData. It renders visitInfos by reference, so changing that list and
     * then calling notifyDataSetChanged is how every edit reaches the screen.
     */
    private BaseQuickAdapter<VideoVisitResp.VisitBean.VisitInfoBean, BaseViewHolder> adapter;

    /**
     * Final, so the adapter and this activity always share the same list. It is filled either from
     * the server response or with seven seeded entries. Dialogs mutate its slot beans in place,
     * and convertVisitInfo serializes all of it.
     */
    private final List<VideoVisitResp.VisitBean.VisitInfoBean> visitInfos = new ArrayList<>();

    @Override
    protected String getActTitle() {
        return "接诊时间设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_doc_video_visit_editor;
    }


    /**
     * Order matters here: the save action and the adapter are set up first, and data is loaded
     * last. The asynchronous load callback can then append to visitInfos and refresh an adapter
     * that is already attached.
     */
    @Override
    public void initialData(Intent intent) {

        // May be null. In that case neither loading branch at the end runs, visitInfos stays
        // empty, and a save attempt fails verifyLeg.
        Bundle extras = intent.getExtras();

        // The save action runs only when verifyLeg passes, and verifyLeg has already normalized
        // inactive slots. convertVisitInfo is then called again to build the JSON payload sent
        // with visitId, which is 0 when no id was passed. On success the server message is
        // toasted, RESULT_OK is set for the caller, and the activity closes.
        UiUtils.addTitlebarMenu(this, "保存", v -> {
            if (verifyLeg()) {
                Req.get(mActivity, VisitPresenter.class).saveVideoVisit(UserConfig.getUserSessionId(), visitId, convertVisitInfo(), response -> {
                    UiUtils.showToast(response.getMessage());
                    setResult(RESULT_OK);
                    finish();
                });
            }
        });

        // Default LinearLayoutManager, so the day entries stack vertically.
        rvVisitDate.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter =
                new BaseQuickAdapter<VideoVisitResp.VisitBean.VisitInfoBean, BaseViewHolder>(R.layout.item_visit_date_detail, visitInfos) {

                    // Reassigned on every convert call. Each lambda captures the item and slot
                    // beans of the row being bound, and the listener is attached right away to
                    // that row's three slot containers, so each row's views use the lambda built
                    // for that row.
                    private View.OnClickListener onClickListener;

                    // Only visit_status == 1 counts as active: the selected container is shown and
                    // the normal view is hidden; any other status does the reverse. For an active
                    // slot, set_price "1" gives the blue background, a long weekly/biweekly label
                    // at 10dp and the price at 12dp. Any other set_price gives the red oval and
                    // short labels at 14dp. visit == 1 reads as weekly and every other value as
                    // biweekly. Example: status 1, set_price "1", price "80", visit 2 shows "双周出诊"
                    // and "80元". For inactive slots only visibility changes.
                    private void initSet(BaseViewHolder holder, @IdRes int selId, VideoVisitResp.VisitBean.VisitInfoBean.VisitDetailMAN visitDetailMAN, @IdRes int norId, @IdRes int periodId, int visit, @IdRes int statusId) {
                        int visit_status = visitDetailMAN.getVisit_status();
                        holder.setGone(selId, visit_status == 1);
                        holder.setGone(norId, visit_status != 1);
                        TextView tvPeriod = holder.getView(periodId);
                        TextView tvStatus = holder.getView(statusId);
                        if (visit_status == 1) {
                            if (TextUtils.equals("1", visitDetailMAN.getSet_price())) {
                                holder.setBackgroundRes(selId, R.drawable.bg_shape_5988ff_radius_dp8);
                                holder.setText(periodId, visit == 1 ? "每周出诊" : "双周出诊");
                                holder.setText(statusId, String.format("%s元", visitDetailMAN.getVisit_price()));
                                tvPeriod.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
                                tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);

                            } else {
                                holder.setBackgroundRes(selId, R.drawable.bg_shape_red_oval);
                                holder.setText(periodId, visit == 1 ? "每周" : "双周");
                                holder.setText(statusId, "出诊");
                                tvPeriod.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                                tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                            }
                        }
                    }

                    // Binds the M, A and N beans to the morning, afternoon and night views.
                    // getVisit_period is called on each bean directly, so each of item.getM(),
                    // getA() and getN() must be non-null when a row is bound.
                    @Override
                    protected void convert(BaseViewHolder holder, VideoVisitResp.VisitBean.VisitInfoBean item) {

                        VideoVisitResp.VisitBean.VisitInfoBean.MBean mBean = item.getM();
                        initSet(holder, R.id.ll_morning_sel, mBean, R.id.iv_morning_nor, R.id.tv_morning_period, mBean.getVisit_period(), R.id.tv_morning_status);

                        VideoVisitResp.VisitBean.VisitInfoBean.ABean aBean = item.getA();
                        initSet(holder, R.id.ll_afternoon_sel, aBean, R.id.iv_afternoon_nor, R.id.tv_afternoon_period, aBean.getVisit_period(), R.id.tv_afternoon_status);

                        VideoVisitResp.VisitBean.VisitInfoBean.NBean nBean = item.getN();
                        initSet(holder, R.id.ll_night_sel, nBean, R.id.iv_night_nor, R.id.tv_night_period, nBean.getVisit_period(), R.id.tv_night_status);

                        // The three cases differ only in which slot bean is edited and which start
                        // and end time lists are passed (getM/getMEnd, getA/getAEnd,
                        // getN/getNEnd). If the options are not cached yet, they are requested and
                        // stored before the dialog opens; later taps reuse the cache. The cache is
                        // set only when a response arrives.
                        onClickListener = view -> {
                            switch (view.getId()) {
                                case R.id.rl_morning: {
                                    if (mVideoVisitOptionsResp == null) {
                                        Req.get(mActivity, VisitPresenter.class).getVideoVisitOptions(UserConfig.getUserSessionId(), resp -> {
                                            mVideoVisitOptionsResp = resp;
                                            VideoVisitOptionsResp.OptionsBean options = mVideoVisitOptionsResp.getOptions();
                                            showVisitOptions(item, options, mBean, options.getM(), options.getMEnd());
                                        });
                                    } else {
                                        VideoVisitOptionsResp.OptionsBean options = mVideoVisitOptionsResp.getOptions();
                                        showVisitOptions(item, options, mBean, options.getM(), options.getMEnd());
                                    }
                                    break;
                                }
                                case R.id.rl_afternoon: {
                                    if (mVideoVisitOptionsResp == null) {
                                        Req.get(mActivity, VisitPresenter.class).getVideoVisitOptions(UserConfig.getUserSessionId(), resp -> {
                                            mVideoVisitOptionsResp = resp;
                                            VideoVisitOptionsResp.OptionsBean options = mVideoVisitOptionsResp.getOptions();
                                            showVisitOptions(item, options, aBean, options.getA(), options.getAEnd());
                                        });
                                    } else {
                                        VideoVisitOptionsResp.OptionsBean options = mVideoVisitOptionsResp.getOptions();
                                        showVisitOptions(item, options, aBean, options.getA(), options.getAEnd());
                                    }
                                    break;
                                }
                                case R.id.rl_night: {
                                    if (mVideoVisitOptionsResp == null) {
                                        Req.get(mActivity, VisitPresenter.class).getVideoVisitOptions(UserConfig.getUserSessionId(), resp -> {
                                            mVideoVisitOptionsResp = resp;
                                            VideoVisitOptionsResp.OptionsBean options = mVideoVisitOptionsResp.getOptions();
                                            showVisitOptions(item, options, nBean, options.getN(), options.getNEnd());
                                        });
                                    } else {
                                        VideoVisitOptionsResp.OptionsBean options = mVideoVisitOptionsResp.getOptions();
                                        showVisitOptions(item, options, nBean, options.getN(), options.getNEnd());
                                    }
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                            // Reports the click to the Sensors Data analytics tracker after
                            // handling it, whichever branch ran.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        };

                        // The same listener goes on all three slot containers, and the switch on
                        // view id decides which slot was tapped.
                        holder.getView(R.id.rl_morning)
                                .setOnClickListener(onClickListener);
                        holder.getView(R.id.rl_afternoon)
                                .setOnClickListener(onClickListener);
                        holder.getView(R.id.rl_night)
                                .setOnClickListener(onClickListener);
                    }

                    /**
                     * 显示出诊选项设置
                     * @param itemObj 父级对象
                     * @param options 全局选项数据
                     * @param cloneVisitInfo 要 dismiss 之前赋值的原始数据
                     * @param visitStartTime 开始时间数组
                     * @param visitEndTime 结束时间数组
                     */
                    private void showVisitOptions(VideoVisitResp.VisitBean.VisitInfoBean itemObj, VideoVisitOptionsResp.OptionsBean options,
                                                  VideoVisitResp.VisitBean.VisitInfoBean.VisitDetailMAN cloneVisitInfo,
                                                  List<String> visitStartTime, List<String> visitEndTime) {
                        // These three option lists become the three radio groups in the dialog.
                        // Their ids are compared with the slot's saved visit_period, start_week
                        // and appoint_pre_week.
                        List<VideoVisitOptionsResp.OptionsBean.VisitPeriodBean> visitPeriodBeans = options.getVisit_period();
                        List<VideoVisitOptionsResp.OptionsBean.VisitStartWeekBean> visitStartWeekBeans = options.getVisit_start_week();
                        List<VideoVisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> visitAppointPreWeekBeans = options.getVisit_appoint_pre_week();
                        // Shown as a bottom dialog whose views are filled in customEvent. The slot
                        // bean cloneVisitInfo belongs to the list itself, so it changes only when
                        // confirm or cancel is pressed. Closing through iv_close leaves the bean
                        // as it was.
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_visit_setting)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .customEvent((fragment, dialog) -> {

                                    TextView tvVisitTime = dialog.findViewById(R.id.tv_visit_time);

                                    // These activity fields are shared by the time picker callback
                                    // and the confirm button. Resetting them here from the slot
                                    // makes each dialog start from that slot's saved times rather
                                    // than from the last dialog's picks. isEmpty is called on them
                                    // below, so the getters must not return null.
                                    selStartVisitTime = cloneVisitInfo.getStart_time();
                                    selEndVisitTime = cloneVisitInfo.getEnd_time();

                                    // The range is shown unless either time is empty or both are
                                    // "0:00", in which case the placeholder appears. Examples:
                                    // "8:00" and "12:00" give "8:00-12:00", "0:00" and "0:00" give
                                    // the placeholder, and "0:00" and "6:00" give "0:00-6:00".
                                    tvVisitTime.setText(((!selStartVisitTime.isEmpty() && !selEndVisitTime.isEmpty())
                                            && (!selStartVisitTime.equals("0:00") || !selEndVisitTime.equals("0:00"))
                                    ) ? String.format("%s-%s", selStartVisitTime, selEndVisitTime) : "请选择");

                                    EditText etNum = dialog.findViewById(R.id.tv_visit_num);
                                    // A saved count of 0 or less falls back to 3. The confirm
                                    // button later rejects any count of 0 or less.
                                    etNum.setText(String.valueOf(cloneVisitInfo.getHalf_hour_num() > 0 ? cloneVisitInfo.getHalf_hour_num() : 3));

                                    RelativeLayout rlSetPriceRoot = dialog.findViewById(R.id.rl_set_price_root);
                                    AppCheckedImageView isSetVideoPrice = dialog.findViewById(R.id.iv_set_video_price);
                                    TextView tvVisitPrice = dialog.findViewById(R.id.tv_visit_price);
                                    // Price precedence: the slot's own price when set_price is "1"
                                    // and the price is non-empty, otherwise visitPrice from the
                                    // launching extras if non-empty, otherwise "0". Example:
                                    // set_price "2" and visitPrice "30" show "30".
                                    tvVisitPrice.setText(TextUtils.equals("1", cloneVisitInfo.getSet_price()) && !TextUtils.isEmpty(cloneVisitInfo.getVisit_price()) ?
                                            cloneVisitInfo.getVisit_price()
                                            : (!TextUtils.isEmpty(visitPrice) ? visitPrice : "0")
                                    );
                                    // The checked state mirrors set_price "1". On confirm it is
                                    // written back as "1" when checked and "2" when not.
                                    isSetVideoPrice.setChecked(TextUtils.equals("1", cloneVisitInfo.getSet_price()));


                                    // Opens a second dialog for a custom amount. The value must
                                    // lie within [visit_min_price, visit_max_price]; out-of-range
                                    // input is reset to the violated bound. Example with min 10
                                    // and max 200: entering 250 sets the field to "200" and shows
                                    // the limit alert, entering 5 toasts and sets "10", and
                                    // entering 50 closes the dialog and shows "50". The price
                                    // toggle is not changed here.
                                    rlSetPriceRoot.setOnClickListener(v -> {
                                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                                                .setContentViewId(R.layout.content_custom_consultation_amount)
                                                .setOutsideClickable(true)
                                                .setShowKeyboard(true)
                                                .customEvent(dialog1 -> {
                                                    EditText etCustomVisitPrice = dialog1.findViewById(R.id.et_custom_consultation_amount);
                                                    dialog1.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> {
                                                        // Empty input only toasts and keeps the amount
                                                        // dialog open.
                                                        String visitAmount = ConvertUtils.getString(etCustomVisitPrice);
                                                        if (visitAmount.isEmpty()) {
                                                            UiUtils.showToast("请输入金额");
                                                        } else {
                                                            int amount = ConvertUtils.getInt(visitAmount);
                                                            if (amount > options.getVisit_max_price()) {
                                                                UiUtils.setEditTextSelection(etCustomVisitPrice, String.valueOf(options.getVisit_max_price()));
                                                                new CommonAlertDialog()
                                                                        .setTitle("服务价格说明")
                                                                        .setContent(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", options.getVisit_max_price()))
                                                                        .setConfirm("我知道了")
                                                                        .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                                            @Override
                                                                            public void onCancelClick() {

                                                                            }

                                                                            @Override
                                                                            public void onConfirmClick() {


                                                                            }
                                                                        }).show(getSupportFragmentManager(), "ServiceMaxLimitDialog");
                                                            } else if (amount < options.getVisit_min_price()) {
                                                                UiUtils.showToast(String.format("最小金额为%s元", options.getVisit_min_price()));
                                                                UiUtils.setEditTextSelection(etCustomVisitPrice, String.valueOf(options.getVisit_min_price()));
                                                            } else {
                                                                // Only the displayed price changes here. It reaches
                                                                // the slot bean when the main dialog's confirm reads
                                                                // tvVisitPrice.
                                                                dialog1.dismiss();
                                                                tvVisitPrice.setText(visitAmount);
                                                            }
                                                        }
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                    });
                                                })
                                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });

                                    isSetVideoPrice.setOnAppCheckedChangeListener(new AppCheckedImageView.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(AppCheckedImageView view, boolean checked) {


                                        }
                                    });


                                    // Each group gets one button per option. The button is tagged
                                    // with the option id and checked when that id equals the
                                    // slot's saved value; if no id matches, the group starts with
                                    // nothing checked.
                                    RadioGroup rgVisitPeriod = dialog.findViewById(R.id.rg_visit_period);
                                    RadioGroup rgStartDate = dialog.findViewById(R.id.rg_start_date);
                                    RadioGroup rgReleaseTime = dialog.findViewById(R.id.rg_release_time);
                                    for (VideoVisitOptionsResp.OptionsBean.VisitPeriodBean item : visitPeriodBeans) {
                                        addRbToRg(rgVisitPeriod, item.getName(), item.getId(), cloneVisitInfo.getVisit_period());
                                    }
                                    for (VideoVisitOptionsResp.OptionsBean.VisitStartWeekBean item : visitStartWeekBeans) {
                                        addRbToRg(rgStartDate, item.getName(), item.getId(), cloneVisitInfo.getStart_week());
                                    }
                                    for (VideoVisitOptionsResp.OptionsBean.VisitAppointPreWeekBean item : visitAppointPreWeekBeans) {
                                        addRbToRg(rgReleaseTime, item.getName(), item.getId(), cloneVisitInfo.getAppoint_pre_week());
                                    }

                                    // Before the picker opens, each wheel position is moved to the
                                    // index of the current selection if that string is in its
                                    // list. Otherwise the position left from an earlier picker is
                                    // kept, and it starts at 0.
                                    dialog.findViewById(R.id.view_visit_time_click).setOnClickListener(view -> {
                                        if (visitStartTime.contains(selStartVisitTime)) {
                                            startVisitTimePos = visitStartTime.indexOf(selStartVisitTime);
                                        }
                                        if (visitEndTime.contains(selEndVisitTime)) {
                                            endVisitTimePos = visitEndTime.indexOf(selEndVisitTime);
                                        }

                                        // Stored in a field so the selection callback and the
                                        // finish button can reach the same picker. The finish
                                        // button calls returnData to hand the current selection
                                        // back, and the picker is dismissed only from the callback
                                        // once the range is valid.
                                        visitSettingPkv = PickViewUtil.generatePick2NoLinkByCustomView(mActivity
                                                , visitStartTime
                                                , visitEndTime
                                                , true
                                                , "结束时间不能小于起始时间"
                                                , (start, end, tv) -> {


                                                    // Compares wheel indexes, not time strings. Example:
                                                    // start index 4 and end index 4 show the equal-times
                                                    // toast and leave the picker open.
                                                    if (start > end) {
                                                        UiUtils.showToast("开始时间不能大于结束时间");
                                                    } else if (start == end) {
                                                        UiUtils.showToast("开始时间不能等于结束时间");
                                                    } else {

                                                        visitSettingPkv.dismiss();
                                                        // Only the shared fields and the label change here.
                                                        // The slot bean gets the times when confirm is
                                                        // pressed.
                                                        selStartVisitTime = visitStartTime.get(start);
                                                        selEndVisitTime = visitEndTime.get(end);
                                                        tvVisitTime.setText(String.format("%s-%s", selStartVisitTime, selEndVisitTime));
                                                    }
                                                }
                                                , R.layout.layout_visit_time
                                                , customView -> {
                                                    customView.findViewById(R.id.tv_finish).setOnClickListener(v -> {
                                                        visitSettingPkv.returnData();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                    });
                                                }
                                                , dialog.findViewById(R.id.cl_visit_setting)
                                                , startVisitTimePos
                                                , endVisitTimePos);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    });

                                    // The cancel button replaces the slot with a fresh bean of the
                                    // same subtype, chosen by instanceof, so none of its previous
                                    // times or prices remain. The list is then refreshed and the
                                    // dialog closed.
                                    UiUtils.getView(TextView.class, dialog, R.id.tv_cancel_outpatient).setText("取消出诊");
                                    dialog.findViewById(R.id.tv_cancel_outpatient).setOnClickListener(v -> {
                                        if (cloneVisitInfo instanceof VideoVisitResp.VisitBean.VisitInfoBean.MBean) {
                                            itemObj.setM(new VideoVisitResp.VisitBean.VisitInfoBean.MBean());
                                        } else if (cloneVisitInfo instanceof VideoVisitResp.VisitBean.VisitInfoBean.ABean) {
                                            itemObj.setA(new VideoVisitResp.VisitBean.VisitInfoBean.ABean());
                                        } else if (cloneVisitInfo instanceof VideoVisitResp.VisitBean.VisitInfoBean.NBean) {
                                            itemObj.setN(new VideoVisitResp.VisitBean.VisitInfoBean.NBean());
                                        }
                                        notifyDataSetChanged();
                                        fragment.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });

                                    // Confirm needs both times to be non-empty and a count above
                                    // 0. It marks the slot active (status 1), copies the times,
                                    // count, price flag and displayed price, then reads the
                                    // checked button of each radio group. A group with nothing
                                    // checked leaves the bean's existing value unchanged.
                                    dialog.findViewById(R.id.tv_confirm_setting).setOnClickListener(v -> {
                                        if (selStartVisitTime.isEmpty() || selEndVisitTime.isEmpty()) {
                                            UiUtils.showToast("出诊时间不能为空");
                                        } else {
                                            int num = ConvertUtils.getInt(ConvertUtils.getString(etNum, true));
                                            if (num <= 0) {
                                                UiUtils.showToast("号源数量不能为空");
                                            } else {
                                                cloneVisitInfo.setVisit_status(1)
                                                        .setStart_time(selStartVisitTime)
                                                        .setEnd_time(selEndVisitTime)
                                                        .setHalf_hour_num(num)
                                                        .setSet_price(isSetVideoPrice.isChecked() ? "1" : "2")
                                                        .setVisit_price(tvVisitPrice.getText().toString());
                                                for (int i = 0; i < rgVisitPeriod.getChildCount(); i++) {
                                                    RadioButton button = (RadioButton) rgVisitPeriod.getChildAt(i);
                                                    if (button.isChecked()) {
                                                        // The tag was set from an int in addRbToRg, so it is
                                                        // an autoboxed Integer and this cast holds.
                                                        cloneVisitInfo.setVisit_period((Integer) button.getTag());
                                                        break;
                                                    }
                                                }
                                                for (int i = 0; i < rgStartDate.getChildCount(); i++) {
                                                    RadioButton button = (RadioButton) rgStartDate.getChildAt(i);
                                                    if (button.isChecked()) {
                                                        cloneVisitInfo.setStart_week((Integer) button.getTag());
                                                        break;
                                                    }
                                                }
                                                for (int i = 0; i < rgReleaseTime.getChildCount(); i++) {
                                                    RadioButton button = (RadioButton) rgReleaseTime.getChildAt(i);
                                                    if (button.isChecked()) {
                                                        cloneVisitInfo.setAppoint_pre_week((Integer) button.getTag());
                                                        break;
                                                    }
                                                }
                                                // Normalizes the other inactive slots in the list
                                                // before the refresh. The returned JSON is not kept
                                                // here.
                                                convertVisitInfo();
                                                notifyDataSetChanged();
                                                fragment.dismiss();
                                            }
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                })
                                .setDismissButton(new int[]{R.id.iv_close})
                                .show(getSupportFragmentManager(), "VisitSetting");
                    }
                    //动态添加RadioButton
                    private void addRbToRg(RadioGroup radioGroup, String buttonText, int id, int param) {
                        // RadioGroup tracks its checked child by view id, so each inflated button
                        // gets an id drawn from Random in [0, Integer.MAX_VALUE). Checking the
                        // button before addView lets the group record it as its checked button.
                        RadioButton rb = (RadioButton) UiUtils.inflateView(mActivity, R.layout.layout_visit_setting_rb, null);
                        Random rand = new Random();
                        rb.setId(rand.nextInt(Integer.MAX_VALUE));
                        rb.setText(buttonText);
                        rb.setTag(id);
                        rb.setChecked(id == param);
                        // The height comes from dp_30 and the left margin from dp_14. The same
                        // params are passed to both setLayoutParams and addView.
                        RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT
                                , UiUtils.getDimens(R.dimen.dp_30));
                        rp.leftMargin = UiUtils.getDimens(R.dimen.dp_14);
                        rb.setLayoutParams(rp);
                        radioGroup.addView(rb, rp);
                    }
                };
        // Attached before any data arrives, so the later notifyDataSetChanged calls redraw it.
        rvVisitDate.setAdapter(adapter);


        // A positive VISIT_ID loads the saved schedule and appends its visit_info entries, which
        // must be non-null for addAll. Otherwise seven new entries are created with constructor
        // arguments 1 through 7. visitPrice may come back null when the key is missing, and the
        // dialog checks it with TextUtils.isEmpty.
        if (extras != null) {
            visitId = extras.getInt("VISIT_ID");
            visitPrice = extras.getString("visit_price");
            if (visitId > 0) {
                Req.get(mActivity, VisitPresenter.class).getVideoVisit(UserConfig.getUserSessionId(), visitId, resp -> {
                    VideoVisitResp.VisitBean visit = resp.getVisit();

                    visitInfos.addAll(visit.getVisit_info());

                    adapter.notifyDataSetChanged();
                });
            } else {
                for (int i = 0; i < 7; i++) {
                    visitInfos.add(new VideoVisitResp.VisitBean.VisitInfoBean(i + 1));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stays 0 unless the extras carry an id. It is sent as-is with saveVideoVisit.
     */
    private int visitId;

    /**
     * 校验
     *
     * @return false=未选择出诊时间
     */
    private boolean verifyLeg() {
        // Passes only when at least one slot is active. Inactive slots are normalized as
        // a side effect of convertVisitInfo().
        convertVisitInfo();
        // Stops at the first entry that has any non-null slot with visit_status above 0. Example:
        // if only day three has an afternoon status of 1, the loop breaks there and the check
        // passes.
        boolean hasVisit = false;
        for (VideoVisitResp.VisitBean.VisitInfoBean item : visitInfos) {
            if ((item.getM() != null && item.getM().getVisit_status() > 0)
                    || (item.getA() != null && item.getA().getVisit_status() > 0)
                    || (item.getN() != null && item.getN().getVisit_status() > 0)) {
                hasVisit = true;
                break;
            }
        }
        // An empty list, or one with no active slot, toasts and blocks the save.
        if (!hasVisit) {
            UiUtils.showToast("请选择出诊时间");
            return false;
        }
        return true;
    }

    /**
     * The picker currently open from a slot dialog. It is reassigned each time the time row is
     * tapped.
     */
    private OptionsPickerView visitSettingPkv;
    /**
     * 接诊时间
     */
    private String selStartVisitTime = "";
    /**
     * The last start wheel position. It is kept across dialogs and updated only when the current
     * start time is found in the list.
     */
    private int startVisitTimePos;
    private String selEndVisitTime = "";
    private int endVisitTimePos;
    /**
     * Null until the first slot tap gets a response, then reused for every later dialog in this
     * activity.
     */
    private VideoVisitOptionsResp mVideoVisitOptionsResp;

    /**
     * Each non-null slot whose visit_status is 0 or less is replaced by a fresh bean of its own
     * type, which drops leftover times or prices. Null slots stay null. Example: a morning slot
     * with status 0 and start "8:00" becomes a new MBean. verifyLeg, the save action and dialog
     * confirm all call this before relying on the list.
     */
    private String convertVisitInfo() {
        for (VideoVisitResp.VisitBean.VisitInfoBean item : visitInfos) {
            if (item.getM() != null && item.getM().getVisit_status() <= 0) {
                item.setM(new VideoVisitResp.VisitBean.VisitInfoBean.MBean());
            }
            if (item.getA() != null && item.getA().getVisit_status() <= 0) {
                item.setA(new VideoVisitResp.VisitBean.VisitInfoBean.ABean());
            }
            if (item.getN() != null && item.getN().getVisit_status() <= 0) {
                item.setN(new VideoVisitResp.VisitBean.VisitInfoBean.NBean());
            }
        }
        // The whole list is serialized with ConvertUtils.toJson, and this string is the payload
        // passed to saveVideoVisit.
        return ConvertUtils.toJson(visitInfos);
    }

    /**
     * The fallback price for slots without their own price. It starts as "" and is replaced by the
     * visit_price extra when extras exist.
     */
    private String visitPrice = "";
}
