/*
 * Main screen of the app. Startup waits on a privacy-consent dialog, unless consent is already
 * stored; then it initialises the app and builds a four-tab bottom bar whose radio group drives
 * MainFragSimpleManager. After setup it does four things: it listens on RxBus for a "SwitchToHome"
 * event, requests doctor info one second later for analytics, reads personal-center settings to
 * toggle the AI assistant float, and registers a force-quit broadcast receiver. onResume refreshes
 * whichever known fragment is visible. onDestroy tears down the fragment manager, the float, the
 * receiver and the progress dialog, and two back presses within 1000 ms end the process.
 */
package com.obmevio.bailuyiguan;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.broadcast.ForceQuitReceiver;
import com.obmevio.bailuyiguan.databinding.ActivityMainSimpleBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.OmoConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.obmevio.bailuyiguan.ui.fragment.HomeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.OutpatientManageSimpleFragment2;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.HProgressDialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

public class MainSimpleActivity extends BaseActivity2<ActivityMainSimpleBinding> {

    /**
     * Stays null until initMain runs, i.e. until consent exists, which is why onResume and
     * onDestroy test it before use.
     */
    private MainFragSimpleManager mFragManager;
    /**
     * 兩次點擊button之間的點擊間隔不能少於1000毫秒
     */
    private static final long TIME_INTERVAL_BACK = 1000;
    /**
     * 退出時間
     */
    private long onBackPressed;
    /**
     * Created only in initMain, so it is still null when the user never agreed; onDestroy relies
     * on that null check.
     */
    private ForceQuitReceiver forceQuitReceiver;
    private IntentFilter intentFilter;

    @Override
    protected ActivityMainSimpleBinding getViewBinding() {
        return ActivityMainSimpleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initialData(Intent intent) {

        // Any stored value other than 1 counts as no consent; initApp and initMain are then
        // deferred until the agree button is tapped.
        if (UserConfig.getPolicyAgreed() != 1) {
            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_private_policy_alert2)
                    .customEvent(dialog -> {
                        Spannable spannable = new SpannableString("感谢您信任并使用示例医生端，我们非常重视保护您的隐私安全。在开始使用示例医生端前，请仔细阅读《用户协议》及《隐私协议》，我们将在您同意后，为您提供服务。");
                        // The span length 6 is exactly the character count of the bracketed title,
                        // so the whole title including both brackets becomes clickable; the
                        // literal must contain the title, since a missing one makes indexOf return
                        // -1.
                        int oneIndex = spannable.toString().indexOf("《用户协议》");
                        spannable.setSpan(new PrivacyGuideSpan().setOnClickListener(view -> {
                            new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/doctor/agreement");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }), oneIndex, oneIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int twoIndex = spannable.toString().indexOf("《隐私协议》");
                        spannable.setSpan(new PrivacyGuideSpan().setOnClickListener(view -> {
                            new AppBrowser().open(mActivity, "https://api.doctor.example/mobile/doctor/policy");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }), twoIndex, twoIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView tvPrivacyGuideDesc = UiUtils.getView(TextView.class, dialog, R.id.tv_privacy_guide_desc);
                        tvPrivacyGuideDesc.setText(spannable);
                        // A TextView only dispatches touches to clickable spans when
                        // LinkMovementMethod is set; the transparent highlight hides the colour
                        // block shown while a span is pressed.
                        tvPrivacyGuideDesc.setMovementMethod(LinkMovementMethod.getInstance());
                        tvPrivacyGuideDesc.setHighlightColor(Color.TRANSPARENT);
                    })
                    .addUiClickListener((viewId, dialog) -> {
                        switch (viewId) {
                            case R.id.tv_policy_agree:

                                dialog.dismiss();
                                // Consent is stored before initApp and initMain, in the same order
                                // as the already-agreed branch, so the next launch skips the
                                // dialog.
                                UserConfig.setPolicyAgreed(1);
                                CoreApp.getInstance().initApp(this.mActivity);
                                initMain();
                                break;
                            case R.id.tv_policy_disagree:
                                dialog.dismiss();
                                // Nothing is stored on refusal, so the dialog appears again on the
                                // next launch.
                                AppQuit.CloseApp();
                                break;
                            default:
                                break;
                        }
                    }, R.id.tv_policy_disagree, R.id.tv_policy_agree)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        } else {
            CoreApp.getInstance().initApp(this.mActivity);
            initMain();

        }
    }

    private void initMain() {
        mFragManager = new MainFragSimpleManager(this);
        // The checked-change listener is attached only afterwards, so the initially checked home
        // tab must be selected directly here.
        if (vb.rbHome.isChecked()) {
            mFragManager.setSelectFrame(0);
        }
        // Radio ids map to frame indexes 0 home, 1 outpatient, 2 project, 3 me; any other id
        // changes nothing.
        vb.rgMain.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_home: {
                    mFragManager.setSelectFrame(0);
                }
                break;
                case R.id.rb_outpatient: {
                    mFragManager.setSelectFrame(1);
                }
                break;
                case R.id.rb_project: {
                    mFragManager.setSelectFrame(2);
                }
                break;
                case R.id.rb_me: {
                    mFragManager.setSelectFrame(3);
                }
                break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // Checking the home button fires the listener above, which selects frame 0; other statuses
        // on the same bus type are ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(baseResponse -> {
            if (baseResponse.getStatus().equals("SwitchToHome")) {
                vb.rbHome.setChecked(true);
            }
        }));

        //延時1秒后請求醫生信息
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // A failure is silently dropped; on success with non-null data the doctor id is
                // used as the analytics login, and the level name plus the three stored doctor ids
                // are attached as super properties and profile data.
                Req.get(mActivity, OmoV5Presenter.class).homeDoctorInfo(false, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {
                    @Override
                    public void success(OmoBaseResponse<DoctorOfflineInfoResp> response) {
                        DoctorOfflineInfoResp data = response.getData();
                        if (data != null) {
                            SensorsDataAPIs.login(String.valueOf(UserConfig.getGDoctorId()));
                            SensorsDataAPIs.registerSuperProperties("", "",
                                    data.getLevel_name(),
                                    UserConfig.getBlDoctorId(),
                                    UserConfig.getGDoctorId(),
                                    0,
                                    UserConfig.getGstDoctorId()
                            );
                            SensorsDataAPIs.profileSetDoctorData("", "",
                                    data.getLevel_name(),
                                    UserConfig.getBlDoctorId(),
                                    UserConfig.getGDoctorId(),
                                    UserConfig.getGstDoctorId()
                            );
                        }
                    }

                    @Override
                    public void fail(String errorMsg) {

                    }
                });
            }
        }, 1000);
        // Runs immediately rather than after the one-second delay, so its reply may arrive before
        // the doctor info.
        showAiAssistantFloat();

        //广播
        intentFilter = new IntentFilter();
        // Registered here and unregistered in onDestroy; broadcasts carrying this action reach
        // ForceQuitReceiver while the activity exists.
        intentFilter.addAction("com.obmevio.bailuyiguan.FORCEQUIT");
        forceQuitReceiver = new ForceQuitReceiver();
        registerReceiver(forceQuitReceiver, intentFilter);
    }

    /**
     * 是否显示AI小助手
     */
    private void showAiAssistantFloat() {
        Req.get(mActivity, OmoV5Presenter.class).getOmoPersonalCenterSettings(UserConfig.getGDoctorId(), response -> {
            OmoConfigResp dataBean = response.getData();
            if (dataBean != null) {
                OmoConfigResp.ConfigContentBean configuration = dataBean.getConfig_content();
                if (null != configuration) {
                    // The stored flag is the inverse of the close flag and is saved even when the
                    // float is not shown because the me tab is current.
                    UserConfig.setAiAssistantFloat(!configuration.isClose_ai_assistant());
                    try {
                        if (mFragManager.getCurShowFragment() != null && mFragManager.getCurShowFragment() instanceof MeSimpleFrag) {
                            return;
                        }
                        UiUtils.showAiEasyFloat(mActivity, !configuration.isClose_ai_assistant(), false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The visible tab is refreshed on every resume after setup, including the first one.
        // Refresh errors are swallowed.
        if (mFragManager != null && mFragManager.getCurShowFragment() != null) {
            try {
                if (mFragManager.getCurShowFragment() instanceof HomeSimpleFrag) {
                    ((HomeSimpleFrag) mFragManager.getCurShowFragment()).refreshHome();
                } else if (mFragManager.getCurShowFragment() instanceof MeSimpleFrag) {
                    ((MeSimpleFrag) mFragManager.getCurShowFragment()).refreshMe();
                } else if (mFragManager.getCurShowFragment() instanceof OutpatientManageSimpleFragment2) {
                    ((OutpatientManageSimpleFragment2) mFragManager.getCurShowFragment()).refreshOutpatient(false);
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.d("onSaveInstanceState");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtils.d("onRestoreInstanceState");
    }


    @Override
    public void onBackPressed() {
        // The field holds the previous press time and starts at 0, so the first press only toasts.
        // Example: a press at 5000 stores 5000; the next at 5600 exits because 6000 > 5600, while
        // one at 6200 toasts again and stores 6200.
        if (onBackPressed + TIME_INTERVAL_BACK > System.currentTimeMillis()) {
            // Lets the analytics agent save its data before System.exit kills the process.
            MobclickAgent.onKillProcess(this);
            System.exit(0);
        } else {
            UiUtils.showToast("再按一次退出");
        }
        // Updated on both branches, so each toast restarts the one-second window.
        onBackPressed = System.currentTimeMillis();

    }

    @Override
    protected void onDestroy() {
        if (mFragManager != null) {
            mFragManager.destroy();
        }
        // Hides the AI assistant float before the activity goes away.
        UiUtils.showAiEasyFloat(mActivity, false);
        super.onDestroy();

        // Nulling after unregistering keeps a second pass through here from unregistering the same
        // receiver again.
        if (forceQuitReceiver != null) {
            unregisterReceiver(forceQuitReceiver);
            forceQuitReceiver = null;
        }
        HProgressDialogUtils.get().cancel();
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
