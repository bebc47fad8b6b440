/*
 * Lets the user view and change the phone-consultation settings: whether the service is on, call
 * duration, price and daily limit. initialData adds an explanation item to the title bar, loads
 * the current settings through DoctorServicePresenter, fills the labels and the fields id,
 * callTime, servicePrice and serviceLimit, and gives each of the three rows a picker built from
 * server-supplied options. Pickers and the custom-price dialog only change those fields and
 * labels; nothing is sent until the user leaves by the title-bar return or back. Both routes call
 * closingPrompt, which saves all four settings once they have loaded and then finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryCallResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;

import java.util.List;

public class PhoneServiceAct extends BaseActivity {

    @BindView(R.id.cb_phone_service)
    CheckBox cbPhoneService;
    @BindView(R.id.tv_consultation_duration)
    TextView tvConsultationDuration;
    @BindView(R.id.ll_consultation_duration)
    LinearLayout llConsultationDuration;
    @BindView(R.id.tv_consultation_amount)
    TextView tvConsultationAmount;
    @BindView(R.id.ll_consultation_amount)
    LinearLayout llConsultationAmount;
    @BindView(R.id.tv_consultation_ceiling)
    TextView tvConsultationCeiling;
    @BindView(R.id.ll_consultation_ceiling)
    LinearLayout llConsultationCeiling;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_desc)
    TextView tvServiceDesc;
    /**
     * Dialog for typing a price that is not in the preset list; rebuilt each time the custom
     * option is picked.
     */
    private AppSimpleDialogBuilder adjustDialog;  // 金额自定义弹框
    /**
     * id keeps this value until the settings response arrives, so closingPrompt treats it as
     * nothing loaded and finishes without saving.
     */
    private static final int DEFAULT_VALUE = 0;
    private int id;
    /**
     * Rebuilt on every row tap; the field is what lets the picker's own callbacks reach it to
     * dismiss it and read its selection.
     */
    private OptionsPickerView consultationDurationPkv;
    private OptionsPickerView consultationAmountPkv;
    private OptionsPickerView consultationCeilingPkv;

    private int callTime;      // 咨询时长
    private int servicePrice;  // 咨询金额
    private int serviceLimit;  // 咨询上限

    @Override
    protected String getActTitle() {
        return "电话服务";
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_phone_service;
    }

    @Override
    protected void initialData(Intent getBundle) {
        RelativeLayout rlContainer = findViewById(R.id.rl_act_titlebar_menu_container);
        TextView tvMenu = new TitlebarMenuContent(this, "说明", true).getView();
        // Tapping the added menu item opens the rules page in AppBrowser.
        tvMenu.setOnClickListener(v -> {
            new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/inquiryCall/rule");
        });
        rlContainer.addView(tvMenu);
        // Everything in this callback runs only once the response arrives; until then the rows
        // have no click listeners and leaving does not save.
        Req.get(mActivity, DoctorServicePresenter.class).getInquiryCall(mActivity, UserConfig.getUserSessionId(), result -> {
            InquiryCallResp response = (InquiryCallResp) result;
            // 1. 初始数值填充
            InquiryCallResp.CallServiceBean callService = response.getCall_service();
            // A nonzero id here is what later makes closingPrompt send the update.
            id = callService.getId();
            tvServiceName.setText(callService.getService_name());
            tvServiceDesc.setText(callService.getService_desc());
            // is_enabled equal to 1 checks the box; any other value leaves it unchecked.
            cbPhoneService.setChecked(callService.getIs_enabled() == 1);
            // The duration comes from the top level of the response, while price and limit come
            // from call_service.
            callTime = response.getCall_time();
            tvConsultationDuration.setText(String.format("%s分钟", callTime));
            servicePrice = callService.getService_price();
            tvConsultationAmount.setText(String.format("%s元", servicePrice));
            serviceLimit = callService.getService_limit();
            tvConsultationCeiling.setText(String.format("%s次", serviceLimit));

            // 2. 初始化选择时长控件
            List<InquiryCallResp.CallServiceTimesBean> consultationDurationOptions = response.getCall_service_times();
            // Options are captured when the response arrives, but the picker is rebuilt on each
            // tap so its start position follows the current callTime.
            llConsultationDuration.setOnClickListener(v -> {
                consultationDurationPkv = PickViewUtil.generatePickByCustomView(this, consultationDurationOptions,
                        (option1, option2, option3) -> {
                            consultationDurationPkv.dismiss();
                            // The chosen option's id is stored as the minute count, e.g. an option
                            // with id 15 shows "15分钟".
                            callTime = consultationDurationOptions.get(option1).getId();
                            tvConsultationDuration.setText(String.format("%s分钟", callTime));
                        }, R.layout.pv_consultation_amount, tvView -> {
                            ((TextView) tvView.findViewById(R.id.tv_pv_title)).setText("设置电话问诊时长");
                            tvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                                consultationDurationPkv.dismiss();
                                // returnData passes the current selection to the select callback
                                // above, which dismisses again and stores the choice.
                                consultationDurationPkv.returnData();
                            });
                        }, getIndexByName(
                                ConvertUtils.convertList(consultationDurationOptions, data -> String.valueOf(data.getId())),
                                String.valueOf(callTime))
                );
            });

            // 3. 初始化选择金额控件
            // 生成选择列表
            List<String> consultationAmountOptions = response.getCall_service_prices();
            // Adds a custom entry to the end of the response's list, so its index is always size -
            // 1; e.g. prices 10, 20, 30 become four options and index 3 opens the dialog.
            consultationAmountOptions.add("自定义");
            llConsultationAmount.setOnClickListener(v -> {
                consultationAmountPkv = PickViewUtil.generatePickByCustomView(this, consultationAmountOptions,
                        (option1, option2, option3) -> {
                            consultationAmountPkv.dismiss();
                            // The last index means the custom entry; any other index is a preset
                            // price parsed directly.
                            if (option1 == consultationAmountOptions.size() - 1) {
                                adjustDialog = new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_custom_consultation_amount)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true)
                                        .customEvent(dialog -> {
                                            EditText etCustom = dialog.findViewById(R.id.et_custom_consultation_amount);
                                            dialog.findViewById(R.id.tv_confirm)
                                                    .setOnClickListener(tv -> {
                                                        // 判断用户输入是否规范
                                                        String custom = ConvertUtils.getString(etCustom);
                                                        // Checks run in order: empty, above the maximum,
                                                        // below the minimum; e.g. with a maximum of 500,
                                                        // entering 800 shows a toast, puts 500 in the field
                                                        // and keeps the dialog open for another confirm.
                                                        if (custom.isEmpty()) {
                                                            UiUtils.showToast("请输入金额数字");
                                                        } else if (Integer.parseInt(custom) > response.getCall_service_max_price()) {
                                                            UiUtils.showToast(String.format("最大金额为%s", response.getCall_service_max_price()));
                                                            etCustom.setText(String.valueOf(response.getCall_service_max_price()));
                                                        } else if (Integer.parseInt(custom) < response.getCall_service_min_price()) {
                                                            UiUtils.showToast(String.format("最小金额为%s", response.getCall_service_min_price()));
                                                            etCustom.setText(String.valueOf(response.getCall_service_min_price()));
                                                        } else {
                                                            // Only an in-range value closes the dialog and
                                                            // becomes the new price.
                                                            adjustDialog.dismiss();
                                                            servicePrice = Integer.parseInt(custom);
                                                            tvConsultationAmount.setText(String.format("%s元", servicePrice));
                                                        }
                                                    });
                                        });
                                adjustDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                            } else {
                                // Preset prices are strings parsed as integers, e.g. "20" becomes
                                // 20 and the label shows "20元".
                                servicePrice = Integer.parseInt(consultationAmountOptions.get(option1));
                                tvConsultationAmount.setText(String.format("%s元", servicePrice));
                            }
                        }, R.layout.pv_consultation_amount, tvView -> {
                            ((TextView) tvView.findViewById(R.id.tv_pv_title)).setText("选择电话咨询金额");
                            tvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                                consultationAmountPkv.dismiss();
                                consultationAmountPkv.returnData();
                            });
                        }, getIndexByName(consultationAmountOptions, String.valueOf(servicePrice))
                );
            });

            // 4. 初始化选择上限控件
            List<String> consultationCeilingOptions = response.getCall_service_nums();
            llConsultationCeiling.setOnClickListener(v -> {
                consultationCeilingPkv = PickViewUtil.generatePickByCustomView(this, consultationCeilingOptions,
                        (option1, option2, option3) -> {
                            consultationCeilingPkv.dismiss();
                            // The chosen limit string is parsed to an integer, e.g. "5" shows as
                            // "5次".
                            serviceLimit = Integer.parseInt(consultationCeilingOptions.get(option1));
                            tvConsultationCeiling.setText(String.format("%s次", serviceLimit));
                        }, R.layout.pv_consultation_amount, tvView -> {
                            ((TextView) tvView.findViewById(R.id.tv_pv_title)).setText("选择每日咨询上限");
                            tvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                                consultationCeilingPkv.dismiss();
                                consultationCeilingPkv.returnData();
                            });
                        }, getIndexByName(consultationCeilingOptions, String.valueOf(serviceLimit))
                );
            });
        });
    }

    @Override
    public void appTitleReturnEvent() {
        // The title-bar return and the back key both go through closingPrompt, so either route
        // saves once settings have loaded.
        closingPrompt();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself; only the finish calls
        // in closingPrompt do.
        closingPrompt();
    }

    private void closingPrompt() {
        // Nothing has loaded yet, so there is nothing to save.
        if (id == DEFAULT_VALUE) {
            finish();
        } else {
            // Sends price as a string and the enabled state as 1 or 0; finish waits for the
            // response callback, so the screen stays open until it runs.
            Req.get(mActivity, DoctorServicePresenter.class).updatePhoneServiceInquiry(mActivity, UserConfig.getUserSessionId(), id, String.valueOf(servicePrice), serviceLimit,
                    cbPhoneService.isChecked() ? 1 : 0, callTime, response -> {
                        UiUtils.showToast(response.getMessage());
                        finish();
                    });
        }
    }

    /**
     * Returns the index of the first entry equal to name, or 0 when none matches or the list is
     * empty, so callers always get a usable start position.
     */
    private int getIndexByName(List<String> stringList, String name) {
        for (int i = 0; i < stringList.size(); i++) {
            if (stringList.get(i).equals(name)) return i;
        }
        return 0;
    }
}
