// Stand-in for RongCloud Push's PushCacheHelper: the push token cached in SharedPreferences.
package io.rong.push.common;

import android.content.Context;

public class PushCacheHelper {
    private static final PushCacheHelper INSTANCE = new PushCacheHelper();
    private static final String SP_NAME = "RongPushAppConfig";

    public static PushCacheHelper getInstance() {
        return INSTANCE;
    }

    public String getToken(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString("token", "");
    }

    public void saveToken(Context context, String token) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString("token", token).apply();
    }
}
