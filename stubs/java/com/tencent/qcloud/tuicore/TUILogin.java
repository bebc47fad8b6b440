// Stand-in for Tencent TUICore's TUILogin.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * No IM server here. A login with an SDKAppID above 0 and a user sig succeeds locally; anything
 * else is refused as the server would refuse it.
 */
public class TUILogin {
    /** The error the IM SDK gives for an invalid SDKAppID. */
    public static final int ERR_SDK_APPID_INVALID = 7013;
    public static final int ERR_USER_SIG_EXPIRED = 6206;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static int sdkAppId;
    private static String loginUser;

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUILoginConfig config, TUICallback callback) {
        appContext = context.getApplicationContext();
        MAIN.post(() -> {
            if (sdkAppId <= 0) {
                if (callback != null) callback.onError(ERR_SDK_APPID_INVALID, "invalid sdkAppID");
                return;
            }
            if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
                if (callback != null) callback.onError(ERR_USER_SIG_EXPIRED, "invalid userID or userSig");
                return;
            }
            TUILogin.sdkAppId = sdkAppId;
            loginUser = userId;
            if (callback != null) callback.onSuccess();
        });
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        MAIN.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static boolean isUserLogined() {
        return loginUser != null;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
