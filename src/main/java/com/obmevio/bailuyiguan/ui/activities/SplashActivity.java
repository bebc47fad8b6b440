/*
 * Gates app start on a privacy-consent dialog and then routes the user. Without a stored session
 * ID the user goes to one-key login. Otherwise the user goes home, at most after a daily splash ad
 * with a skip countdown. Consent is read in onCreate, and only after it is stored as 1 do app-wide
 * initialisation and init run. Every route to the home screen passes through jumpToHomePage. The
 * countdown timer, the RxBus subscription set and the presenter are shared fields that onPause and
 * onDestroy tear down.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.PrivacyGuideSpan;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SplashActivity extends AppCompatActivity {
    private Unbinder unbinder;
    private CompositeDisposable mCompositeDisposable;
    private UserPresenter userPresenter;
    private CountDownTimer countDownTimer;

    @BindView(R.id.cl_splash_content)
    ConstraintLayout clSplashContent;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tv_skip_splash)
    TextView tvSkipSplash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        unbinder = ButterKnife.bind(this);
        userPresenter = new UserPresenter();
        StatusBarUtil.setTransparentWithoutRootViewSetting(this);
        // Any stored value other than 1, a first launch included, shows the dialog, and
        // initialisation waits until the user agrees.
        if (UserConfig.getPolicyAgreed() != 1){
            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_private_policy_alert2)
                    .customEvent(dialog -> {
                        Spannable spannableString = new SpannableString("感谢您信任并使用康源医生端，我们非常重视保护您的隐私安全。在开始使用康源医生端前，请仔细阅读《用户协议》及《隐私协议》，我们将在您同意后，为您提供服务。");
                        //协议
                        int agreementStart = spannableString.toString().indexOf("《用户协议》");
                        // Each span starts where indexOf finds the bracketed title and covers its
                        // six characters; a tap opens the page in the in-app browser and records
                        // the click for analytics.
                        spannableString.setSpan(new PrivacyGuideSpan().setOnClickListener(v -> {
                            new AppBrowser().open(this, "https://api.doctor.example/mobile/doctor/agreement");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        }), agreementStart, agreementStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        //隐私协议
                        int policyStart = spannableString.toString().indexOf("《隐私协议》");
                        spannableString.setSpan(new PrivacyGuideSpan().setOnClickListener(v -> {
                            new AppBrowser().open(this, "https://api.doctor.example/mobile/doctor/policy");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }), policyStart, policyStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        TextView textView = UiUtils.getView(TextView.class, dialog, R.id.tv_privacy_guide_desc);
                        textView.setText(spannableString);
                        // Without LinkMovementMethod the clickable spans would not receive taps;
                        // the transparent highlight hides the pressed background.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setHighlightColor(Color.TRANSPARENT);
                    }).addUiClickListener((viewId, fragment) -> {
                        switch (viewId){
                            case R.id.tv_policy_disagree:
                                fragment.dismiss();
                                // Declining ends the whole process rather than just finishing this
                                // activity.
                                System.exit(0);
                                break;
                            case R.id.tv_policy_agree:
                                fragment.dismiss();
                                // Agreement is stored before initialising, so later launches take
                                // the else branch and skip the dialog.
                                UserConfig.setPolicyAgreed(1);
                                CoreApp.getInstance().initApp(SplashActivity.this);
                                init();
                                break;
                        }
            }, R.id.tv_policy_disagree,R.id.tv_policy_agree).show(getSupportFragmentManager(), getClass().getSimpleName());
        }else {
            CoreApp.getInstance().initApp(this);
            init();

        }


    }

    /**
     * Picks the next screen from the session ID and the stored ad date; the date is saved only
     * after a successful ad request, so a failed request is tried again on the next launch.
     */
    private void init() {
        int userVersionCode = UserConfig.getVersionCodeCache();
        int appVersionCode = AppUtils.getAppVersionCode();

        String userSessionId = UserConfig.getUserSessionId();
        // An empty session ID means the user is not logged in.
        if (!userSessionId.isEmpty()) {
            //判断今天是否已经请示过广告
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = new Date();
            String format = sdf.format(date);
            String adDate = UserConfig.getAdDate();
            // Dates are compared as yyyy-MM-dd strings in the China locale; if adDate holds
            // yesterday's string or nothing, it differs from today's and the ad is requested.
            if (!format.equals(adDate)) {
                //今天还没有请示过广告，
                addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
                    if (response.getStatus().equals("BrowserClosed")) {
                        jumpToHomePage();
                    }
                }));
                userPresenter.getAd(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<AdResp>() {
                    @Override
                    public void fail(String msg) {
                        jumpToHomePage();
                    }

                    @Override
                    public void success(AdResp adResp) {
                        //记录请求广告的日期
                        UserConfig.setAdDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
                        AdResp.AdBean ad = adResp.getAd();
                        if (ad != null) {
                            // An ad without an image, or with an empty image string, is handled
                            // like no ad and goes straight home.
                            if (ad.getImg() != null && !ad.getImg().isEmpty()) {
                                // Bound views are null-checked because this callback can arrive
                                // after onDestroy has unbound them.
                                if (tvSkipSplash != null) {
                                    tvSkipSplash.setVisibility(View.VISIBLE);
                                }
                                if (clSplashContent != null) {
                                    clSplashContent.setBackgroundColor(UiUtils.getColor(R.color.app_color_white));
                                }
                                AppImageLoader.loadImg(SplashActivity.this, ad.getImg(), ivSplash);
                                if (ivSplash != null) {
                                    ivSplash.setOnClickListener(v -> {
                                        // Only url_type 1 opens the ad URL. Opening the browser
                                        // pauses this activity, and onPause cancels the countdown,
                                        // so the BrowserClosed handler is what sends the user home
                                        // afterwards.
                                        if (ad.getUrl_type() == 1) {
                                            new AppBrowser().open(SplashActivity.this, ad.getUrl());
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                    });
                                }
                                // Runs 3000 ms with ticks every 990 ms. The +15 lifts values just
                                // under a whole second: 2990 ms left shows 3s, and 1985 ms left
                                // shows 2s.
                                countDownTimer = new CountDownTimer(3000, 990) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        if (tvSkipSplash != null) {
                                            tvSkipSplash.setText(String.format("%ss ｜ 跳过", (millisUntilFinished + 15) / 1000));
                                        }
                                    }

                                    @Override
                                    public void onFinish() {
                                        jumpToHomePage();
                                    }
                                };
                                countDownTimer.start();
                                if (tvSkipSplash != null) {
                                    tvSkipSplash.setOnClickListener(v -> {
                                        countDownTimer.cancel();
                                        // Disabling the skip view stops a second tap from starting
                                        // another jump home.
                                        v.setEnabled(false);
                                        jumpToHomePage();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                    });
                                }
                            } else {
                                jumpToHomePage();
                            }
                        } else {
                            //没有广告
                            jumpToHomePage();
                        }
                    }
                });
            } else {
                //已经请示过广告
                jumpToHomePage();
            }

        } else {
            //未登录
            UiUtils.startNewAct(this, OneKeyLoginActivity.class);
            // Finishing takes the splash off the back stack once login has been launched.
            finish();
        }
    }

    //非OMO医生需先获取医生id，再进主页
    private void jumpToHomePage() {
        // OMO doctors go straight to the main screen. Others first fetch doctor IDs, stored
        // through setSplashInfo on success. The main screen opens on failure too, so the user
        // never stays on the splash.
        if (UserConfig.isOmoDoctor()) {
            UiUtils.startMainAct(this);
            finish();
        } else {
            userPresenter.authGetDoctorIds(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<LoginResp>() {
                @Override
                public void fail(String msg) {
                    UiUtils.startMainAct(SplashActivity.this);
                    finish();
                }

                @Override
                public void success(LoginResp loginResp) {
                    UserConfig.setSplashInfo(loginResp);
                    UiUtils.startMainAct(SplashActivity.this);
                    finish();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        //禁止返回
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer exists only once an ad image was shown; cancelling it keeps onFinish from
        // navigating home while this activity is in the background.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the subscription keeps later BrowserClosed events from reaching this destroyed
        // activity.
        onUnsubscribe();//用于rxjava使用
        // ButterKnife's unbind clears the bound view fields, which is why the async ad code
        // null-checks them.
        unbinder.unbind();
        userPresenter.detachView();

    }

    /**
     * add订阅
     */
    public void addSubscription(Disposable s) {
        // Created lazily, on the first subscription.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(s);
    }

    /**
     * 取消订阅
     */
    public void onUnsubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription but leaves the composite usable, unlike
            // dispose.
            mCompositeDisposable.clear();
        }
    }
}
