/*
 * Publishes the running Application in a static field and tracks every live activity through
 * lifecycle callbacks, adding each on creation and removing it on destruction. exitApp uses that
 * list to finish them all before ending the process. getBaseApplication returns null until
 * onCreate has run.
 */
package com.quanevio.baseproject;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application of the base module: gives the running instance and can close all its activities.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;
    /**
     * Changed only by the lifecycle callbacks, on the main thread; it holds strong references
     * until each activity is destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getBaseApplication() {
        return baseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Finishes every open activity and ends the process.
     */
    public void exitApp() {
        // Iterates over a copy so a removal by onActivityDestroyed can't disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Exits without waiting for the finished activities to be destroyed.
        System.exit(0);
    }
}
