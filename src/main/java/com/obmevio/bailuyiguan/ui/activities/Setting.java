/*
 * A settings screen that shows the current account options and sends each tapped row to a
 * sub-screen, a dialog, a web page or the app store. initialData fills the labels from stored
 * config and the launch extras, and subscribes to RxBus so that status posts from other screens
 * refresh the income and weekly-log labels while this screen is alive. onResume fetches the
 * personal-center settings each time the screen returns, so counts and visibility reflect changes
 * made elsewhere. Clicks split into entries gated on an auth check and entries handled at once.
 * Changing the message text size is saved and then restarts the whole app through the splash
 * screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivitySettingBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BlockPatientAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeleteAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HideIncomeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.NetworkDiagnosisAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TeamAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.WeeklyLogNotificationAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Binds the generated view binding through BaseActivity2, whose vb field holds the inflated views
 * used throughout.
 */
public class Setting extends BaseActivity2<ActivitySettingBinding> {

    /**
     * Weekly-report push flag, 1 meaning on; seeded from launch extras, overwritten by
     * "weeklyLogChanged" posts, and handed on when the weekly-log screen opens. Stays 0 when no
     * extras arrive.
     */
    private int weekReportPush;

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialData(Intent intent) {

        // The default-fee row is shown only when the home fragment's static flag equals exactly 1;
        // any other value hides it.
        vb.rlDefaultFee.setVisibility(HomeFrag.plusMoneyEnabled == 1 ? View.VISIBLE : View.GONE);
        vb.tvCurTextsize.setText(UserConfig.getMsgTextSizeDesc());


        // Without extras the weekly-log label is left as the layout default and the field stays 0.
        if (mExtras != null) {
            weekReportPush = mExtras.getInt("weekReportPush");
            vb.tvWeeklyLogNotificationStatus.setText(weekReportPush == 1 ? "开启" : "关闭");
        }

        vb.tvCurNewScannerStatus.setText(UserConfig.getNewScannerStatus());


        // Both branches compare the post's status string, so unrelated BaseResponse posts fall
        // through without effect.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe
                (msg -> {
                    if (msg.getStatus().equals("isIncomeShow")) {
                        vb.tvCurIncomeStatus.setText(UserConfig.getIncomeStatus());
                    }

                    if (msg.getStatus().equals("weeklyLogChanged")) {
                        String weekReportPush = msg.getMessage();
                        // The field takes the parsed int while the label below tests the raw
                        // string against "1", so both agree only for that exact text.
                        this.weekReportPush = ConvertUtils.getInt(weekReportPush);
                        vb.tvWeeklyLogNotificationStatus.setText(weekReportPush.equals("1") ? "开启" : "关闭");
                    }
                }));

        // Returning false leaves the long press unconsumed, so releasing the finger still delivers
        // the normal click that opens the about screen.
        vb.rlAboutbailu.setOnLongClickListener(v -> {
            return false;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just creation, so values changed on sub-screens opened from
        // here show up on return.
        Req.get(mActivity, DoctorPresenter.class)
                .getPersonalCenterSettings(UserConfig.getUserSessionId(), data -> {
                    // The sub-account count is formatted with %s, so a value of 3 shows as "3个".
                    vb.tvTeamAccountNum.setText(String.format("%s个", data.getSub_account_num()));
                    // The medicine-discount row appears only when the server returns 1 for
                    // med_discount_show.
                    vb.rlMedicineDiscount.setVisibility(data.getMed_discount_show() == 1 ? View.VISIBLE : View.GONE);
                    //更新收入显示
                    vb.tvCurIncomeStatus.setText(UserConfig.getIncomeStatus());
                });
    }

    @Override
    protected String getActTitle() {
        return "设置";
    }

    @OnClick({R.id.rl_change_passwd, R.id.rl_default_fee, R.id.tv_sign_out, R.id.rl_feedback,
            R.id.tv_switch_account, R.id.rl_hide_income, R.id.rl_delete_account,
            R.id.rl_aboutbailu, R.id.rl_serviceagreement, R.id.rl_block_patient, R.id.rl_scoreforus,
            R.id.rl_medicine_discount, R.id.rl_new_scanner, R.id.rl_adjust_textsize,
            R.id.rl_weekly_log_notification, R.id.rl_team_account, R.id.rl_network_diagnosis,
            R.id.rl_privacy_policy})
    public void onViewClicked(View view) {

        // these entries open only when the auth state is 4
        CoreApp.checkAuthState(mActivity, i -> {
            if (i == 4) {
                // The IDs in this switch and in the one below are disjoint, so a click triggers at
                // most one action; these only run once the callback reports state 4.
                switch (view.getId()) {
                    case R.id.rl_change_passwd:
                        startNewAct(ChangePasswdAct.class);
                        break;

                    case R.id.rl_default_fee:
                        startNewAct(DefaultFeeAct.class);
                        break;

                    case R.id.rl_hide_income:
                        startNewAct(HideIncomeAct.class);
                        break;

                    case R.id.rl_block_patient:
                        startNewAct(BlockPatientAct.class);
                        break;

                    case R.id.rl_medicine_discount:
                        startNewAct(MedicineDiscountSettingAct.class);
                        break;

                    case R.id.rl_new_scanner:
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.content_adjust_new_scanner_status)
                                .setRelativeWidthDistance(false)
                                .setBottomWindow(false)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    // Both buttons are preset from the stored status before the
                                    // change listener is attached, so this preset does not fire
                                    // the listener.
                                    RadioButton rb_show = dialog.findViewById(R.id.rb_show);
                                    RadioButton rb_hide = dialog.findViewById(R.id.rb_hide);
                                    // Any stored value other than the show label counts as hidden.
                                    boolean isChecked = UserConfig.getNewScannerStatus().equals("显示");
                                    rb_show.setChecked(isChecked);
                                    rb_hide.setChecked(!isChecked);
                                    RadioGroup rg_adjust_new_scanner_status = dialog.findViewById(R.id.rg_adjust_new_scanner_status);
                                    rg_adjust_new_scanner_status.setOnCheckedChangeListener((group, checkedId) -> {
                                        // The dialog closes on the first change; the choice is
                                        // saved, broadcast over RxBus as "Show" or "Hide" under
                                        // "NewScannerStatus", and the row label is reread from
                                        // config.
                                        dialog.dismiss();
                                        switch (checkedId) {
                                            case R.id.rb_hide:
                                                UserConfig.setNewScannerStatus("隐藏");
                                                RxBus.get().post(new BaseResponse("NewScannerStatus", "Hide"));
                                                break;
                                            case R.id.rb_show:
                                                UserConfig.setNewScannerStatus("显示");
                                                RxBus.get().post(new BaseResponse("NewScannerStatus", "Show"));
                                                break;
                                        }
                                        vb.tvCurNewScannerStatus.setText(UserConfig.getNewScannerStatus());
                                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);

                                    });
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                        break;

                    case R.id.rl_adjust_textsize:
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.content_adjust_msg_textsize)
                                .setRelativeWidthDistance(false)
                                .setBottomWindow(false)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    RadioButton rb_normal = dialog.findViewById(R.id.rb_normal);
                                    RadioButton rb_large = dialog.findViewById(R.id.rb_large);
                                    RadioButton rb_very_large = dialog.findViewById(R.id.rb_very_large);
                                    // Presets the current size before the listener is attached, so
                                    // opening the dialog does not prompt for a restart.
                                    checkTextSizeRb(rb_normal, rb_large, rb_very_large);
                                    RadioGroup rg_adjust_textsize = dialog.findViewById(R.id.rg_adjust_textsize);
                                    rg_adjust_textsize.setOnCheckedChangeListener((group, checkedId) -> {

                                        // Each selection asks for confirmation; cancelling closes
                                        // the size dialog without saving, even though the radio
                                        // choice was already made.
                                        new CommonAlertDialog().setTitle("全局设置APP文字大小")
                                                .setContent("新的文字大小需要重启APP才能生效").setCancel("取消").setConfirm("确定")
                                                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                    @Override
                                                    public void onCancelClick() {
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onConfirmClick() {
                                                        // Maps the chosen button to a point size: normal 16,
                                                        // large 20, very large 24, the same three values
                                                        // checkTextSizeRb recognizes.
                                                        switch (checkedId) {
                                                            case R.id.rb_normal:
                                                                UserConfig.setMsgTextSize(16);
                                                                break;
                                                            case R.id.rb_large:
                                                                UserConfig.setMsgTextSize(20);
                                                                break;
                                                            case R.id.rb_very_large:
                                                                UserConfig.setMsgTextSize(24);
                                                                break;
                                                        }
                                                        vb.tvCurTextsize.setText(UserConfig.getMsgTextSizeDesc());
                                                        dialog.dismiss();
                                                        // Restarting is needed because, as the prompt says,
                                                        // the new size takes effect only after the app
                                                        // starts again.
                                                        restartApp();
                                                    }
                                                }).show(getSupportFragmentManager(), "FontScaleDialog");
                                        // Tracking runs on each selection, before and regardless
                                        // of whether the user confirms.
                                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                    });
                                })
                                .show(getSupportFragmentManager(), getClass().getSimpleName());

                        break;

                    case R.id.rl_weekly_log_notification:
                        Bundle bundle = new Bundle();
                        // Passes the cached flag so the next screen opens with the current on/off
                        // state.
                        bundle.putInt("weekReportPush", weekReportPush);
                        startNewAct(WeeklyLogNotificationAct.class, bundle);
                        break;

                    case R.id.rl_team_account:
                        startNewAct(TeamAccountAct.class);
                        break;


                }
            }
        });


        // These entries run without waiting for the auth callback above.
        switch (view.getId()) {
            case R.id.rl_feedback:
                startNewAct(FeedBack.class);
                break;

            case R.id.rl_delete_account:
                startNewAct(DeleteAccountAct.class);
                break;

            case R.id.tv_sign_out:
                SimpleAlert.with().setTitle("退出确认").setMsg("您确认退出吗？退出您将无法及时收到患者的咨询")
                        .setPositive("退出", s -> {
                            // Closes the app's open screens before starting the login screen.
                            AppQuit.CloseApp();
                            startNewAct(OneKeyLoginActivity.class);
                        }).setNegative("取消").show(mActivity);
                break;


            case R.id.tv_switch_account:
                startNewAct(ChooseAccountToLoginAct.class);
                break;


            case R.id.rl_aboutbailu:
                startNewAct(AboutBailu.class);
                break;

            case R.id.rl_serviceagreement:
                new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/doctor/agreement");
                break;

            case R.id.rl_network_diagnosis:
                startNewAct(NetworkDiagnosisAct.class);
                break;

            case R.id.rl_privacy_policy:
                new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/doctor/policy");
                break;

            case R.id.rl_scoreforus:
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    // Needed so the store opens in its own task.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(it);
                } catch (Exception e) {
                    // 打开应用商店失败 可能是没有手机没有安装应用市场
                    ToastUtil.showToast("您的手机没有安装Android应用市场");
                }

                break;
        }
    }

    /**
     * Finishes every tracked activity, then starts the splash screen in a fresh task; CLEAR_TASK
     * with NEW_TASK drops any remaining back stack so startup runs again with the saved text size.
     */
    private void restartApp() {
        ActivityCollector.finishAllAct();
        Intent intent = new Intent(mActivity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    /**
     * Clears every button first, then checks only the one whose view ID matches the stored size,
     * so argument order does not matter. For example, a stored 20 checks rb_large; a value other
     * than 16, 20 or 24 leaves all three unchecked.
     */
    private void checkTextSizeRb(RadioButton... buttons) {
        for (RadioButton b : buttons) {
            b.setChecked(false);
        }
        switch (UserConfig.getMsgTextSize()) {
            case 16:
                for (RadioButton b : buttons) {
                    if (b.getId() == R.id.rb_normal) {
                        b.setChecked(true);
                    }
                }
                break;
            case 20:
                for (RadioButton b : buttons) {
                    if (b.getId() == R.id.rb_large) {
                        b.setChecked(true);
                    }
                }
                break;
            case 24:
                for (RadioButton b : buttons) {
                    if (b.getId() == R.id.rb_very_large) {
                        b.setChecked(true);
                    }
                }
                break;
        }
    }

}
