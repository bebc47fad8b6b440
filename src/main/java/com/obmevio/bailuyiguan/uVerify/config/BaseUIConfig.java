/*
 * Holds what each authorization-page config needs: the host activity, its application context and
 * the verify helper. It also builds the extra views a subclass can add to that page, works out the
 * screen size in dp, and detaches the helper's listeners and registered views on release. init
 * picks the concrete config from the UI type. Subclasses supply configAuthPage.
 * setPasswordLoginVisible only has an effect after initSwitchView4 has created the views it
 * toggles.
 */
package com.obmevio.bailuyiguan.uVerify.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.UserLoginAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.uverify.AppUtils;
import com.umeng.uverify.Constant;

/**
 * 授权页基础配置
 */
public abstract class BaseUIConfig implements AuthPageConfig {
    /**
     * mActivity is used to start activities and to read the display rotation; mContext is the
     * application context that every added view is created with.
     */
    public Activity mActivity;
    public Context mContext;
    public UMVerifyHelper mAuthHelper;

    /**
     * Written only by updateScreenSize, so both stay 0 until it has run.
     */
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    /**
     * Returns null for every type except FULL_PORT_PRIVACY, so callers must handle a null config.
     */
    public static AuthPageConfig init(Constant.UI_TYPE type, Activity activity, UMVerifyHelper helper) {
        AuthPageConfig config = null;
        // Only the privacy full-screen page is used; the other page types have no config here.
        switch (type) {
            case FULL_PORT_PRIVACY:{
                config = new FullPortPrivacyConfig2(activity, helper);
                break;
            }
            default:
                break;
        }

        return config;
    }

    /**
     * Assigned only by initSwitchView2, so getSwitchTV returns null until that method has run.
     */
    private TextView switchTV;

    public TextView getSwitchTV() {
        return switchTV;
    }

    public BaseUIConfig(Activity activity, UMVerifyHelper verifyHelper) {
        mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mAuthHelper = verifyHelper;
    }

    /**
     * The top margin is offsetY in dp, converted to px. The view starts GONE, so a caller must
     * show it through getSwitchTV. The 16dp padding makes the touch area larger than the text.
     */
    protected View initSwitchView2(int offsetY) {
        switchTV = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppUtils.dp2px(mContext, offsetY), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTV.setText("密码登录");
        switchTV.setTextColor(Color.parseColor("#7b7b7b"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        int dp16 = AppUtils.dp2px(mContext, 16);
        switchTV.setPadding(dp16, dp16, dp16, dp16);
        switchTV.setLayoutParams(layoutParams);
        switchTV.setVisibility(View.GONE);
        return switchTV;
    }

    /**
     * 换号按钮；添加到页面后把标题与其所在布局横向居中排成一行
     */
    protected View initSwitchView1(int offsetY) {
        // This local variable shadows the field, so getSwitchTV does not see this view.
        TextView switchTV = new TextView(mContext);
        switchTV.setText("换号");
        switchTV.setTextColor(Color.parseColor("#d65f4c"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(AppUtils.dp2px(mContext, 14), AppUtils.dp2px(mContext, offsetY), 0, 0);
        switchTV.setLayoutParams(layoutParams);
        // Deferred with post so the code runs once the view is attached. The casts require the
        // parent and the grandparent both to be RelativeLayouts.
        switchTV.post(() -> {
            RelativeLayout parentLayout = (RelativeLayout) switchTV.getParent();
            RelativeLayout layoutRela = (RelativeLayout) parentLayout.getParent();
            // The grandparent's child at index 1 is treated as the title, and it is restyled only
            // when it is a TextView.
            View logo = layoutRela.getChildAt(1);

            if(logo != null && logo instanceof TextView) {
                final TextView title = (TextView) logo;
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                title.setTextColor(Color.BLACK);
                title.setTypeface(null, Typeface.BOLD);
            }

            // The parent is narrowed to wrap its content so it can sit beside the title instead of
            // filling the row.
            ViewGroup.LayoutParams lps = parentLayout.getLayoutParams();
            lps.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            parentLayout.setLayoutParams(lps);
            LinearLayout rootLayout = new LinearLayout(mContext);
            rootLayout.setOrientation(LinearLayout.HORIZONTAL);
            rootLayout.setGravity(Gravity.CENTER);
            //移除所有子View
            layoutRela.removeAllViews();
            layoutRela.addView(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rootLayout.addView(logo);
            rootLayout.addView(parentLayout);
        });
        return switchTV;
    }

    /**
     * Builds a static, centred label with no click handling. The local variable again shadows the
     * field.
     */
    protected View initSwitchView3(int offsetY) {
        TextView switchTV = new TextView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppUtils.dp2px(mContext, offsetY), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTV.setText("中国移动提供认证服务");
        switchTV.setTextColor(Color.parseColor("#979797"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        int dp10 = AppUtils.dp2px(mContext, 10);
        switchTV.setPadding(dp10, dp10, dp10, dp10);
        switchTV.setLayoutParams(layoutParams);
        return switchTV;
    }

    /**
     * Both are set by initSwitchView4; before that, setPasswordLoginVisible does nothing.
     */
    private TextView tv_password_login;
    private View view_divider;
    public void setPasswordLoginVisible(boolean visible){
        if(tv_password_login!=null){
            tv_password_login.setVisibility(visible?View.VISIBLE:View.GONE);
        }
        if(view_divider!=null){
            view_divider.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    protected View initSwitchView4(int offsetY) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AppUtils.dp2px(mContext, offsetY), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        // The view is inflated with a null root, so the layout params assigned at the end of this
        // method are the ones it is placed with.
        View contentView = UiUtils.inflateView(mContext, R.layout.layout_quick_login_switch_custom, null);
        TextView tv_switch_account = contentView.findViewById(R.id.tv_switch_account);
        view_divider = contentView.findViewById(R.id.view_divider);
        tv_password_login = contentView.findViewById(R.id.tv_password_login);
        // Both start hidden and are shown only through setPasswordLoginVisible.
        view_divider.setVisibility(View.GONE);
        tv_password_login.setVisibility(View.GONE);
        tv_switch_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login screen is opened first, then the authorization page is closed and
                // OneKeyLoginActivity is finished, and only then is the click tracked.
                mActivity.startActivity(new Intent(mActivity, UserLoginAct.class));
                mAuthHelper.quitLoginPage();
                ActivityCollector.finishActivityByClass(OneKeyLoginActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_password_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler matches the switch-account one except for the extra "position" set
                // to 1.
                mActivity.startActivity(new Intent(mActivity, UserLoginAct.class).putExtra("position",1));
                mAuthHelper.quitLoginPage();
                ActivityCollector.finishActivityByClass(OneKeyLoginActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        contentView.setLayoutParams(layoutParams);
        return contentView;
    }

    /**
     * Empty by default; subclasses override it when they need work on resume.
     */
    @Override
    public void onResume() {

    }

    /**
     * Logs every descendant view with its id, adding ">>" to the tag for each level of nesting.
     */
    private void listChild(String tag, ViewGroup viewGroup){
        int childCount = viewGroup.getChildCount();
        for (int i=0; i<childCount; i++){
            LogUtils.d(tag + viewGroup.getChildAt(i) + "//id = " + viewGroup.getChildAt(i).getId());
            if (viewGroup.getChildAt(i) instanceof ViewGroup){
                listChild(tag+">>", (ViewGroup)viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * 更新屏幕尺寸
     */
    protected void updateScreenSize(int screen) {


        // Screen pixels are converted to dp before they are compared with the rotation.
        int screenHeight = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
        int screenWidth = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));


        // Holds -1 when the display cannot be read.
        int rotation = getDisplayRotation();
        // BEHIND is replaced with the activity's own requested orientation before the switch
        // below.
        if (screen == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screen = mActivity.getRequestedOrientation();
        }
        // Explicit landscape orientations force ROTATION_90, and explicit portrait orientations
        // force ROTATION_180, which is treated as portrait. Any other value keeps the display
        // rotation.
        switch (screen) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                // 横屏
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                // 竖屏
                rotation = Surface.ROTATION_180;
                break;
        }

        // For example, with screenWidth 360 and screenHeight 780 and a landscape orientation, this
        // sets mScreenWidthDp to 780 and mScreenHeightDp to 360. When the rotation is -1 and no
        // orientation was forced, neither case matches and both fields keep their previous values.
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                // 竖屏
                mScreenWidthDp = screenWidth;
                mScreenHeightDp = screenHeight;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                // 横屏
                mScreenWidthDp = screenHeight;
                mScreenHeightDp = screenWidth;
                break;
        }
    }

    /**
     * Returns -1 if the window manager or the display is null, or if reading them throws.
     */
    public int getDisplayRotation() {
        int mRotation = -1;
        try {
            if (mActivity.getWindowManager() != null) {
                Display mDisplay = mActivity.getWindowManager().getDefaultDisplay();
                if (mDisplay != null) {
                    mRotation = mDisplay.getRotation();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRotation;
    }

    @Override
    public void release() {
        // Clears the pre-login listener, the auth and UI-click listeners, and the registered view
        // and XML configs, so the helper holds no callbacks into this page once it is released.
        mAuthHelper.releasePreLoginResultListener();
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }
}
