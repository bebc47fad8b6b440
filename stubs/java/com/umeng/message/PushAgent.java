// Stand-in for Umeng Push's PushAgent (com.umeng.message; push 6.2.0 and later, which Umeng common 9.5.6 needs, are not served).
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in: registering needs Umeng's push service, which is not rebuilt, so it always ends
 * with onFailure and there is no device token.
 */
public class PushAgent {
    private static PushAgent instance;
    /** Marks a push SDK of 6.2.0 or later: Umeng's common library (9.3.x and later) only checks that it is declared. */
    private static boolean isZyb;
    private final Handler main = new Handler(Looper.getMainLooper());

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        main.post(() -> callback.onFailure("-1", "push service not available"));
    }

    public String getRegistrationId() {
        return "";
    }

    public void onAppStart() {
    }
}
