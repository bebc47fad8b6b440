// Stand-in for RongCloud IMKit's RouteUtils: opens the activities the app registered for the kit.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import io.rong.common.rlog.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    private static final String TAG = "RouteUtils";
    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public enum RongActivityType {
        ConversationActivity,
        ConversationListActivity,
        SubConversationListActivity,
        WebViewActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        ACTIVITIES.put(type, activityClass);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        if (context == null || type == null || TextUtils.isEmpty(targetId)) {
            RLog.e(TAG, "routeToConversationActivity: invalid arguments");
            return;
        }
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.ConversationActivity);
        // With no registered activity this stub only logs and opens nothing, unlike IMKit, which
        // falls back to its own built-in conversation activity.
        if (activity == null) {
            RLog.e(TAG, "routeToConversationActivity: no conversation activity registered");
            return;
        }
        ConversationIdentifier identifier = ConversationIdentifier.obtain(type, targetId, "");
        Intent intent = new Intent(context, activity);
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.getName().toLowerCase());
        intent.putExtra("ConversationIdentifier", identifier);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.SubConversationListActivity);
        // Likewise, nothing opens here without a registered activity, whereas IMKit uses its
        // built-in sub-conversation list activity.
        if (context == null || activity == null) {
            RLog.e(TAG, "routeToSubConversationListActivity: no activity registered");
            return;
        }
        Intent intent = new Intent(context, activity);
        intent.putExtra("ConversationType", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /** A registered web activity gets the url as "url"; otherwise the system opens it. */
    public static void routeToWebActivity(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Class<? extends Activity> activity = ACTIVITIES.get(RongActivityType.WebViewActivity);
        Intent intent = activity != null ? new Intent(context, activity).putExtra("url", url) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
