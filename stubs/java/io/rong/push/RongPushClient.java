// Stand-in for RongCloud Push's RongPushClient: there is no push service here, so nothing runs.
package io.rong.push;

import android.app.Activity;
import android.content.Context;

public class RongPushClient {

    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, CUSTOMER_SERVICE, SYSTEM, APP_PUBLIC_SERVICE, PUBLIC_SERVICE, PUSH_SERVICE
    }

    /** No push service is running, so there is nothing to stop. */
    public static void stopService(Context context) {
    }

    /** No vendor push SDK is present, so there is nothing to update. */
    public static void resolveHMSCoreUpdate(Activity activity) {
    }
}
