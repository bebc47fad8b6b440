/*
 * Lets the user view and edit a monthly service package: its price, its text, phone and video
 * consultation counts, and an enabled checkbox. initialData adds a help button to the title bar,
 * reads the video switch from the extras, then fetches the current package. The fetch callback
 * fills the views, stores each value in a field and attaches a picker to each row. The pickers and
 * the custom price dialog only change these fields and labels. Nothing is sent until the user
 * leaves, when closingPrompt posts all fields back and closes the page after the reply.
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
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MonthPackageResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 包月服务页面
 */
public class PackageServiceAct extends BaseActivity {

    /**
     * The checkbox state is sent on exit as the enabled flag, 1 when checked and 0 otherwise.
     */
    @BindView(R.id.cb_package_service)
    CheckBox cbPackageService;
    @BindView(R.id.tv_service_amount)
    TextView tvServiceAmount;
    @BindView(R.id.ll_service_amount)
    LinearLayout llServiceAmount;
    @BindView(R.id.tv_im_consultation_num)
    TextView tvImConsultationNum;
    @BindView(R.id.ll_im_consultation_num)
    LinearLayout llImConsultationNum;
    @BindView(R.id.tv_phone_consultation_num)
    TextView tvPhoneConsultationNum;
    @BindView(R.id.ll_phone_consultation_num)
    LinearLayout llPhoneConsultationNum;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_desc)
    TextView tvServiceDesc;
    @BindView(R.id.tv_video_consultation_num)
    TextView tvVideoConsultationNum;
    @BindView(R.id.ll_video_consultation_num)
    LinearLayout llVideoConsultationNum;
    @BindView(R.id.tv_video_consultation)
    TextView tvVideoConsultation;

    /**
     * A new picker is built on every tap of its row and kept in a field, so that the select
     * callback and the commit button inside that picker can dismiss it.
     */
    private OptionsPickerView serviceAmountPkv;
    private OptionsPickerView imConsultationNumPkv;
    private OptionsPickerView phoneConsultationNumPkv;
    private OptionsPickerView videoConsultationNumPkv;

    @Override
    protected String getActTitle() {
        return "包月服务套餐";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_package_service;
    }

    /**
     * These are the current values of the package being edited. The fetch response fills them, the
     * pickers change them, and closingPrompt sends all of them.
     */
    private String amount;
    private int textNum;
    private int telNum;
    private int videoNum;
    /**
     * The package id from the server stays 0 until the fetch answers, and closingPrompt treats 0
     * as nothing to save.
     */
    private int id;
    /**
     * Read from the extras key switchVideo and false if that key is absent. When it is false, the
     * video count is not read from the response, is shown as not enabled and cannot be picked.
     */
    private boolean switchVideo;

    @Override
    protected void initialData(Intent intent) {
        //设置标题附加按钮
        RelativeLayout rlTitlebarMenu = findViewById(R.id.rl_act_titlebar_menu_container);
        // This title-bar button opens the package rules page in the in-app browser, and the click
        // is also reported to the analytics helper.
        TitlebarMenuContent titlebarMenuContent = new TitlebarMenuContent(this, "说明", true);
        TextView tvContent = titlebarMenuContent.getView();
        tvContent.setOnClickListener(v -> {
            new AppBrowser().open(mActivity, "https://api.clinic-portal.example/mobile/monthPackage/rule");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlTitlebarMenu.addView(tvContent);

        // mExtras may be null, and then switchVideo keeps its false default.
        if (mExtras!=null){
            switchVideo = mExtras.getBoolean("switchVideo", false);
        }


        // The row click listeners are attached only inside this callback, because they need the
        // option lists from the response.
        Req.get(mActivity, DoctorServicePresenter.class).getMonthPackage(mActivity, UserConfig.getUserSessionId(), response -> {
            MonthPackageResp monthPackageResp = (MonthPackageResp) response;
            MonthPackageResp.MonthPackageBean monthPackageBean = monthPackageResp.getMonth_package();
            MonthPackageResp.PackageOptsBean packageOptsBean = monthPackageResp.getPackage_opts();

            // Storing the id here is what later lets closingPrompt send an update instead of just
            // closing.
            id = monthPackageBean.getId();

            tvServiceDesc.setText(packageOptsBean.getDesc());

            cbPackageService.setChecked(monthPackageBean.getIs_enabled() == 1);

            amount = monthPackageBean.getAmount();
            tvServiceAmount.setText(String.format("%s元", amount));

            textNum = monthPackageBean.getTxt_num();
            tvImConsultationNum.setText(String.format("%s次", textNum));

            telNum = monthPackageBean.getTel_num();
            tvPhoneConsultationNum.setText(String.format("%s次", telNum));

            // 未开启视频服务时不读取视频次数
            if (switchVideo) {
                videoNum = monthPackageBean.getVideo_num();
            }
            // When the switch is off, videoNum keeps its field value, 0 by default, and
            // closingPrompt still sends that value.
            tvVideoConsultationNum.setText(switchVideo ? String.format("%s次", videoNum) : "未开启");
            tvVideoConsultation.setTextColor(UiUtils.getColor(switchVideo ? R.color.black : R.color.cl_969696));

            //价格选择器
            List<String> amountList = packageOptsBean.getAmount_opts();
            // Appends the custom entry as the last option. With server options of 100, 200 and
            // 300, the list has four entries and index 3 means a custom price.
            amountList.add("自定义");

            llServiceAmount.setOnClickListener(v -> {

                // Built on each tap, with the entry matching the current amount preselected
                // through IndexGetter.
                serviceAmountPkv = PickViewUtil.generatePickByCustomView(this, amountList, (options1, option2, options3) -> {
                    serviceAmountPkv.dismiss();
                    // The last index is the custom entry. Instead of taking a value from the list,
                    // it opens a dialog with the keyboard shown so the user can type an amount.
                    if (options1 == amountList.size() - 1) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.content_custom_consultation_amount)
                                .setOutsideClickable(true)
                                .setShowKeyboard(true)

                                .customEvent(dialog -> {
                                    EditText etCustomConsultationAmount = dialog.findViewById(R.id.et_custom_consultation_amount);

                                    // When any of the three checks below fails, the handler
                                    // returns with the dialog still open, so amount changes only
                                    // after the input passes all of them.
                                    dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                                        String content = ConvertUtils.getString(etCustomConsultationAmount);
                                        if (content.isEmpty()) {
                                            UiUtils.showToast("请输入金额数字");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }

                                        // Over the limit, the field is overwritten with the
                                        // maximum and an alert explains the cap; for example, with
                                        // a maximum of 500, an input of 800 becomes 500. Both
                                        // alert callbacks do nothing.
                                        if (ConvertUtils.getInt(content) > packageOptsBean.getMax_price()) {
                                            UiUtils.setEditTextSelection(etCustomConsultationAmount, String.valueOf(packageOptsBean.getMax_price()));

                                            CommonAlertDialog commonAlertDialog = new CommonAlertDialog();
                                            commonAlertDialog.setTitle("服务价格说明")
                                                    .setContent(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", packageOptsBean.getMax_price()))
                                                    .setConfirm("我知道了")
                                                    .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                        @Override
                                                        public void onCancelClick() {

                                                        }

                                                        @Override
                                                        public void onConfirmClick() {

                                                        }
                                                    })
                                                    .show(getSupportFragmentManager(), "ServiceMaxLimitDialog");

                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }

                                        // Under the minimum, a toast shows the limit and the field
                                        // is reset to it, so the user must confirm again. For
                                        // example, with a minimum of 10, an input of 5 is reset to
                                        // 10.
                                        if (ConvertUtils.getInt(content) < packageOptsBean.getMin_price()) {

                                            UiUtils.showToast(String.format("最小金额为%s元", packageOptsBean.getMin_price()));

                                            UiUtils.setEditTextSelection(etCustomConsultationAmount, String.valueOf(packageOptsBean.getMin_price()));

                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }
                                        // The accepted input is stored as the typed text, not as a
                                        // parsed number.
                                        dialog.dismiss();
                                        amount =content;
                                        tvServiceAmount.setText(String.format("%s元", content));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    });
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                        return;
                    }
                    // Any other index is a preset price from the server list.
                    amount = String.valueOf(amountList.get(options1));
                    tvServiceAmount.setText(String.format("%s元", amount));
                }, R.layout.pv_consultation_amount, pvView -> {
                    ((TextView) pvView.findViewById(R.id.tv_pv_title)).setText("选择包月服务金额");
                    // The layout's own commit button does the confirming. returnData passes the
                    // current wheel position to the select callback above, which updates the field
                    // and the label.
                    pvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                        serviceAmountPkv.dismiss();
                        serviceAmountPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }, new IndexGetter().getIndexByName(amountList, amount, String::equals));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // The text and phone count pickers work like the price picker but have no custom
            // entry; picking stores the chosen Integer and redraws the label.
            List<Integer> textNumList = packageOptsBean.getTxt_num_opts();
            llImConsultationNum.setOnClickListener(v -> {
                imConsultationNumPkv = PickViewUtil.generatePickByCustomView(this, textNumList, (options1, option2, options3) -> {
                    imConsultationNumPkv.dismiss();
                    textNum = textNumList.get(options1);
                    tvImConsultationNum.setText(String.format("%s次", textNum));
                }, R.layout.pv_consultation_amount, pvView1 -> {
                    ((TextView) pvView1.findViewById(R.id.tv_pv_title)).setText("选择图文咨询次数");
                    pvView1.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                        imConsultationNumPkv.dismiss();
                        imConsultationNumPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }, getIndexByName(textNumList,textNum));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            List<Integer> telNumList = packageOptsBean.getTel_num_opts();
            llPhoneConsultationNum.setOnClickListener(v -> {
                phoneConsultationNumPkv = PickViewUtil.generatePickByCustomView(this, telNumList, (options1, option2, options3) -> {
                    phoneConsultationNumPkv.dismiss();
                    telNum = telNumList.get(options1);
                    tvPhoneConsultationNum.setText(String.format("%s次", telNum));
                }, R.layout.pv_consultation_amount, pvView -> {
                    ((TextView) pvView.findViewById(R.id.tv_pv_title)).setText("选择电话咨询次数");
                    pvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                        phoneConsultationNumPkv.dismiss();
                        phoneConsultationNumPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }, getIndexByName(telNumList,telNum));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //视频看诊
            List<Integer> videoNumList = packageOptsBean.getVideo_num_opts();
            llVideoConsultationNum.setOnClickListener(v -> {
                // The video count can be changed only when the switch was on as the page opened.
                // Otherwise a toast asks the user to enable the service first.
                if (!switchVideo) {
                    UiUtils.showToast("请先开启服务后设置");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                videoConsultationNumPkv = PickViewUtil.generatePickByCustomView(this, videoNumList, (options1, option2, options3) -> {
                    videoConsultationNumPkv.dismiss();
                    videoNum = videoNumList.get(options1);
                    tvVideoConsultationNum.setText(String.format("%s次", videoNum));
                }, R.layout.pv_consultation_amount, pvView -> {
                    ((TextView) pvView.findViewById(R.id.tv_pv_title)).setText("选择视频看诊次数");
                    pvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                        videoConsultationNumPkv.dismiss();
                        videoConsultationNumPkv.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }, getIndexByName(videoNumList,videoNum));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        });
    }

    @Override
    public void appTitleReturnEvent() {
        // Both the title-bar back button and the system back key go through closingPrompt, so
        // leaving by either route tries to save first.
        closingPrompt();
    }

    @Override
    public void onBackPressed() {
        closingPrompt();
    }

    private void closingPrompt(){
        // An id of 0 means the package was never loaded, so there is nothing to update and the
        // page closes at once.
        if (id==0) {
            finish();
            return;
        }
        // Sends every current value, with the checkbox as 1 or 0. The page closes only inside the
        // response callback, after the server message is shown as a toast.
        Req.get(mActivity, DoctorServicePresenter.class)
                .updateMonthPackage(mActivity, UserConfig.getUserSessionId(), id, textNum, telNum, videoNum, amount, cbPackageService.isChecked() ? 1 : 0, response -> {
                    BaseResponse baseResponse = (BaseResponse)response;
                    UiUtils.showToast(baseResponse.getMessage());
                    finish();
                });
    }
    /**
     * 工具方法 获集合指定数据角标
     */
    private <T> int getIndexByName(List<T> elems,T elem) {
        // Returns the first position whose entry is the same object as elem or equals it, so
        // Integer counts match by value. It returns 0 when nothing matches or the list is empty.
        // For example, [5, 10, 20] gives 1 for 10, and gives 0 for 7, which preselects the first
        // option.
        for (int i =0;i<elems.size();i++){
            if (elems.get(i)==elem || (elem != null && elem.equals(elems.get(i)))) return i;
        }
        return 0;
    }
}
