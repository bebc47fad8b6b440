// Stand-in for RongCloud Push's PushConfigCenter: reads a channel's token from the cached "TYPE|token".
package io.rong.push.pushconfig;

import android.text.TextUtils;

import io.rong.push.PushType;

public class PushConfigCenter {

    public static String getToken(String cached, PushType type) {
        if (TextUtils.isEmpty(cached)) {
            return null;
        }
        String prefix = type.getName() + "|";
        return cached.startsWith(prefix) ? cached.substring(prefix.length()) : null;
    }
}
