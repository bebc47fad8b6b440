/*
 * Configures the Umeng one-key-login authorization page as a full-screen portrait layout, working
 * through the helper, activity and screen-size fields inherited from BaseUIConfig. configAuthPage
 * first installs a click listener that reacts to the SDK's numeric event codes. It then replaces
 * the custom views with two entries that leave for the password or account login screen. Finally
 * it picks an orientation, sizes the privacy alert from the screen and hands one UMAuthUIConfig to
 * the helper. The custom agreement dialog and the SDK's built-in protocol links point to the same
 * two agreement URLs.
 */
package com.obmevio.bailuyiguan.uVerify.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilderOld;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏弹窗样式
 */
public class FullPortPrivacyConfig extends BaseUIConfig {


    /**
     * Only forwards the activity and the verify helper to BaseUIConfig, which keeps them as
     * mActivity and mAuthHelper for configAuthPage.
     */
    public FullPortPrivacyConfig(Activity activity, UMVerifyHelper mUMVerifyHelper) {
        super(activity, mUMVerifyHelper);
    }

    /**
     * Log tag shared by every Log.e call in the click listener below.
     */
    private final String TAG = "全屏竖屏弹窗样式";

    /**
     * Registers the listener, the custom views and the page style on mAuthHelper, in that order.
     * The dialog size is computed only after updateScreenSize has run with the chosen orientation.
     */
    @Override
    public void configAuthPage() {
        //设置页面点击事件监听回调
        mAuthHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            // The SDK passes a string event code and an optional JSON payload; each code is
            // handled by the switch below.
            @Override
            public void onClick(final String code, final Context context, final String jsonObj) {
                // The payload is parsed once up front. A malformed payload is replaced by an empty
                // object, so the opt calls below fall back to false or an empty string.
                JSONObject jsonObject = null;
                try {
                    if (!TextUtils.isEmpty(jsonObj)) {
                        jsonObject = new JSONObject(jsonObj);
                    }
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }
                switch (code) {
                    // On the page's own back button, the SDK page is closed and then the hosting
                    // activity is finished, so the user leaves the one-key flow entirely.
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    // On a login-button tap with the protocol box unchecked, a toast and a custom
                    // agreement dialog are shown. When the box is already checked, this branch
                    // does nothing.
                    case "700002":
                        //一键登录按钮
                        boolean isChecked = jsonObject.optBoolean("isChecked");
                        if (!isChecked) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                            // The dialog is attached to the fragment manager of the current top
                            // activity and tagged with this class name. It can be dismissed by
                            // tapping outside it.
                            new AppSimpleDialogBuilderOld()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_privacy_alert)
                                    .setOutsideClickable(true)
                                    .customEvent(((dialogFragment, dialog) -> {
                                        // Each agreement title is six characters long including
                                        // its brackets, so every span runs from indexOf to indexOf
                                        // + 6. For example, 《用户协议》 starts at index 7 (after
                                        // 请先阅读并同意) and covers 7 to 13, and 《隐私政策》 starts at 14 and
                                        // covers 14 to 20.
                                        Spannable spannable = new SpannableString("请先阅读并同意《用户协议》及《隐私政策》，以便于我们为您提供产品服务及优质的体验。");
                                        int privacyLinkPosition_1 = spannable.toString().indexOf("《用户协议》");
                                        // Tapping the first span opens the user agreement page in
                                        // AppBrowser and reports the click to Sensors analytics.
                                        spannable.setSpan(new PrivacyGuideSpan().setOnClickListener(view -> {
                                            new AppBrowser().open(mActivity,"https://api.doctor.app.example/mobile/doctor/agreement");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }), privacyLinkPosition_1, privacyLinkPosition_1 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        int privacyLinkPosition_2 = spannable.toString().indexOf("《隐私政策》");
                                        // Tapping the second span opens the privacy policy page in
                                        // the same way.
                                        spannable.setSpan(new PrivacyGuideSpan().setOnClickListener(view -> {
                                            new AppBrowser().open(mActivity,"https://api.doctor.app.example/mobile/doctor/policy");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }), privacyLinkPosition_2, privacyLinkPosition_2 + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        // LinkMovementMethod is what routes taps on the text to
                                        // the spans' click handlers. The transparent highlight
                                        // stops a coloured block from flashing over a tapped link.
                                        TextView tvContent = UiUtils.getView(TextView.class, dialog, R.id.tv_privacy_alert_content);
                                        tvContent.setText(spannable);
                                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                                        tvContent.setHighlightColor(Color.TRANSPARENT);

                                        // Cancel only closes the dialog and leaves the protocol
                                        // checkbox unchecked.
                                        dialog.findViewById(R.id.tv_cancel_privacy_alert).setOnClickListener(view -> {
                                            dialogFragment.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        });
                                        // Confirm ticks the SDK's protocol checkbox before closing
                                        // the dialog, so the next login tap finds isChecked true
                                        // and skips this dialog.
                                        dialog.findViewById(R.id.tv_confirm_privacy_alert).setOnClickListener(view -> {
                                            mAuthHelper.setProtocolChecked(true);
                                            dialogFragment.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        });
                                    }))
                                    .show(ActivityUtils.getTopActivity(). getFragmentManager(), getClass().getName());
                        }
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name")
                                + ", url: " + jsonObject.optString("url"));
                        break;
                    case "700006":
                        Log.e(TAG, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                        break;
                    case "700007":
                        Log.e(TAG, "授权页协议二次弹窗已关闭");
                        break;
                    case "700008":
                        Log.e(TAG, "授权页协议二次弹窗点击同意并继续");
                        break;
                    // This case has no break and falls into default, which also just breaks, so it
                    // only logs.
                    case "700009":
                        Log.e(TAG, "点击授权页协议二次弹窗协议");
                    default:
                        break;
                }
            }
        });

        // Both kinds of earlier custom registrations are cleared first, so the two views added
        // next are the only custom views on the page.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // Custom view that opens UserLoginAct with position extra 1. It then closes the SDK page
        // and finishes OneKeyLoginActivity through ActivityCollector, so pressing back does not
        // return to the one-key screen.
        mAuthHelper.addAuthRegistViewConfig("login_with_password", new UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView2(253))//自定义布局添加进windows 注意布局。
                .setRootViewId(0)//控件插入的位置
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mActivity.startActivity(new Intent(mActivity, UserLoginAct.class).putExtra("position", 1));
                        mAuthHelper.quitLoginPage();
                        ActivityCollector.finishActivityByClass(OneKeyLoginActivity.class);
                    }
                })
                .build());
        // Same exit path as the view above, but UserLoginAct is started without the position extra
        // and the view is inserted at root id 2.
        mAuthHelper.addAuthRegistViewConfig("switch_account", new UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView1(0))//自定义布局添加进windows 注意布局。
                .setRootViewId(2)//控件插入的位置
                .setCustomInterface(new UMCustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        mActivity.startActivity(new Intent(mActivity, UserLoginAct.class));
                        mAuthHelper.quitLoginPage();
                        ActivityCollector.finishActivityByClass(OneKeyLoginActivity.class);
                    }
                })
                .build());

        // On API 26 exactly, the page uses SCREEN_ORIENTATION_BEHIND, taking the orientation of
        // the activity underneath. Every other version uses sensor portrait, which allows either
        // portrait direction. The same value is passed both to updateScreenSize and to the
        // builder.
        int screenOrientation;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        updateScreenSize(screenOrientation);

        // The dialog height is half the screen height and the width three quarters of the screen
        // width, both in dp and truncated to int. For example, 780 by 360 dp gives 390 by 270.
        int dialogHeight = (int) (mScreenHeightDp / 2f);
        int dialogWidth = (int) (mScreenWidthDp * 3 / 4f);

        // The vertical offsets are dp from the top and stack the logo at 62, the number at 147,
        // the login button at 210 (44 tall) and the protocol line at 333. Image, animation and
        // shake assets are given as resource names rather than ids. The privacy-alert group
        // appears twice, the second time with fixed sizes of 280 by 220 and the app's red and blue
        // colours.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()

                .setStatusBarHidden(true) //状态栏隐藏
                .setSloganHidden(true) //运营商slogan

                .setNavHidden(true)//导航栏隐藏

                .setNumberColor( 0xff000000) //手机号码字体颜色黑色
                .setNumberSizeDp(24) //号码字体大小
                .setNumFieldOffsetY (147)// 手机号码 OffsetY

                .setLogBtnText("本机号码一键登录") //登录按钮文字
                .setLogBtnTextColor(0xFFFFFFFF) //登录按钮文字颜色
                .setLogBtnTextSizeDp(15) // login字体大小
                .setLogBtnWidth(216) //登录按钮宽度
                .setLogBtnHeight(44) //登录按钮及高度
                .setLogBtnOffsetY(210) //设置登录按钮 OffsetY

                .setPrivacyOffsetY(333)
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSizeDp(12)
                .setUncheckedImgPath("icon_choose1_nor")
                .setCheckedImgPath("icon_choose1_sel")
                .setAppPrivacyOne("《用户协议》", "https://api.doctor.app.example/mobile/doctor/agreement")
                .setAppPrivacyTwo("《隐私政策》", "https://api.doctor.app.example/mobile/doctor/policy")
                .setAppPrivacyColor(Color.parseColor("#9E9E9E"), Color.parseColor("#D65F4C"))//协议文字颜色

                .setSwitchAccHidden(true) //切换账号
                .setLogBtnToastHidden(true)//自定义隐藏toast
                .setNavColor(Color.parseColor("#D65F4C"))//导航栏颜色
                .setStatusBarColor (Color.parseColor("#D65F4C"))//状态栏颜色
                .setWebViewStatusBarColor(Color.parseColor("#D65F4C"))//协议页面顶部颜色
                .setLightColor(false)//状态栏字体颜色
                .setBottomNavColor (0)//底部导航栏颜色
                .setWebNavTextSizeDp(20)//webview 导航栏字体大小
                .setProtocolShakePath("protocol_shake")//协议未勾选时的抖动动画资源名

                .setVendorPrivacyPrefix ("《") //运营商头部协议文字
                .setVendorPrivacySuffix ("》") //运营商块尾部协议文字
                .setPageBackgroundPath("bg_new_login_page") // 页面背景
                .setLogoImgPath("icon_gst_logo_one_key_login") //logo
                .setLogoWidth(132).setLogoHeight(29).setLogoOffsetY(62) //logo宽 logo高 logo OffsetY
                .setLogBtnBackgroundPath("icon_phonelogin_nor")

                .setScreenOrientation(screenOrientation)
                //弹出二次弹窗
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.1f)
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(Color.BLACK)
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(Color.BLUE)
                .setPrivacyAlertContentBaseColor(Color.RED)
                .setPrivacyAlertContentHorizontalMargin(40)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")

                .setPrivacyAlertIsNeedShow(false)
                .setPrivacyAlertIsNeedAutoLogin(false)
                .setPrivacyAlertWidth(280)
                .setPrivacyAlertHeight(220)
                .setPrivacyAlertCornerRadiusArray(new int[]{8, 8, 8, 8})
                .setPrivacyAlertContentTextSize(15)
                .setPrivacyAlertBtnTextSize(16)
                .setPrivacyAlertBtnTextColor(Color.parseColor("#D65F4C"))
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertContentColor(Color.parseColor("#5988FF"))
                .setPrivacyAlertContentBaseColor(Color.parseColor("#5F626B"))
                .setPrivacyAlertContentHorizontalMargin(22)
                .setPrivacyAlertBtnBackgroundImgPath("privacy_alert_btn_color")
                .create());
    }


}
