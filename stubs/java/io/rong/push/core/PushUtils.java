// Stand-in for RongCloud Push's PushUtils: Google Play services are absent here.
package io.rong.push.core;

import android.content.Context;

public class PushUtils {

    /** 1 (SERVICE_MISSING): there are no Google Play services to check. */
    public static long checkPlayServices(Context context) {
        return 1;
    }
}
