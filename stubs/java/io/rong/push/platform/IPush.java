// Stand-in for RongCloud Push's IPush: a vendor push channel that registers for a token.
package io.rong.push.platform;

import android.content.Context;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.pushconfig.PushConfig;

public interface IPush {
    void register(Context context, PushConfig config, long id);

    PushType getPushType();

    static void onGetTokenError(PushType type, long code, String message) {
        PushManager.getInstance().onGetTokenError(type, code, message);
    }
}
