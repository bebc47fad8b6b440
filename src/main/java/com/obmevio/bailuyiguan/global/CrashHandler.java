/*
 * Installs one shared handler as both the process-wide default uncaught-exception handler and
 * RxJava's global error handler, and init must run first because crash handling reads the context
 * and listener it stores. On a thread crash, collectDeviceInfo fills paramsMap with version and
 * Build values. saveCrashInfo2File joins those values with the full stack trace and hands the text
 * to the listener. uncaughtException then waits one second, finishes the activities and exits the
 * process. RxJava errors go a different way: some types are only logged, and NullPointerException,
 * IllegalArgumentException and IllegalStateException are sent to Bugly as caught exceptions
 * without stopping the app.
 */
package com.obmevio.bailuyiguan.global;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.rxjava3.exceptions.UndeliverableException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * <p> UncaughtException处理类
 */


public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler mInstance;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * Shared across crashes; each collection overwrites keys of the same name, and being a HashMap
     * the report lines come out in no fixed order.
     */
    private final Map<String, String> paramsMap = new HashMap<>();
    private Context context;
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private final String TAG = getClass().getSimpleName();

    private CrashHandler() {
    }

    /**
     * 单例模式
     */
    public static synchronized CrashHandler getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (null == mInstance) {
            mInstance = new CrashHandler();
        }
        return mInstance;
    }

    /**
     * 对未捕获异常进行手动处理（上报至 Bugly）
     */
    void setUncaughtException(Thread t, Throwable e) {
        CrashReport.postCatchedException(e);
    }

    /**
     * 初始化方法
     */
    private OnCrashedListener onCrashedListener;
    public void init(Context context,OnCrashedListener onCrashedListener) {
        this.context = context;
        this.onCrashedListener = onCrashedListener;
        // The previous default must be read before this object replaces it; reading afterwards
        // would return this handler itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        setRxJavaErrorHandler();

    }

    interface OnCrashedListener {
        void onCrashed(Thread t, Throwable e,String detail);
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (!handleException(thread, ex) && mDefaultHandler != null) {
        } else {
            try {
                // If interrupted during the one-second pause, the exception is only logged and
                // teardown still runs.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(TAG,"error : ", e);
            }
            try {
                ActivityCollector.finishAllAct();
                // Uses the context stored by init; any exception here, such as a null context, is
                // swallowed and System.exit is then skipped.
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                activityManager.killBackgroundProcesses(context.getPackageName());
                System.exit(0);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns false only for a null throwable; otherwise it gathers device data, builds and
     * delivers the report, and returns true.
     */
    private boolean handleException(Thread thread,Throwable ex) {
        if (ex == null) {
            return false;
        }
        collectDeviceInfo(context);
        saveCrashInfo2File(thread, ex);
        return true;

    }

    /**
     * 设置RxJava的异常捕获
     */
    private 	void setRxJavaErrorHandler() {
        // An existing RxJava handler, or locked-down plugins, is left in place and only a log line
        // is written.
        if (RxJavaPlugins.getErrorHandler() != null || RxJavaPlugins.isLockdown()) {
            Log.e(TAG,"setRxJavaErrorHandler getErrorHandler()!=null||isLockdown()");
        } else {
            RxJavaPlugins.setErrorHandler(error -> {
                try {
                    // An UndeliverableException wraps an error that had no subscriber to receive
                    // it; only its cause is logged.
                    if (error instanceof UndeliverableException) {
                        Throwable e = error.getCause();
                        Log.e(TAG,"setRxJavaErrorHandler UndeliverableException=" + e);
                        return;
                    }
                    if (error instanceof IOException) {
                        return;
                    }
                    if (error instanceof InterruptedException) {
                        //线程中断，忽略
                        return;
                    }
                    // These types are reported to Bugly via setUncaughtException; the current
                    // thread is passed but not used by that method.
                    if (error instanceof NullPointerException ||
                            error instanceof IllegalArgumentException) {
                        setUncaughtException(Thread.currentThread(),error);
                        return;
                    }
                    if (error instanceof IllegalStateException) {
                        setUncaughtException(Thread.currentThread(),error);
                        return;
                    }
                    // Any other error type is only logged and goes no further.
                    Log.e(TAG,"setRxJavaErrorHandler unknown exception=" + error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * 收集设备参数信息
     *
     * @param context
     */
    public void collectDeviceInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                paramsMap.put("versionName", versionName);
                paramsMap.put("versionCode", versionCode);
                paramsMap.put("versionSDK", String.valueOf(Build.VERSION.SDK_INT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG,"an error occured when collect package info", e);
        }
        // Reads every static field of Build by reflection, such as MODEL or BRAND, using
        // get(null). A field that is not static or holds null throws, and that one field is logged
        // and skipped.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                paramsMap.put(field.getName(), field.get(null).toString());
            } catch (Exception e) {
                Log.e(TAG,"an error occured when collect crash info", e);
            }
        }
    }

    /**
     * 拼接设备信息与异常堆栈，并回调给崩溃监听器
     */
    private void saveCrashInfo2File(Thread thread, Throwable ex) {

        // Each entry becomes one "key=value" line, for example "versionSDK=30".
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("\n");
        }

        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // Walks the cause chain so that each cause is also printed as its own full trace after the
        // top-level trace.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        sb.append(writer.toString());
        // With no listener the assembled text is simply discarded.
        if (onCrashedListener!=null) {
            onCrashedListener.onCrashed(thread, ex, sb.toString());
        }
    }

    private void addCustomInfo() {

    }
}
