/*
 * Builds the full-screen portrait one-tap login page and its privacy-consent handling for the
 * UMVerifyHelper held by the base class. configAuthPage first installs a click listener for the
 * page's controls, then registers two custom views (a switch view and a protocol view), and
 * finally sets the page layout through a UMAuthUIConfig builder. The protocol view owns a check
 * image whose state is mirrored into the helper with setProtocolChecked. Pressing login while
 * unchecked shows a toast and a consent dialog, and agreeing there ticks both the helper flag and
 * the check image.
 */
package com.obmevio.bailuyiguan.uVerify.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilderOld;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.umeng.uverify.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏授权页样式，自定义协议控件及未勾选协议时的提示弹窗
 */
public class FullPortPrivacyConfig2 extends BaseUIConfig {

    /**
     * Set only by initProtocolView and read by the consent dialog's confirm button, so the
     * protocol view must be built before that button can be pressed; configAuthPage builds it
     * while registering the custom views.
     */
    private AppCheckedImageView civ_terms_of_service;

    private final String TAG = "全屏竖屏弹窗样式";

    public FullPortPrivacyConfig2(Activity activity, UMVerifyHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * Sets the click listener before registering views and applying the UI config, so clicks on
     * the page, including the first login press, are routed through the code-based switch below.
     */
    @Override
    public void configAuthPage() {

        //设置授权页界面所有控件点击回调方法
        mAuthHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonString) {
                // Stays null when the callback carries an empty or null JSON string; later cases
                // test for null only in the login-button branch.
                JSONObject object = null;
                try {
                    if (!TextUtils.isEmpty(jsonString)) {
                        object = new JSONObject(jsonString);
                    }

                } catch (JSONException e) {
                    // A malformed payload becomes an empty object, so optBoolean("isChecked")
                    // yields false and a login press still shows the consent dialog.
                    object = new JSONObject();
                }

                switch (code) {
                    //点击授权页默认返回按钮回调
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");

                        // Closes the helper's login page and also finishes the host activity, so
                        // backing out leaves neither on screen.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();

                        break;

                    //点击授权页默认切换其他登录方式回调
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");

                        break;

                    //点击登录按钮回调，未勾选协议时弹出提示弹窗
                    case "700002":
                        // The dialog appears only when a payload was parsed and "isChecked" is
                        // false or absent; an empty payload leaves object null and skips both
                        // toast and dialog.
                        if (object != null && !object.optBoolean("isChecked")) {
                            Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                            // The dialog is shown on the fragment manager of whichever activity is
                            // currently on top, tagged with this class name, and tapping outside
                            // it closes it.
                            new AppSimpleDialogBuilderOld()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_privacy_alert)
                                    .setOutsideClickable(true)
                                    .customEvent((attachDialog, window) -> {
                                        // The span offsets are found with indexOf on this text:
                                        // "《用户协议》" starts at index 7 and ends at 13, and "《隐私政策》"
                                        // spans 14 to 20.
                                        Spannable withSpan = new SpannableString("请先阅读并同意《用户协议》及《隐私政策》，以便于我们为您提供产品服务及优质的体验。");
                                        int start;
                                        int end;
                                        start = withSpan.toString().indexOf("《用户协议》");
                                        end = start + "《用户协议》".length();
                                        withSpan.setSpan(new PrivacyGuideSpan().setOnClickListener(v -> {
                                            new AppBrowser().open(mActivity, "https://api.app.example/mobile/doctor/agreement");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        start = withSpan.toString().indexOf("《隐私政策》");
                                        end = start + "《隐私政策》".length();
                                        withSpan.setSpan(new PrivacyGuideSpan().setOnClickListener(v -> {
                                            new AppBrowser().open(mActivity, "https://api.app.example/mobile/doctor/policy");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        // The content TextView is looked up in the dialog window
                                        // after the layout is applied, so its id must exist in
                                        // layout_privacy_alert.
                                        TextView tv = UiUtils.getView(TextView.class, window, R.id.tv_privacy_alert_content);
                                        tv.setText(withSpan);
                                        // LinkMovementMethod lets the TextView pass taps to the
                                        // spans' click listeners, and the transparent highlight
                                        // stops the tapped range from being tinted.
                                        tv.setMovementMethod(LinkMovementMethod.getInstance());
                                        tv.setHighlightColor(Color.TRANSPARENT);

                                        // Cancel only dismisses; the protocol stays unchecked and
                                        // no login is started.
                                        window.findViewById(R.id.tv_cancel_privacy_alert).setOnClickListener(v -> {
                                            attachDialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                        // Agreeing updates both the helper's protocol flag and the
                                        // custom check image so the two stay in step, then closes
                                        // the dialog. The user still has to press login again.
                                        window.findViewById(R.id.tv_confirm_privacy_alert).setOnClickListener(v -> {
                                            mAuthHelper.setProtocolChecked(true);
                                            civ_terms_of_service.setChecked(true);
                                            attachDialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });
                                    })
                                    .show(ActivityUtils.getTopActivity().getFragmentManager(), getClass().getName());
                        }
                        break;

                    //点击 CheckBox选项框回调
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + object.optBoolean("isChecked"));

                        break;

                    //点击协议回调
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + object.optString("name") + ", url: " + object.optString("url"));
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

                    case "700009":
                        Log.e(TAG, "点击授权页协议二次弹窗协议");
                        break;

                    default:
                        break;
                }

            }

        });

        // Clears earlier view registrations on the helper before the two views below are added
        // under their own keys.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // Asks the helper to widen the area that counts as the checked scope of the page.
        mAuthHelper.expandAuthPageCheckedScope(true);

        // Offset 416 matches setSwitchOffsetY below, which puts the custom switch view where the
        // built-in switch text would be.
        mAuthHelper.addAuthRegistViewConfig("login_with_password", new UMAuthRegisterViewConfig.Builder()
                .setView(initSwitchView4(416))
                .setRootViewId(0)
                .build());
        // The custom protocol view sits at 280dp from the top, close to the built-in privacy
        // offset of 283.
        mAuthHelper.addAuthRegistViewConfig("login_with_protocol", new UMAuthRegisterViewConfig.Builder()
                .setView(initProtocolView( 280))
                .setRootViewId(0)
                .build());

        // On API level 26 exactly, the page takes the orientation of the activity behind it; on
        // every other level it uses sensor portrait. The same value is passed to the UI config
        // below.
        int screenOrientation = Build.VERSION.SDK_INT == 26 ?
                ActivityInfo.SCREEN_ORIENTATION_BEHIND :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Called before mScreenHeightDp and mScreenWidthDp are read for the dialog and button
        // sizes.
        updateScreenSize(screenOrientation);
        // For example, a 640dp by 360dp screen gives a 320dp-high and 270dp-wide privacy dialog,
        // and a login button 360 - 32 = 328dp wide.
        int dialogHeight = (int) (mScreenHeightDp / 2f);
        int dialogWidth = (int) (mScreenWidthDp * 3 / 4f);
        // The built-in checkbox is sized 0 by 0 and the built-in privacy text is 1dp, with white
        // link colours on a white page background, so the custom protocol view supplies the
        // visible checkbox and links. The privacy-alert setters come in two groups, and the second
        // group sets several of the same properties again.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                //status bar
                .setStatusBarHidden(true)
                //app slogan
                .setSloganHidden(false)
                //action bar
                .setNavHidden(true)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                //phone number
                .setNumberColor(Color.BLACK)
                .setNumberSizeDp(28)
                .setNumFieldOffsetY(147)
                //slogan
                .setSloganTextColor(Color.parseColor("#979797"))
                .setSloganTextSizeDp(14)
                .setSloganOffsetY(191)
                //login button
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSizeDp(15)
                .setLogBtnWidth(mScreenWidthDp - 32)
                .setLogBtnHeight(45)
                .setLogBtnOffsetY(345)
                //check box
                .setCheckBoxWidth(0)
                .setCheckBoxHeight(0)
                .setCheckboxHidden(false)
                //protocol
                .setPrivacyOffsetY(283)
                .setProtocolGravity(Gravity.START)
                .setPrivacyTextSizeDp(1)
                .setUncheckedImgPath("icon_checkbox_default")
                .setCheckedImgPath("icon_checkbox_select")
                //Privacy
                .setPrivacyOffsetX(0)
                .setPrivacyOffsetY(0)
                .setAppPrivacyOne("《用户协议》", "https://api.app.example/mobile/doctor/agreement")
                .setAppPrivacyTwo("《隐私政策》", "https://api.app.example/mobile/doctor/policy")
                .setAppPrivacyColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))
                //switchAccount
                .setSwitchAccHidden(true)
                .setSwitchAccText("更换号码")
                .setSwitchAccTextColor(Color.parseColor("#D65F4C"))
                .setSwitchAccTextSizeDp(15)
                .setSwitchOffsetY(416)
                //悬浮 toast
                .setLogBtnToastHidden(true)
                //action bar
                .setNavColor(Color.parseColor("#D65F4C"))
                //status bar
                .setStatusBarColor(0xffffffff)
                .setWebViewStatusBarColor(Color.parseColor("#D65F4C"))
                .setLightColor(true)
                .setBottomNavColor(0x00000000)
                .setWebNavTextSizeDp(20)
                // 抖动属性
                .setProtocolShakePath("protocol_shake")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundDrawable(new ColorDrawable(Color.WHITE))
                //logo
                .setLogoImgPath("icon_login_logo")
                .setLogoWidth(200)
                .setLogoHeight(41)
                .setLogoOffsetY(54)
                //login button
                .setLogBtnBackgroundPath("bg_shape_red_rad_dp8")
                .setScreenOrientation(screenOrientation)
                //授权页点击登录按钮弹出隐私弹窗(自主实现点击框)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertBackgroundColor(Color.WHITE)                      //弹窗背景遮罩色值
                .setPrivacyAlertMaskAlpha(0.1f)                                  //弹窗背景透明度，范围【0-1】
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})     //左上右上右下左下弹窗框圆弧数
                .setPrivacyAlertTitleTextSize(15)
                .setPrivacyAlertTitleColor(0xff000000)
                .setPrivacyAlertContentTextSize(12)                           //协议栏整体文本字体大小
                .setPrivacyAlertContentColor(0xff0000ff)                         //协议栏运营商协议字体颜色
                .setPrivacyAlertContentBaseColor(0xffff0000)                     //协议栏协议前语文本颜色
                .setPrivacyAlertContentHorizontalMargin(40)                           //服务条款左右边距
                .setPrivacyAlertContentVerticalMargin(30)                             //文本内容距离顶部
                .setPrivacyAlertBtnTextColor(0xffffffff)                         //一键登录按钮文本颜色
                //弹窗的进入和退出动画
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")

                // 授权页点击协议栏自定义弹窗
                .setPrivacyAlertIsNeedShow(false)
                .setPrivacyAlertIsNeedAutoLogin(false)
                .setPrivacyAlertWidth(280)                                        //弹窗宽
                .setPrivacyAlertHeight(220)                                      //弹窗高
                .setPrivacyAlertCornerRadiusArray(new int[]{8, 8, 8, 8})         //左上右上右下左下弹窗框圆弧数
                .setPrivacyAlertContentTextSize(15)                               //弹窗协议栏文本字体大小
                .setPrivacyAlertBtnTextSize(16)                               //同意按钮字体大小
                .setPrivacyAlertBtnTextColor(Color.parseColor("#D65F4C"))               //同意按钮字体颜色
                .setPrivacyAlertCloseBtnShow(false)                               //是否显示弹窗关闭按钮
                .setPrivacyAlertContentColor(Color.parseColor("#5988FF"))              //弹窗协议栏运营商协议字体颜色
                .setPrivacyAlertContentBaseColor(Color.parseColor("#5F626B"))          //弹窗协议栏协议前语文本颜色
                .setPrivacyAlertContentHorizontalMargin(22)                           //服务协议文本左右边距
                .setPrivacyAlertBtnBackgroundImgPath("privacy_alert_btn_color")
                .create());
    }


    /**
     * 自定义协议栏：勾选框及可点击的用户协议、隐私政策和运营商协议文本
     */
    protected View initProtocolView(int topY) {
        // The view is wrap-content and centred horizontally, with its vertical place taken from
        // topY.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // topY and the side margins are given in dp and converted to pixels, so 280 becomes
        // AppUtils.dp2px(mContext, 280).
        layoutParams.setMargins(AppUtils.dp2px(mContext, 18), AppUtils.dp2px(mContext, topY),
                AppUtils.dp2px(mContext, 24), 0);
        // -1 is the value RelativeLayout uses for true in addRule.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        View view = UiUtils.inflateView(mContext, R.layout.layout_quick_login_protocol_custom, null);
        // Keeps the check image in the field so the consent dialog's confirm button can tick it
        // later.
        civ_terms_of_service = view.findViewById(R.id.civ_terms_of_service);
        TextView tv_protocol_content = view.findViewById(R.id.tv_protocol_content);
        civ_terms_of_service.setOnAppCheckedChangeListener(new AppCheckedImageView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(AppCheckedImageView view, boolean isChecked) {
                // Reads the image's current state rather than the callback argument and copies it
                // into the helper.
                mAuthHelper.setProtocolChecked(civ_terms_of_service.isChecked());
            }
        });

        // Picks the operator agreement title and page from the carrier code, checking two codes in
        // turn; any other value, including null, falls through to the third operator.
        String carrier = mAuthHelper.getCurrentCarrierName();
        String operatorAgreementName;
        String operatorAgreementUrl;
        if (TextUtils.equals("CMCC", carrier)) {
            operatorAgreementName = String.format("《%s》", "中国移动认证服务协议");
            operatorAgreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
        } else if (TextUtils.equals("CTCC", carrier)) {
            operatorAgreementName = String.format("《%s》", "中国电信认证服务协议");
            operatorAgreementUrl = "https://e.189.cn/sdk/agreement/show.do?order=2&type=main&appKey=E_189&hidetop=true&returnUrl";
        } else {
            operatorAgreementName = String.format("《%s》", "中国联通认证服务协议");
            operatorAgreementUrl = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?spm=a2c4g.11186623.0.0.5c774a3cDdsoMG&fromsdk=true";
        }

        // The joined text is "已阅读并同意《用户协议》及《隐私政策》及" followed by the operator title. The user
        // agreement spans 6 to 12, the privacy policy 13 to 19, and the operator title starts at
        // 20, so a 12-character title spans 20 to 32.
        Spannable withSpan = new SpannableString(String.format("%s%s", "已阅读并同意《用户协议》及《隐私政策》及", operatorAgreementName));
        int start;
        int end;
        // The lead-in phrase acts as a tap target that flips the check image and copies the new
        // state into the helper. It is drawn in grey, while the agreement links use the theme red.
        start = withSpan.toString().indexOf("已阅读并同意");
        end = start + "已阅读并同意".length();
        withSpan.setSpan(new PrivacyGuideSpan("#666666").setOnClickListener(view1 -> {
            civ_terms_of_service.setChecked(!civ_terms_of_service.isChecked());
            mAuthHelper.setProtocolChecked(civ_terms_of_service.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = withSpan.toString().indexOf("《用户协议》");
        end = start + "《用户协议》".length();
        withSpan.setSpan(new PrivacyGuideSpan("#D65F4C").setOnClickListener(v -> {
            new AppBrowser().open(mActivity, "https://api.app.example/mobile/doctor/agreement");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = withSpan.toString().indexOf("《隐私政策》");
        end = start + "《隐私政策》".length();
        withSpan.setSpan(new PrivacyGuideSpan("#D65F4C").setOnClickListener(v -> {
            new AppBrowser().open(mActivity, "https://api.app.example/mobile/doctor/policy");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The operator title is searched for as a whole string, so its span covers the title
        // together with its brackets.
        start = withSpan.toString().indexOf(operatorAgreementName);
        end = start + operatorAgreementName.length();
        String finalOperatorAgreementUrl = operatorAgreementUrl;
        withSpan.setSpan(new PrivacyGuideSpan("#D65F4C").setOnClickListener(v -> {
            new AppBrowser().open(mActivity, finalOperatorAgreementUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The movement method lets the spans receive taps, and the transparent highlight removes
        // the tint on the tapped range.
        tv_protocol_content.setText(withSpan);
        tv_protocol_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_protocol_content.setHighlightColor(Color.TRANSPARENT);
        // The layout params are attached here because the view was inflated with no parent, so
        // they are applied when the helper places it on the page.
        view.setLayoutParams(layoutParams);
        return view;
    }
}
