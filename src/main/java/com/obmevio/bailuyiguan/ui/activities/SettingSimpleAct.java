/*
 * Settings screen that shows a list of rows, hides most of them for offline-only doctors, and
 * sends each row click to another screen, a dialog or a browser page. Every click runs
 * onViewClicked. It first asks CoreApp.checkAuthState for the account state, and only when that
 * reports 4 does its callback handle the nine account-related rows. The other nine rows are
 * handled by a second switch that does not wait on that check. The two id sets do not overlap, so
 * each row reacts once. Message text size and new-scanner visibility are read from and written to
 * UserConfig, and a size change is followed by a full app restart.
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
import com.obmevio.bailuyiguan.databinding.ActivitySettingSimpleBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BlockPatientAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ChooseAccountToLoginAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DeleteAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.HideIncomeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.NetworkDiagnosisAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TeamAccountAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.WeeklyLogNotificationAct;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SettingSimpleAct extends BaseActivity2<ActivitySettingSimpleBinding> {
    /**
     * Sent unchanged to the weekly log notification screen as the int extra weekReportPush.
     */
    private int weekReportPush;

    @Override
    protected ActivitySettingSimpleBinding getViewBinding() {
        // Inflates the layout binding whose views are reached through vb in the rest of this
        // class.
        return ActivitySettingSimpleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialData(Intent data) {
        //        拿掉原本的TitleBar的分割线
        vb.appTitlebar.findViewById(R.id.view_title_line).setVisibility(View.GONE);
        // Shows the stored message text size as a label, so the row reflects UserConfig before any
        // dialog opens; the text size dialog refreshes this label again after a confirmed change.
        vb.tvCurTextsize.setText(UserConfig.getMsgTextSizeDesc());
        // Returning false leaves the long press unconsumed, so it does not stop other handling of
        // the touch.
        vb.rlAboutbailu.setOnLongClickListener(v -> {
            return false;
        });
        // Offline-only doctors keep just part of the screen: twelve rows and ten divider views are
        // hidden. Of the clickable rows, only about, feedback, service agreement, privacy policy,
        // rating and sign-out stay visible.
        if (UserConfig.isOnlyOfflineDoctor()) {
            vb.rlChangePasswd.setVisibility(View.GONE);
            vb.rlDefaultFee.setVisibility(View.GONE);
            vb.rlMedicineDiscount.setVisibility(View.GONE);
            vb.rlTeamAccount.setVisibility(View.GONE);
            vb.rlNewScanner.setVisibility(View.GONE);
            vb.rlBlockPatient.setVisibility(View.GONE);
            vb.rlAdjustTextsize.setVisibility(View.GONE);
            vb.rlHideIncome.setVisibility(View.GONE);
            vb.rlWeeklyLogNotification.setVisibility(View.GONE);
            vb.rlNetworkDiagnosis.setVisibility(View.GONE);
            vb.rlDeleteAccount.setVisibility(View.GONE);
            vb.tvSwitchAccount.setVisibility(View.GONE);

            vb.viewChangePasswd.setVisibility(View.GONE);
            vb.viewMedicineDiscount.setVisibility(View.GONE);
            vb.viewTeamAccount.setVisibility(View.GONE);
            vb.viewNewScanner.setVisibility(View.GONE);
            vb.viewBlockPatient.setVisibility(View.GONE);
            vb.viewAdjustTextsize.setVisibility(View.GONE);
            vb.viewHideIncome.setVisibility(View.GONE);
            vb.viewWeeklyLogNotification.setVisibility(View.GONE);
            vb.viewNetworkDiagnosis.setVisibility(View.GONE);
            vb.viewDeleteAccount.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getActTitle() {
        return "设置";
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Receives clicks from all eighteen row ids listed in the annotation. Rows that need auth
     * state 4 are handled inside the checkAuthState callback. The rest go through the switch after
     * that call, which runs whatever state the account is in.
     */
    @OnClick({R.id.rl_change_passwd, R.id.rl_default_fee, R.id.rl_medicine_discount, R.id.rl_team_account,
            R.id.rl_new_scanner, R.id.rl_aboutbailu, R.id.rl_block_patient, R.id.rl_hide_income, R.id.rl_scoreforus,
            R.id.rl_weekly_log_notification, R.id.rl_serviceagreement, R.id.rl_privacy_policy, R.id.tv_sign_out,
            R.id.rl_feedback, R.id.rl_adjust_textsize, R.id.tv_switch_account, R.id.rl_network_diagnosis,
            R.id.rl_delete_account})
    public void onViewClicked(View view) {
        // 以下选项只在认证状态为 4 时可进入
        CoreApp.checkAuthState(mActivity, data -> {
            // Any state other than 4 makes a click on one of these gated rows do nothing.
            if (data == 4) {
                switch (view.getId()) {
                    case R.id.rl_adjust_textsize:
                        // Dialog for choosing message text size among three radio buttons; picking
                        // one asks for confirmation before anything is saved.
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.content_adjust_msg_textsize)
                                .setRelativeWidthDistance(false)
                                .setBottomWindow(false)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    RadioButton rbNormal = dialog.findViewById(R.id.rb_normal);
                                    RadioButton rbLarge = dialog.findViewById(R.id.rb_large);
                                    RadioButton rbVeryLarge = dialog.findViewById(R.id.rb_very_large);
                                    // The buttons are set from the stored size before the change
                                    // listener is attached, so this initial check does not open
                                    // the confirmation dialog.
                                    checkTextSizeRb(rbNormal, rbLarge, rbVeryLarge);
                                    //                                  监听RadioButton
                                    RadioGroup rgAdjustTextsize = (RadioGroup) dialog.findViewById(R.id.rg_adjust_textsize);
                                    // Every change of selection opens the confirmation; the chosen
                                    // id is captured here and applied only on confirm.
                                    rgAdjustTextsize.setOnCheckedChangeListener((group, checkedId) -> {
                                        new CommonAlertDialog().setTitle("全局设置APP文字大小")
                                                .setContent("新的文字大小需要重启APP才能生效")
                                                .setCancel("取消")
                                                .setConfirm("确定")
                                                .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                    @Override
                                                    public void onCancelClick() {
                                                        // Cancel closes the size dialog without saving, so
                                                        // the next time it opens, checkTextSizeRb restores
                                                        // the stored size on the buttons.
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onConfirmClick() {
                                                        // Maps each button to a stored size: normal 16,
                                                        // large 20, very large 24. checkTextSizeRb uses the
                                                        // same numbers to preselect a button.
                                                        switch (checkedId) {
                                                            case R.id.rb_normal:
                                                                //                                正常大小
                                                                UserConfig.setMsgTextSize(16);
                                                                break;

                                                            case R.id.rb_large:
                                                                UserConfig.setMsgTextSize(20);
                                                                break;

                                                            case R.id.rb_very_large:
                                                                UserConfig.setMsgTextSize(24);
                                                                break;
                                                        }
                                                        // The label is refreshed from UserConfig before the
                                                        // restart, so it matches the saved value.
                                                        vb.tvCurTextsize.setText(UserConfig.getMsgTextSizeDesc());
                                                        dialog.dismiss();
                                                        // As the dialog text states, the new size needs an
                                                        // app restart to take effect; restartApp rebuilds
                                                        // the task.
                                                        restartApp();
                                                    }
                                                }).show(getSupportFragmentManager(), "FontScaleDialog");
                                        // Reports the selection to the Sensors Data analytics
                                        // library; it runs right after the confirmation is shown,
                                        // before the user answers it.
                                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                    });
                                }).show(getSupportFragmentManager(), getClass().getSimpleName());
                        break;

                    case R.id.rl_block_patient:
                        startNewAct(BlockPatientAct.class);
                        break;

                    case R.id.rl_change_passwd:
                        startNewAct(ChangePasswdAct.class);
                        break;
                    case R.id.rl_default_fee:
                        startNewAct(DefaultFeeAct.class);
                        break;
                    case R.id.rl_hide_income:
                        startNewAct(HideIncomeAct.class);
                        break;

                    case R.id.rl_medicine_discount:
                        startNewAct(MedicineDiscountSettingAct.class);
                        break;

                    case R.id.rl_new_scanner:
                        // Dialog that toggles the new-scanner entry between shown and hidden; the
                        // choice applies at once, with no confirmation.
                        new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.content_adjust_new_scanner_status)
                                .setRelativeWidthDistance(false)
                                .setBottomWindow(false)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    RadioButton rbShow = dialog.findViewById(R.id.rb_show);
                                    RadioButton rbHide = dialog.findViewById(R.id.rb_hide);
                                    // Any stored status other than 显示 preselects hide. Both
                                    // buttons are set before the listener is attached, so this
                                    // does not count as a user change.
                                    boolean isShow = UserConfig.getNewScannerStatus().equals("显示");
                                    rbShow.setChecked(isShow);
                                    rbHide.setChecked(!isShow);
                                    //                                  监听RadioButton
                                    RadioGroup rgAdjustTextsize = (RadioGroup) dialog.findViewById(R.id.rg_adjust_new_scanner_status);
                                    rgAdjustTextsize.setOnCheckedChangeListener((group, checkedId) -> {
                                        // Dismisses first, then stores the status and posts a
                                        // NewScannerStatus event on RxBus carrying Show or Hide
                                        // for any subscriber.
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
                                        // The label shows the value read back from UserConfig, not
                                        // the button text.
                                        vb.tvCurNewScannerStatus.setText(UserConfig.getNewScannerStatus());
                                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                                    });
                                }).show(getSupportFragmentManager(), getClass().getSimpleName());
                        break;
                    case R.id.rl_team_account:
                        startNewAct(TeamAccountAct.class);
                        break;

                    case R.id.rl_weekly_log_notification:
                        Bundle bundle = new Bundle();
                        // Passes the field under the key weekReportPush for
                        // WeeklyLogNotificationAct to read.
                        bundle.putInt("weekReportPush", this.weekReportPush);
                        startNewAct(WeeklyLogNotificationAct.class, bundle);
                        break;

                }
            }
        });
        // Runs on every click right after the auth check is requested, so these rows open without
        // depending on the auth state.
        switch (view.getId()) {
            case R.id.rl_aboutbailu:
                startNewAct(AboutBailu.class);
                break;
            case R.id.rl_delete_account:
                startNewAct(DeleteAccountAct.class);
                break;
            case R.id.rl_feedback:
                startNewAct(FeedBack.class);
                break;

            case R.id.rl_network_diagnosis:
                startNewAct(NetworkDiagnosisAct.class);
                break;

            case R.id.rl_privacy_policy:
                // Both legal pages open in the in-app AppBrowser at fixed addresses.
                new AppBrowser().open(mActivity, "https://api.clinic.example/mobile/doctor/policy");
                break;
            case R.id.rl_scoreforus:
                try {
                    // Builds a market URI for this app's own package. If no installed app handles
                    // it, startActivity throws, and the catch turns that into a toast.
                    String str = "market://details?id=" + getPackageName();// 直接到指定应用的详情界面
                    Uri uri = Uri.parse(str);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast("您的手机没有安装Android应用市场");
                }
                break;
            case R.id.rl_serviceagreement:
                new AppBrowser().open(mActivity, "https://api.clinic.example/mobile/doctor/agreement");
                break;
            case R.id.tv_sign_out:

                // Sign-out asks for confirmation; on confirm, AppQuit.CloseApp runs first and the
                // one-key login screen is started afterwards.
                SimpleAlert.with().setTitle("退出确认")
                        .setMsg("您确认退出吗？退出您将无法及时收到患者的咨询")
                        .setPositive("退出", v -> {
                            AppQuit.CloseApp();
                            startNewAct(OneKeyLoginActivity.class);
                        })
                        .setNegative("取消")
                        .show(mActivity);
                break;
            case R.id.tv_switch_account:
                startNewAct(ChooseAccountToLoginAct.class);
                break;
        }
    }

    /**
     * Finishes every activity tracked by ActivityCollector, then starts the one-key login screen
     * with NEW_TASK and CLEAR_TASK. That makes it the root of a cleared task, from which the app's
     * screens are opened again.
     */
    private void restartApp() {
        //        关闭全部ACT
        ActivityCollector.finishAllAct();
        //        重启第一个导航页，来刷新APP的内容
        Intent intent = new Intent(mActivity, OneKeyLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
    }

    /**
     * Clears every given button, then checks the one whose id matches the stored size: 16 selects
     * rb_normal, 20 selects rb_large, 24 selects rb_very_large. Any other stored size leaves all
     * three unchecked. Matching is by id, so argument order does not matter.
     */
    private void checkTextSizeRb(RadioButton... radioButton) {
        //                    先全部设置为无选中
        for (RadioButton btn : radioButton) {
            // Clearing first means at most one button ends up checked, whatever state the buttons
            // had.
            btn.setChecked(false);
        }
        //                    再单独点亮某一个
        switch (UserConfig.getMsgTextSize()) {
            case 16:
                //                                正常大小
                for (RadioButton btn : radioButton) {
                    if (btn.getId() == R.id.rb_normal) {
                        btn.setChecked(true);
                    }
                }
                break;

            case 20:
                for (RadioButton btn : radioButton) {
                    if (btn.getId() == R.id.rb_large) {
                        btn.setChecked(true);
                    }
                }
                break;

            case 24:
                for (RadioButton btn : radioButton) {
                    if (btn.getId() == R.id.rb_very_large) {
                        btn.setChecked(true);
                    }
                }
                break;
        }
    }
}
