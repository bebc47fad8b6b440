/*
 * Screen for creating or editing one outpatient visit record: hospital name, address and a
 * province/city/district region; a weekly grid of morning, afternoon and night slots; and the
 * online-appointment type and fee amounts. On start it loads the visit options, which hold the
 * slot time lists, radio choices and the fee cap. If a visit id was passed it then loads that
 * visit to fill the form; otherwise it builds seven empty rows. Tapping a slot opens a bottom
 * dialog that writes its choices into the shared row list behind the adapter. Saving validates the
 * form, serializes that list to JSON and sends it with the other fields.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.OutptntInfo.VisitDetailResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HospitalRegionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.VisitPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DocVisitEditorAct extends BaseActivity {
    @BindView(R.id.tv_hospital_region)
    TextView tvHospitalRegion;
    @BindView(R.id.et_hospital_name)
    EditText etHospitalName;
    @BindView(R.id.et_hospital_addr)
    EditText etHospitalAddr;
    @BindView(R.id.rv_visit_date)
    RecyclerView rvVisitDate;
    @BindView(R.id.tv_save_visit_date)
    TextView tvSaveVisitDate;
    @BindView(R.id.cb_online_appointment)
    CheckBox cbOnlineAppointment;
    @BindView(R.id.rg_visit_type)
    RadioGroup rgVisitType;
    @BindView(R.id.et_normal_register_amount)
    EditText etNormalRegisterAmount;
    @BindView(R.id.et_appoint_amount)
    EditText etAppointAmount;
    @BindView(R.id.et_extra_register_amount)
    EditText etExtraRegisterAmount;
    @BindView(R.id.ll_reserve_visit_enable)
    LinearLayout llReserveVisitEnable;
    @BindView(R.id.ll_normal_register_amount)
    LinearLayout llNormalRegisterAmount;
    @BindView(R.id.ll_appoint_amount)
    LinearLayout llAppointAmount;
    @BindView(R.id.ll_extra_register_amount)
    LinearLayout llExtraRegisterAmount;

    /**
     * Id of the visit being edited, read from the launching intent's extras; it stays 0 when none
     * was passed, and 0 selects the create path and is sent as-is on save.
     */
    private int visitId;
    /**
     * Region ids set by the region picker or by the loaded visit; 0 in any of them means not
     * chosen, and validation rejects the form then.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    /**
     * Adapter for the slot grid; it is built around visitInfos, so slot dialogs change those beans
     * in place and then ask the adapter to redraw.
     */
    private BaseQuickAdapter<VisitDetailResp.VisitBean.VisitInfoBean, BaseViewHolder> adapter;
    /**
     * One entry per grid row; filled from the loaded visit or with seven new rows, and serialized
     * to JSON on save.
     */
    private final List<VisitDetailResp.VisitBean.VisitInfoBean> visitInfos = new ArrayList<>();
    /**
     * Region tree cached after the first fetch so later taps on the region field reopen the picker
     * without a new request.
     */
    private HospitalRegionResp hospitalRegionResp;
    /**
     * Visit options cached by the initial request; slot taps reuse it and fetch it again only if
     * it has not arrived yet.
     */
    private VisitOptionsResp mVisitOptionsResp;
    /**
     * Fee bounds from the options; the maximum caps the normal and appointment fee fields, both
     * while typing and on save.
     */
    private int appointMinAmount, appointMaxAmount;

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_doc_visit_editor;
    }

    /**
     * Returns null because the title is set later in initialData, once it is known whether a visit
     * is being edited.
     */
    @Override
    protected String getActTitle() {
        return null;
    }

    /**
     * Appointment type id from the checked type radio button; stays 0 if no button is checked, and
     * 2 selects the appointment-plus-extra fee fields on save.
     */
    private int mAppointType;//预约类型

    /**
     * Called from the type radio buttons' change listeners whenever one becomes checked.
     */
    public void setAppointType(int appointType) {
        mAppointType = appointType;
    }

    /**
     * Builds the slot grid, then asks for the visit options; everything that depends on them (fee
     * cap, type buttons, edit or create filling, input filters) runs in that callback.
     */
    @Override
    public void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            visitId = bundle.getInt("VISIT_ID");
        }

        // The title reads as an edit title when a visit id above 0 was passed, otherwise as a
        // create title.
        setActTitle(String.format("%s门诊时间", visitId > 0 ? "编辑" : "新增"));

        rvVisitDate.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row shows three slots (morning, afternoon, night) taken from the row bean's M, A
        // and N parts.
        adapter = new BaseQuickAdapter<VisitDetailResp.VisitBean.VisitInfoBean, BaseViewHolder>(R.layout.item_visit_date_detail, visitInfos) {
            @Override
            protected void convert(BaseViewHolder holder, VisitDetailResp.VisitBean.VisitInfoBean visitBean) {
                //上午
                VisitDetailResp.VisitBean.VisitInfoBean.MBean m = visitBean.getM();
                // A missing slot bean counts as status 0 and period 0, so the slot is drawn as not
                // scheduled.
                initSet(holder, R.id.ll_morning_sel, R.id.iv_morning_nor, R.id.tv_morning_period, R.id.tv_morning_status, m != null ? m.getVisit_status() : 0, m != null ? m.getVisit_period() : 0);
                //下午
                VisitDetailResp.VisitBean.VisitInfoBean.ABean a = visitBean.getA();
                initSet(holder, R.id.ll_afternoon_sel, R.id.iv_afternoon_nor, R.id.tv_afternoon_period, R.id.tv_afternoon_status, a != null ? a.getVisit_status() : 0, a != null ? a.getVisit_period() : 0);
                //晚上
                VisitDetailResp.VisitBean.VisitInfoBean.NBean n = visitBean.getN();
                initSet(holder, R.id.ll_night_sel, R.id.iv_night_nor, R.id.tv_night_period, R.id.tv_night_status, n != null ? n.getVisit_status() : 0, n != null ? n.getVisit_period() : 0);
                // A new listener is made on each bind so it captures this row's bean and slot
                // beans; the shared field only holds the latest one, while each row's views keep
                // the listener they were given.
                onClickListener = v -> {
                    switch (v.getId()) {
                        case R.id.rl_morning:
                            // If the options have not arrived yet they are fetched here and cached
                            // before the dialog opens; each case passes that slot's bean with its
                            // own start and end time lists.
                            if (mVisitOptionsResp == null) {
                                Req.get(mActivity, VisitPresenter.class).getVisitOptions(mActivity, UserConfig.getUserSessionId(), resp -> {
                                    mVisitOptionsResp = resp;
                                    VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
                                    showVisitOptions(visitBean, optionsBean, m, optionsBean.getM(), optionsBean.getMEnd());
                                });
                            } else {
                                VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
                                showVisitOptions(visitBean, optionsBean, m, optionsBean.getM(), optionsBean.getMEnd());
                            }
                            break;
                        case R.id.rl_afternoon:
                            if (mVisitOptionsResp == null) {
                                Req.get(mActivity, VisitPresenter.class).getVisitOptions(mActivity, UserConfig.getUserSessionId(), resp -> {
                                    mVisitOptionsResp = resp;
                                    VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
                                    showVisitOptions(visitBean, optionsBean, a, optionsBean.getA(), optionsBean.getAEnd());
                                });
                            } else {
                                VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
                                showVisitOptions(visitBean, optionsBean, a, optionsBean.getA(), optionsBean.getAEnd());
                            }
                            break;
                        case R.id.rl_night:

                            if (mVisitOptionsResp == null) {
                                Req.get(mActivity, VisitPresenter.class).getVisitOptions(mActivity, UserConfig.getUserSessionId(), resp -> {
                                    mVisitOptionsResp = resp;
                                    VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
                                    showVisitOptions(visitBean, optionsBean, n, optionsBean.getN(), optionsBean.getNEnd());
                                });
                            } else {
                                VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
                                showVisitOptions(visitBean, optionsBean, n, optionsBean.getN(), optionsBean.getNEnd());
                            }
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                };

                // Only the three slot containers are clickable; the listener tells them apart by
                // view id.
                holder.getView(R.id.rl_morning).setOnClickListener(onClickListener);
                holder.getView(R.id.rl_afternoon).setOnClickListener(onClickListener);
                holder.getView(R.id.rl_night).setOnClickListener(onClickListener);

            }

            // Reassigned on every bind; only used to hand the same listener to the three slot
            // views of one row.
            private View.OnClickListener onClickListener;

            // Status 1 means the slot is scheduled: the two views are toggled in opposite ways so
            // only one of them shows, and the period text becomes the weekly label when the period
            // is 1 and the every-two-weeks label otherwise. For any other status the texts are
            // left untouched.
            private void initSet(BaseViewHolder holder, int layoutId, int visibleId, int textId, int textId2, int status, int text) {
                holder.setGone(layoutId, status == 1);
                holder.setGone(visibleId, status != 1);
                if (status == 1) {
                    holder.setText(textId, text == 1 ? "每周" : "每两周");
                    holder.setText(textId2, "出诊");
                }
            }


            // Opens the bottom settings dialog for one slot. It starts from the slot bean's
            // current values, lets the user pick a time range, a slot count and three radio
            // choices, and on confirm writes them back into that same bean, which is the object
            // held in visitInfos.
            private void showVisitOptions(VisitDetailResp.VisitBean.VisitInfoBean visitInfoBean, VisitOptionsResp.OptionsBean optionsBean, VisitDetailResp.VisitBean.VisitInfoBean.VisitDetailMAN man, List<String> visitTimes, List<String> visitTimes2) {
                List<VisitOptionsResp.OptionsBean.VisitPeriodBean> visitPeriodBeans = optionsBean.getVisit_period();  // 出诊周期
                List<VisitOptionsResp.OptionsBean.VisitStartDateBean> visitStartDateBeans = optionsBean.getVisit_start_week();  // 开始日期
                List<VisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> visitAppointPreWeekBeans = optionsBean.getVisit_appoint_pre_week();  // 接受预约的时间 单位：周

                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_visit_setting)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .customEvent((fragment, parentView) -> {
                            TextView tv = parentView.findViewById(R.id.tv_visit_time);
                            // The chosen times live in activity fields shared by every dialog, so
                            // each opening resets them from this slot's bean.
                            selStartVisitTime = man.getStart_time();
                            selEndVisitTime = man.getEnd_time();
                            // The range is shown only if both times are non-empty and not both
                            // "0:00"; for example "0:00" and "0:00" show the placeholder, while
                            // "8:00" and "0:00" show "8:00-0:00".
                            tv.setText((!selStartVisitTime.isEmpty()
                                    && !selEndVisitTime.isEmpty()
                                    && (!selStartVisitTime.equals("0:00") || !selEndVisitTime.equals("0:00")))
                                    ? String.format("%s-%s", selStartVisitTime, selEndVisitTime)
                                    : "请选择");
                            EditText tvVisitNum = parentView.findViewById(R.id.tv_visit_num);
                            // A count of 0 or less in the bean is shown as the default 3.
                            tvVisitNum.setText(String.valueOf(man.getHalf_hour_num() > 0 ? man.getHalf_hour_num() : 3));

                            RelativeLayout rlSetPriceRoot = parentView.findViewById(R.id.rl_set_price_root);
                            View viewSetPriceRootLine = parentView.findViewById(R.id.view_set_price_root_line);
                            // 隐藏出诊服务价格
                            rlSetPriceRoot.setVisibility(View.GONE);
                            viewSetPriceRootLine.setVisibility(View.GONE);

                            // Each radio group gets one button per option, and the button whose id
                            // matches the bean's current value starts checked.
                            RadioGroup rgVisitPeriod = parentView.findViewById(R.id.rg_visit_period);
                            for (VisitOptionsResp.OptionsBean.VisitPeriodBean b : visitPeriodBeans) {
                                addRbToRg(rgVisitPeriod, b.getName(), b.getId(), man.getVisit_period());
                            }

                            RadioGroup rgStartDate = parentView.findViewById(R.id.rg_start_date);
                            for (VisitOptionsResp.OptionsBean.VisitStartDateBean b : visitStartDateBeans) {
                                addRbToRg(rgStartDate, b.getName(), b.getId(), man.getStart_week());
                            }

                            RadioGroup rgReleaseTime = parentView.findViewById(R.id.rg_release_time);
                            for (VisitOptionsResp.OptionsBean.VisitAppointPreWeekBean b : visitAppointPreWeekBeans) {
                                addRbToRg(rgReleaseTime, b.getName(), b.getId(), man.getAppoint_pre_week());
                            }

                            // The picker opens at the positions of the current times in the two
                            // lists; a time not found in its list leaves that position at whatever
                            // the previous picker session set.
                            parentView.findViewById(R.id.view_visit_time_click)
                                    .setOnClickListener(dialogV -> {
                                        if (visitTimes.contains(selStartVisitTime)) {
                                            startVisitTimePos = visitTimes.indexOf(selStartVisitTime);
                                        }
                                        if (visitTimes2.contains(selEndVisitTime)) {
                                            endVisitTimePos = visitTimes2.indexOf(selEndVisitTime);
                                        }
                                        visitSettingPkv = PickViewUtil.generatePick2NoLinkByCustomView(mActivity, visitTimes, visitTimes2, true
                                                , "结束时间不能小于起始时间", (startTimePos, endTimePos, v) -> {
                                                    // The check compares list positions, not time text:
                                                    // start 2 with end 1 or start 2 with end 2 is
                                                    // rejected with a toast and the picker stays open.
                                                    if (startTimePos > endTimePos) {
                                                        UiUtils.showToast("开始时间不能大于结束时间");
                                                        return;
                                                    } else if (startTimePos == endTimePos) {
                                                        UiUtils.showToast("开始时间不能等于结束时间");
                                                        return;
                                                    }
                                                    // Only a valid range closes the picker and updates
                                                    // the shared times and the label.
                                                    visitSettingPkv.dismiss();
                                                    selStartVisitTime = visitTimes.get(startTimePos);
                                                    selEndVisitTime = visitTimes2.get(endTimePos);
                                                    tv.setText(String.format("%s-%s", selStartVisitTime, selEndVisitTime));
                                                }, R.layout.layout_visit_time, v -> v.findViewById(R.id.tv_finish).setOnClickListener(vi -> {
                                            visitSettingPkv.returnData();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(vi);
                                        }), (ViewGroup) parentView.findViewById(R.id.cl_visit_setting), startVisitTimePos, endVisitTimePos);

                                        SensorsDataAutoTrackHelper.trackViewOnClick(dialogV);
                                    });

                            // Clearing a slot swaps in a new empty bean of the same subtype
                            // (morning, afternoon or night), chosen by the runtime type of the
                            // slot bean, then redraws the grid.
                            parentView.findViewById(R.id.tv_cancel_outpatient).setOnClickListener(v -> {
                                if (man instanceof VisitDetailResp.VisitBean.VisitInfoBean.MBean) {
                                    visitInfoBean.setM(new VisitDetailResp.VisitBean.VisitInfoBean.MBean());
                                } else if (man instanceof VisitDetailResp.VisitBean.VisitInfoBean.ABean) {
                                    visitInfoBean.setA(new VisitDetailResp.VisitBean.VisitInfoBean.ABean());
                                } else if (man instanceof VisitDetailResp.VisitBean.VisitInfoBean.NBean) {
                                    visitInfoBean.setN(new VisitDetailResp.VisitBean.VisitInfoBean.NBean());
                                }
                                notifyDataSetChanged();
                                fragment.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            // Confirm needs both times and a slot count above 0; each failure
                            // shows a toast and keeps the dialog open.
                            parentView.findViewById(R.id.tv_confirm_setting).setOnClickListener(v -> {
                                if (selStartVisitTime.isEmpty() || selEndVisitTime.isEmpty()) {
                                    UiUtils.showToast("出诊时间不能为空");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // The count is parsed from the edit text; text that does not parse
                                // as a positive number fails the check below.
                                int visitNum = ConvertUtils.getInt(ConvertUtils.getString(tvVisitNum, true));
                                if (visitNum <= 0) {
                                    UiUtils.showToast("号源数量不能为空");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }

                                // Marking status 1 is what makes the grid draw this slot as
                                // scheduled.
                                man.setVisit_status(1)
                                        .setStart_time(selStartVisitTime)
                                        .setEnd_time(selEndVisitTime)
                                        .setHalf_hour_num(visitNum);

                                // Each group writes back the tag of its checked button; if none is
                                // checked, the bean keeps its earlier value.
                                for (int childAt = 0; childAt < rgVisitPeriod.getChildCount(); childAt++) {
                                    RadioButton rb = (RadioButton) rgVisitPeriod.getChildAt(childAt);
                                    if (rb.isChecked()) {
                                        man.setVisit_period((Integer) rb.getTag());
                                        break;
                                    }
                                }
                                for (int childAt = 0; childAt < rgStartDate.getChildCount(); childAt++) {
                                    RadioButton rb = (RadioButton) rgStartDate.getChildAt(childAt);
                                    if (rb.isChecked()) {
                                        man.setStart_week((Integer) rb.getTag());
                                        break;
                                    }
                                }
                                for (int childAt = 0; childAt < rgReleaseTime.getChildCount(); childAt++) {
                                    RadioButton rb = (RadioButton) rgReleaseTime.getChildAt(childAt);
                                    if (rb.isChecked()) {
                                        man.setAppoint_pre_week((Integer) rb.getTag());
                                        break;
                                    }
                                }

                                // Called for its side effect: it resets slots whose status is 0 or
                                // less to empty beans; the JSON it returns is not used here.
                                convertVisitInfo();

                                notifyDataSetChanged();
                                fragment.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }).setDismissButton(new int[]{R.id.iv_close})
                        .show(getSupportFragmentManager(), "VisitSetting");
            }
        };
        rvVisitDate.setAdapter(adapter);

        // Options request on screen start; the response is cached in the field so slot taps can
        // reuse it.
        Req.get(mActivity, VisitPresenter.class).getVisitOptions(mActivity, UserConfig.getUserSessionId(), mVisitOptionsResp -> {
            this.mVisitOptionsResp = mVisitOptionsResp;
            VisitOptionsResp.OptionsBean optionsBean = mVisitOptionsResp.getOptions();
            List<VisitOptionsResp.OptionsBean.AppointTypesBean> appointTypesBeans = optionsBean.getAppoint_types();  // 预约类型

            // 设置金额
            VisitOptionsResp.OptionsBean.AppointAmountBean appointAmount = optionsBean.getAppoint_amount();
            // Only the maximum is used by the checks shown; it caps the typed fees and the save
            // check.
            appointMinAmount = appointAmount.getMin();
            appointMaxAmount = appointAmount.getMax();

            // 编辑
            if (visitId > 0) {
                // Edit path: loads the stored visit and fills the form, the type buttons, the
                // fees, the grid and a delete menu.
                Req.get(mActivity, VisitPresenter.class).getVisit(mActivity, UserConfig.getUserSessionId(), visitId, resp -> {
                    VisitDetailResp.VisitBean visitBean = ((VisitDetailResp) resp).getVisit();

                    // The region ids are restored as well as the label, so validation passes
                    // without reopening the picker.
                    provinceId = visitBean.getProvince_id();
                    cityId = visitBean.getCity_id();
                    districtId = visitBean.getDistrict_id();
                    etHospitalName.setText(visitBean.getHospital_name());
                    tvHospitalRegion.setText(String.format("%s %s %s", visitBean.getProvince_name(), visitBean.getCity_name(), visitBean.getDistrict_name()));
                    etHospitalAddr.setText(visitBean.getAddress());
                    // The appointment panel is shown exactly when online appointment is enabled
                    // (value 1).
                    cbOnlineAppointment.setChecked(visitBean.getAppoint_enabled() == 1);
                    llReserveVisitEnable.setVisibility(visitBean.getAppoint_enabled() == 1 ? View.VISIBLE : View.GONE);

                    // The listener is attached before the default check in addRbToRg, so the
                    // stored type's button fires it at once, setting mAppointType and the fee
                    // rows' visibility.
                    for (VisitOptionsResp.OptionsBean.AppointTypesBean b : appointTypesBeans) {
                        //设置预约类型
                        addRbToRg(rgVisitType, b.getName(), b.getId(), visitBean.getAppoint_type(), (buttonView, isChecked) -> {
                            int tag = (int) buttonView.getTag();
                            if (isChecked) {
                                setAppointType(tag);
                            }
                            // Type 1 shows only the normal fee row; type 2 shows the appointment
                            // and extra fee rows. The unchecked branch of one type gives the same
                            // layout as the checked branch of the other, so the order in which the
                            // group fires the two events does not matter. Other type ids change no
                            // rows.
                            switch (tag) {
                                case 1:
                                    llNormalRegisterAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                    llAppointAmount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                    llExtraRegisterAmount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                    break;
                                case 2:
                                    llNormalRegisterAmount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                    llAppointAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                    llExtraRegisterAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                    break;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                        });
                    }

                    //设置金额
                    etNormalRegisterAmount.setText(String.valueOf(visitBean.getAppoint_amount()));
                    // Both the normal fee field and the appointment fee field start from the same
                    // stored appointment amount; the extra field takes the register amount.
                    etAppointAmount.setText(String.valueOf(visitBean.getAppoint_amount()));
                    etExtraRegisterAmount.setText(String.valueOf(visitBean.getRegister_amount()));

                    // Rows are appended to the list the adapter already holds, then redrawn.
                    visitInfos.addAll(visitBean.getVisit_info());
                    adapter.notifyDataSetChanged();

                    // 右上角菜单控件
                    RelativeLayout rl = findViewById(R.id.rl_act_titlebar_menu_container);
                    // The delete action is added to the title bar only in edit mode, after the
                    // visit has loaded.
                    TextView tvMenu = new TitlebarMenuContent(mActivity, "删除", true).getView();
                    tvMenu.setOnClickListener(v -> {

                        // Deleting asks for confirmation first; on success it shows the server
                        // message, returns RESULT_OK and closes the screen.
                        SimpleAlert.with()
                                .setTitle("删除确认")
                                .setMsg(String.format("您确认删除%s的门诊信息吗？", visitBean.getHospital_name()))
                                .setPositive("删除", which -> Req.get(mActivity, VisitPresenter.class).delVisit(mActivity, UserConfig.getUserSessionId(), visitId, resp1 -> {
                                    UiUtils.showToast(((BaseResponse) resp1).getMessage());
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                }))
                                .setNegative("取消").show(mActivity);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    rl.addView(tvMenu);
                });
            } else {
                // 新建
                for (VisitOptionsResp.OptionsBean.AppointTypesBean b : appointTypesBeans) {
                    //设置预约类型
                    addRbToRg(rgVisitType, b.getName(), b.getId(), 1, (buttonView, isChecked) -> {
                        // Create path: same handling as in edit mode, with type 1 checked by
                        // default, so a new visit starts with only the normal fee row shown.
                        int tag = (int) buttonView.getTag();
                        if (isChecked) {
                            setAppointType(tag);
                        }
                        switch (tag) {
                            case 1:
                                llNormalRegisterAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                llAppointAmount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                llExtraRegisterAmount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                break;
                            case 2:
                                llNormalRegisterAmount.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                                llAppointAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                llExtraRegisterAmount.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                                break;
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    });
                }

                // Seven empty rows are created, with constructor values 1 through 7 in order.
                for (int i = 0; i < 7; i++) {
                    visitInfos.add(new VisitDetailResp.VisitBean.VisitInfoBean(i + 1));
                }
                adapter.notifyDataSetChanged();
            }

            // One text listener for the three fee fields: it fixes a lone dot, limits decimals,
            // and caps the normal and appointment fees.
            TextContentListener.addChangeListener((view, s) -> {
                // A lone "." becomes "0." with the cursor at the end; return, so the other checks
                // wait for the next change.
                if (".".equals(s)) {
                    view.setText("0.");
                    CharSequence text = ConvertUtils.getString(view);
                    view.setSelection(text.length());
                    return;
                }

                // 最多保留两位小数
                int indexOf = s.indexOf(".");
                int length = s.length();
                int length1 = length - 1;
                // Keeps at most two digits after the dot: for "12.345", indexOf is 2 and length -
                // 1 is 5, so 2 < 3 and the text is cut to "12.34"; for "12.34", 2 < 2 fails and
                // the text is kept.
                if (s.contains(".") && indexOf < length1 - 2) {
                    view.setText(s.substring(0, indexOf + 3));
                    CharSequence text = ConvertUtils.getString(view);
                    view.setSelection(text.length());
                    return;
                }

                int etId = view.getId();
                // The cap applies only to the normal and appointment fee fields; the extra fee
                // field is not capped here.
                if (etId == R.id.et_appoint_amount ||
                        etId == R.id.et_normal_register_amount

                ) {
                    // A value above the maximum is replaced by the maximum and a toast states the
                    // limit.
                    double amount = ConvertUtils.getDouble(s);
                    if (amount > appointMaxAmount) {
                        UiUtils.setEditTextSelection(view, String.valueOf(appointMaxAmount));
                        UiUtils.showToast(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", appointMaxAmount));
                    }
                }
            }, new EditText[]{etNormalRegisterAmount, etAppointAmount, etExtraRegisterAmount});
        });

        // Shows or hides the appointment panel whenever the online-appointment box changes,
        // including when the edit path checks it from the loaded visit.
        cbOnlineAppointment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            llReserveVisitEnable.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }


    /**
     * Time picker of the slot dialog, kept in a field so its own callbacks can dismiss it and read
     * its result.
     */
    private OptionsPickerView visitSettingPkv;
    /**
     * Time range chosen in the open slot dialog; reset from the slot bean whenever a dialog opens
     * and written to it on confirm.
     */
    private String selStartVisitTime = "", selEndVisitTime = "";
    /**
     * Picker positions from the last time selection; reused as starting positions when the current
     * times are not in the lists.
     */
    private int startVisitTimePos, endVisitTimePos;

    /**
     * Adds a radio button that has no change listener.
     */
    private void addRbToRg(RadioGroup rg, String text, int tag, int dftTag) {
        addRbToRg(rg, text, tag, dftTag, null);
    }

    /**
     * Inflates a radio button for one option and adds it to the group, checking it when its tag
     * equals the default.
     */
    private void addRbToRg(RadioGroup rg, String text, int tag, int dftTag, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        RadioButton rb = (RadioButton) UiUtils.inflateView(mActivity, R.layout.layout_visit_setting_rb, null);
        // A RadioGroup tracks the checked button by view id, so each inflated button gets its own
        // random non-negative id.
        rb.setId(new Random().nextInt(Integer.MAX_VALUE));
        rb.setText(text);
        // The option id is kept in the tag; confirm and the type listeners read it back as an int.
        rb.setTag(tag);
        if (onCheckedChangeListener != null) {
            rb.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        // The listener is set before this call, so checking the default button fires it right
        // away.
        rb.setChecked(tag == dftTag);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_30));
        lp.leftMargin = UiUtils.getDimens(R.dimen.dp_14);
        rb.setLayoutParams(lp);
        rg.addView(rb, lp);
    }

    /**
     * Validates the form in order and stops at the first failure with a toast or dialog: hospital
     * name, all three region ids, address, fee cap, then the slot list.
     */
    private boolean verifyLeg() {
        if (ConvertUtils.getString(etHospitalName).isEmpty()) {
            UiUtils.showToast("请输入执业医疗机构名称");
            return false;
        } else if (provinceId == 0 || cityId == 0 || districtId == 0) {
            UiUtils.showToast("请选择省市区");
            return false;
        } else if (ConvertUtils.getString(etHospitalAddr).isEmpty()) {
            UiUtils.showToast("请输入执业地址");
            return false;
        }

        // The field checked depends on the online-appointment box: the normal fee field when it is
        // checked, otherwise the appointment fee field. A value above the maximum opens an info
        // dialog whose buttons do nothing else.
        double maxAmount = ConvertUtils.getDouble(cbOnlineAppointment.isChecked() ? etNormalRegisterAmount : etAppointAmount);
        if (maxAmount > appointMaxAmount) {
            new CommonAlertDialog().setTitle("服务价格说明")
                    .setContent(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", appointMaxAmount))
                    .setConfirm("我知道了")
                    .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                        @Override
                        public void onConfirmClick() {

                        }

                        @Override
                        public void onCancelClick() {

                        }
                    }).show(getSupportFragmentManager(), "ServiceMaxLimitDialog");
            return false;
        }

        // This step also runs the slot clean-up in convertVisitInfo; it fails only when the
        // serialized string is empty.
        if (convertVisitInfo().isEmpty()) {
            UiUtils.showToast("请选择出诊时间");
            return false;
        }
        return true;
    }

    /**
     * Replaces each existing slot bean whose status is 0 or less with a new empty bean of the same
     * type, leaving null slots null, then returns the whole row list as JSON. It changes
     * visitInfos in place, so it is called on slot confirm, in validation and again on save.
     */
    private String convertVisitInfo() {
        for (VisitDetailResp.VisitBean.VisitInfoBean v : visitInfos) {
            if (v.getM() != null && v.getM().getVisit_status() <= 0) {
                v.setM(new VisitDetailResp.VisitBean.VisitInfoBean.MBean());
            }
            if (v.getA() != null && v.getA().getVisit_status() <= 0) {
                v.setA(new VisitDetailResp.VisitBean.VisitInfoBean.ABean());
            }
            if (v.getN() != null && v.getN().getVisit_status() <= 0) {
                v.setN(new VisitDetailResp.VisitBean.VisitInfoBean.NBean());
            }
        }
        // The serialized list is what saveVisit sends as the visit schedule.
        return ConvertUtils.toJson(visitInfos);
    }

    /**
     * Region picker, kept in a field so its select callback and commit button can dismiss it.
     */
    private OptionsPickerView relationPkv;

    /**
     * Handles taps on the region field and on the save button.
     */
    @OnClick({R.id.tv_hospital_region, R.id.tv_save_visit_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hospital_region:
                // The region tree is fetched once and cached; the keyboard is hidden before the
                // picker opens over the form.
                if (hospitalRegionResp == null) {
                    userPresenter.getAllRegions(mActivity, UserConfig.getUserSessionId(), resp -> {
                        KeyboardUtils.hideSoftInput(mActivity);
                        hospitalRegionResp = (HospitalRegionResp) resp;
                        showPicker();
                    });
                } else {
                    showPicker();
                }
                break;
            case R.id.tv_save_visit_date:
                // Nothing is sent unless every check in verifyLeg passes.
                if (!verifyLeg()) {
                    return;
                }

                // Save sends the visit id (0 for a new visit), the region ids, address, name, slot
                // JSON, 1 or 2 for whether online appointment is on, the main fee, the extra fee
                // and the type. For type 2 the main fee comes from the appointment field and the
                // extra fee from its own field; for any other type the main fee comes from the
                // normal field and the extra fee is 0.0. Success shows the server message, returns
                // RESULT_OK and closes the screen.
                Req.get(mActivity, VisitPresenter.class).saveVisit(
                        mActivity,
                        UserConfig.getUserSessionId(),
                        visitId,
                        provinceId, cityId, districtId, ConvertUtils.getString(etHospitalAddr), ConvertUtils.getString(etHospitalName),
                        convertVisitInfo(),
                        cbOnlineAppointment.isChecked() ? 1 : 2,
                        ConvertUtils.getDouble(ConvertUtils.getString(mAppointType == 2 ? etAppointAmount : etNormalRegisterAmount, true)),
                        mAppointType == 2 ? ConvertUtils.getDouble(ConvertUtils.getString(etExtraRegisterAmount, true)) : 0.0,
                        mAppointType,

                        resp -> {
                            UiUtils.showToast(((BaseResponse) resp).getMessage());
                            setResult(Activity.RESULT_OK);
                            finish();
                        });
                break;
        }
    }

    /**
     * Opens a three-level province, city and district picker built from the cached region lists.
     */
    private void showPicker() {
        relationPkv = PickViewUtil.generatePickByCustomView(DocVisitEditorAct.this, hospitalRegionResp.getRegions(), hospitalRegionResp.getRegions2(), hospitalRegionResp.getRegions3(), (options1, options2, options3) -> {
            try {
                // The three picked indices walk the nested lists: indices (0, 1, 2) take province
                // 0, city 1 of regions2[0] and district 2 of regions3[0][1]; the label and all
                // three ids are then set from those beans.
                HospitalRegionResp.RegionsBean provBean = hospitalRegionResp.getRegions().get(options1);
                HospitalRegionResp.RegionsBean.ChildrenBeanX cityBean = (HospitalRegionResp.RegionsBean.ChildrenBeanX) ((List) hospitalRegionResp.getRegions2().get(options1)).get(options2);
                HospitalRegionResp.RegionsBean.ChildrenBeanX.ChildrenBean distBean = (HospitalRegionResp.RegionsBean.ChildrenBeanX.ChildrenBean) ((List) ((List) hospitalRegionResp.getRegions3().get(options1)).get(options2)).get(options3);
                tvHospitalRegion.setText(String.format("%s %s %s", provBean.getPickerViewText(), cityBean.getPickerViewText(), distBean.getPickerViewText()));

                provinceId = provBean.getId();
                cityId = cityBean.getId();
                districtId = distBean.getId();
            } catch (Exception e) {

            }
            // The picker is dismissed after every selection callback.
            relationPkv.dismiss();

        }, R.layout.pv_content, view -> {

            TextView tvTitle = view.findViewById(R.id.tv_pv_title);
            tvTitle.setText("选择省市");

            // The custom commit button dismisses the picker and then calls returnData, which runs
            // the selection callback above with the current wheel positions.
            view.findViewById(R.id.tv_pv_commit).setOnClickListener(v -> {
                relationPkv.dismiss();
                relationPkv.returnData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }, 0);
    }
}
