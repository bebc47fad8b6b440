/*
 * Registers the app for Firebase Cloud Messaging and hands the resulting token, or an error, to
 * the push module. register reads Firebase options from resources, initializes FirebaseApp, checks
 * Play Services and then asks FirebaseMessaging for a token asynchronously. The completion
 * listener passes a fresh token to PushManager, falls back to a cached token when the request
 * fails, and reports an error through IPush.onGetTokenError only when no cached token exists.
 * Missing options and initialization failures are logged with the caller's id and stop
 * registration.
 */
package io.rong.push.platform.google;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.PushCacheHelper;
import io.rong.push.core.PushUtils;
import io.rong.push.platform.IPush;
import io.rong.push.pushconfig.PushConfig;
import io.rong.push.pushconfig.PushConfigCenter;

public class FCMPush implements IPush {

    @Override
    public void register(final Context context, PushConfig config, long id) {
        FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_T, FwLog.param("id", id).add("pushType", PushType.GOOGLE_FCM.getName())
                .add("info", "start register"));
        // fromResource gives null when the resources lack the Firebase values, which ends
        // registration before FirebaseApp is touched.
        FirebaseOptions options = FirebaseOptions.fromResource(context);
        if (options == null) {
            FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_R, FwLog.param("id", id).add("pushType", PushType.GOOGLE_FCM.getName())
                    .add("info", "load fcm sdk applicationId failed, please check."));
            IPush.onGetTokenError(PushType.GOOGLE_FCM, -1, "load fcm sdk applicationId failed, please check config.");
            return;
        }
        try {
            FirebaseApp.initializeApp(context);
        } catch (Exception e) {
            FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_R, FwLog.param("id", id).add("pushType", PushType.GOOGLE_FCM.getName())
                    .add("info", "FirebaseApp initializeApp failed，e:" + e.getMessage()));
            IPush.onGetTokenError(PushType.GOOGLE_FCM, -1, "FirebaseApp initializeApp failed，e:" + e.getMessage());
            return;
        }
        try {
            // Any exception from getInstance, setAutoInitEnabled or getToken falls to the catch
            // below and is reported with code -1.
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            long result = PushUtils.checkPlayServices(context);
                // A non-zero result is passed on as the error code, but registration still goes on
                // to the token request.
                if(result != 0) {
                    IPush.onGetTokenError(PushType.GOOGLE_FCM, result, "checkPlayServices failed, result:" + result);
            }
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // The cached token is read on every completion, but only the failure branch
                    // uses it.
                    String cachedToken = PushConfigCenter.getToken(PushCacheHelper.getInstance().getToken(context), PushType.GOOGLE_FCM);
                    if (!task.isSuccessful()) {
                        FwLog.info(FwLog.LogTag.L_PUSH_CONFIG_S, FwLog.param("cachedToken", cachedToken)
                                .add("pushType", PushType.GOOGLE_FCM.getName()).add("info", "get fcm token error "));
                        if (!TextUtils.isEmpty(cachedToken)) {
                            // A failed request that finds a cached token still reports that token
                            // as received.
                            PushManager.getInstance().onReceiveToken(context, PushType.GOOGLE_FCM, cachedToken, null, true);
                        } else {
                            Exception e = task.getException();
                            // Uses a fixed message when the task holds no exception.
                            IPush.onGetTokenError(getPushType(), -1, e == null ? "get fcm token error" : e.getMessage());
                        }
                        return;
                    }
                    String token = task.getResult();
                    // The fresh token from the task is delivered without being compared to the
                    // cached one.
                    PushManager.getInstance().onReceiveToken(context, PushType.GOOGLE_FCM, token, null, true);
                }
            });
        } catch (Exception e) {
            RLog.e("FCMPush", "getInstance() is null", e);
            IPush.onGetTokenError(PushType.GOOGLE_FCM, -1, "getInstance() is null, please check fcm sdk config.");
        }
    }

    @Override
    public PushType getPushType() {
        return PushType.GOOGLE_FCM;
    }
}
