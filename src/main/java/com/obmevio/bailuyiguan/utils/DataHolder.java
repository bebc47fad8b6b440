/*
 * A process-wide key-value store for temporary objects passed between parts of the app.
 * getInstance creates the single instance lazily, and setData, getData and clearData all act on
 * one shared ArrayMap. A later setData with the same key replaces the earlier value, and clearData
 * removes every entry.
 */
package com.obmevio.bailuyiguan.utils;

import android.util.ArrayMap;

/**
 * 数据存储器
 * 保存临时要用到的数据
 */
@SuppressWarnings("unused")
public class DataHolder {
    /**
     * volatile lets the double-checked lookup in getInstance see a fully built instance.
     */
    private static volatile DataHolder instance;

    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                // Checked again under the lock so two threads that both passed the first check
                // create only one instance.
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Values are stored as Object, so callers of getData must cast to the type they stored.
     */
    private final ArrayMap<String, Object> dataList = new ArrayMap<>();

    public void setData(String key, Object o) {
        try {
            dataList.put(key, o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Object getData(String key) {
        try {
            // A missing key and a key stored with null both give null.
            if (dataList.containsKey(key))
                return dataList.get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void clearData() {
        try {
            dataList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
