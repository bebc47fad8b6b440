/*
 * Holds process-wide state and splits SDK start-up in two. onCreate stores this instance, the
 * application context, a main-looper handler and the main thread id in statics, and counts started
 * activities through lifecycle callbacks. initApp, guarded by a flag, later starts the remaining
 * services once. Both checkAuthState overloads go through loadDoctor, which fetches the doctor
 * profile, writes its auth status into UserConfig and only then calls back, so they read the fresh
 * state. The static getters return null or 0 until onCreate has run.
 */
package com.obmevio.bailuyiguan.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.obmevio.bailuyiguan.BuildConfig;
import com.obmevio.bailuyiguan.bean.HomePage.HomePageResp;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.LicenseCheckingStatusAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.UploadMedicalLicenseAct;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;

import org.litepal.LitePal;

import rx_activity_result2.RxActivityResult;

/**
 * The real application, run by Tinker through {@link ApplicationForTinker} (named there by class
 * name). Holds the app-wide context and handler; {@link #initApp(Activity)} starts the SDKs once
 * the user has agreed to the privacy policy.
 */
public class CoreApp extends DefaultApplicationLike {
    /**
     * Log tag for the crash handler and push registration messages in initApp.
     */
    private static final String TAG = "CoreApp";
    /**
     * App keys of the analytics, crash and share services. Placeholders like the other SDK keys of
     * this build.
     */
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String UMENG_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";
    private static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static CoreApp instance;
    private static Context mainContext;
    private static Handler mainHandler;
    /**
     * Thread id from Process.myTid, taken in onCreate, which runs on the main thread, so it
     * identifies that thread.
     */
    private static int mainThreadId;
    /**
     * Written only by setTeam and null until then.
     */
    private static HomePageResp.DataBean.TeamBean team;
    /**
     * Kept apart from WECHAT_APP_ID; set only through setWxAppId and null until then.
     */
    private static String wxAppId;
    /**
     * Set once the notification reminder has been checked in this process.
     */
    public static boolean notificationRemindFlag;

    /**
     * Started activities; 0 means the app is in the background.
     */
    private int activityCount;
    /**
     * Guards initApp so its SDK setup runs at most once per process.
     */
    private boolean appInitialized;

    public CoreApp(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                   long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Taken from the application rather than an activity, so statics holding it outlive any
        // single screen.
        mainContext = getApplication().getApplicationContext();
        // Bound to the main looper, so work posted through getMainHandler runs on the UI thread
        // from any thread.
        mainHandler = new Handler(Looper.getMainLooper());
        mainThreadId = Process.myTid();
        getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Incremented on start and decremented on stop, so the count is the number of
                // started, unstopped activities: for example, 1 with one screen in front and 0
                // once it stops.
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        RxActivityResult.register(getApplication());
        LitePal.initialize(getApplication());
        // 预初始化不采集信息，正式初始化在用户同意隐私政策之后
        UMConfigure.preInit(mainContext, UMENG_APP_KEY, BuildConfig.FLAVOR);
    }

    public static CoreApp getInstance() {
        return instance;
    }

    /**
     * Starts analytics, crash reporting, push, share and the IM. Runs only after the privacy
     * policy is agreed; later calls (each main screen calls it again) do nothing.
     */
    public void initApp(Activity activity) {
        if (appInitialized) {
            return;
        }
        // The flag is set before any SDK call, so a later call returns even if one of the steps
        // below threw.
        appInitialized = true;
        //神策分析
        SensorsDataAPIs.initSensorsData(activity);
        //崩溃捕获，上报至 Bugly
        CrashReport.initCrashReport(mainContext, BUGLY_APP_ID, BuildConfig.DEBUG);
        // Follows CrashReport.initCrashReport, so the handler's postCatchedException reaches an
        // initialised reporter; the handler also writes detail to the app log.
        CrashHandler.getInstance().init(mainContext, (t, e, detail) -> {
            AppLogger.e(TAG, detail);
            CrashReport.postCatchedException(e);
        });
        //友盟统计与推送
        UMConfigure.init(mainContext, UMENG_APP_KEY, BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, UMENG_PUSH_SECRET);
        // Registration runs after UMConfigure.init on the line above; its outcome only reaches the
        // log.
        PushAgent.getInstance(mainContext).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                AppLogger.d(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String code, String msg) {
                AppLogger.e(TAG, "push register failed: " + code + " " + msg);
            }
        });
        //友盟分享
        PlatformConfig.setWeixin(WECHAT_APP_ID, WECHAT_APP_SECRET);
        // The authority is the application id plus .fileprovider, for example
        // com.example.app.fileprovider for an id of com.example.app.
        PlatformConfig.setWXFileProvider(BuildConfig.APPLICATION_ID + ".fileprovider");
        //融云 IM 及其监听
        RCUtils.init(getApplication(), RONG_APP_KEY);
    }

    /**
     * Returns the running count kept by the lifecycle callbacks registered in onCreate.
     */
    public int getActivityCount() {
        return activityCount;
    }

    public static Context getMainContext() {
        return mainContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    public static HomePageResp.DataBean.TeamBean getTeam() {
        return team;
    }

    public static void setTeam(HomePageResp.DataBean.TeamBean team) {
        CoreApp.team = team;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static void setWxAppId(String wxAppId) {
        CoreApp.wxAppId = wxAppId;
    }

    /**
     * Reads the doctor's certification state from the server (4 approved, 3 rejected, 2 under
     * review, otherwise not submitted), stores it and passes it on.
     */
    public static void checkAuthState(Activity activity, ResultCallback<Integer> callback) {
        // Ignores the doctor object and passes on the state loadDoctor has just stored, so a
        // response without a doctor yields 0.
        loadDoctor(activity, doctor -> callback.success(UserConfig.getAuthState()));
    }

    /**
     * Calls back only when the certification state is requiredState; otherwise leads the doctor
     * to the certification screens.
     */
    public static void checkAuthState(Activity activity, int requiredState, ResultCallback<Integer> callback) {
        loadDoctor(activity, doctor -> {
            int state = UserConfig.getAuthState();
            // Example: requiredState 4 with stored state 4 calls back with 4 and opens nothing;
            // stored state 2 shows the toast and opens LicenseCheckingStatusAct with
            // CURRENT_STATES 2.
            if (state == requiredState) {
                callback.success(state);
                return;
            }
            UiUtils.showToast("请先完成认证");
            // The doctor null check guards the two image URL reads; a null doctor has already
            // stored 0, so it goes to the upload screen either way. State 4 also lands here when
            // requiredState is something else.
            if (doctor != null && (state == 2 || state == 3 || state == 4)) {
                // 审核中或未通过：查看认证状态
                Bundle bundle = new Bundle();
                bundle.putInt("CURRENT_STATES", state);
                bundle.putString("licensePage", doctor.getPapers_img1_url());
                bundle.putString("handHoldLicensePage", doctor.getPapers_img2_url());
                activity.startActivity(new Intent(activity, LicenseCheckingStatusAct.class).putExtras(bundle));
            } else {
                //未提交：上传执业证
                activity.startActivity(new Intent(activity, UploadMedicalLicenseAct.class));
            }
        });
    }

    /**
     * Fetches the doctor profile and stores its auth_status.
     */
    private static void loadDoctor(Activity activity, ResultCallback<DoctorProfileResp.DoctorBean> callback) {
        Req.get(activity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), resp -> {
            DoctorProfileResp.DoctorBean doctor = resp.getDoctor();
            // Stored before calling back, so callback code that reads UserConfig.getAuthState sees
            // this response's value; a missing doctor stores 0, which both overloads treat as not
            // submitted.
            UserConfig.setAuthState(doctor == null ? 0 : doctor.getAuth_status());
            callback.success(doctor);
        });
    }
}
