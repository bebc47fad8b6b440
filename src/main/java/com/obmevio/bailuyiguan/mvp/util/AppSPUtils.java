/*
 * Wraps one SharedPreferences file, named "bailuyiguan" unless another name is given, opened in
 * private mode with a single Editor reused for writes. getInstance lazily creates a shared
 * instance with double-checked locking on the class; the public constructors make independent
 * instances. Each put commits synchronously, so the value is saved when the call returns.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class AppSPUtils {

    private final static String SP_NAME = "bailuyiguan";
    /**
     * volatile so a thread in getInstance's unlocked check sees a fully built instance.
     */
    private volatile static AppSPUtils mAppSpUtils;
    private Context context;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;

    public AppSPUtils(Context context) {
        this(context, SP_NAME);
    }

    public AppSPUtils(Context context, String spName) {
        // Stores the application context, so holding this object does not keep an Activity alive.
        this.context = context.getApplicationContext();
        sp = this.context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        editor = sp.edit();
    }


    /**
     * The context matters only on the first call; later calls return the existing instance
     * whatever context is passed.
     */
    public static AppSPUtils getInstance(Context context) {
        if (mAppSpUtils == null) {
            synchronized (AppSPUtils.class) {
                if (mAppSpUtils == null) {
                    mAppSpUtils = new AppSPUtils(context);
                }
            }
        }
        return mAppSpUtils;
    }

    /**
     * Changes made through this editor are saved only when committed or applied.
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, Boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        // A null key is ignored instead of being written.
        if (key == null) {
            return;
        }
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public void remove(String key) {
        // Uses a fresh editor rather than the shared one and commits only this removal.
        sp.edit().remove(key).commit();
    }
}
