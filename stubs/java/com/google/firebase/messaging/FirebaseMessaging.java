// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging; Google Play services are not here).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

/** Plain stand-in: without Google Play services no push token can be had, so getToken fails. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private boolean autoInitEnabled;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public Task<String> getToken() {
        Task<String> task = new Task<>();
        task.setException(new IOException("SERVICE_NOT_AVAILABLE"));
        return task;
    }
}
