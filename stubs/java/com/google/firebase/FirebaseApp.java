// Stand-in for Firebase's FirebaseApp (com.google.firebase; Firebase is not used here).
package com.google.firebase;

import android.content.Context;

/** The default Firebase app; needs the app's Firebase settings. */
public final class FirebaseApp {
    private static FirebaseApp instance;
    private final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    /** Returns null when the app has no Firebase settings. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            FirebaseOptions options = FirebaseOptions.fromResource(context);
            if (options == null) return null;
            instance = new FirebaseApp(options);
        }
        return instance;
    }

    public FirebaseOptions getOptions() {
        return options;
    }
}
