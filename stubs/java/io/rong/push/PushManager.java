// Stand-in for RongCloud Push's PushManager: keeps the token a push channel reported.
package io.rong.push;

import android.content.Context;

import io.rong.push.common.PushCacheHelper;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void onReceiveToken(Context context, PushType type, String token, String extra, boolean cache) {
        if (cache) {
            PushCacheHelper.getInstance().saveToken(context, type.getName() + "|" + token);
        }
    }

    public void onGetTokenError(PushType type, long code, String message) {
        io.rong.common.rlog.RLog.e("PushManager", type.getName() + " token error " + code + ": " + message);
    }
}
