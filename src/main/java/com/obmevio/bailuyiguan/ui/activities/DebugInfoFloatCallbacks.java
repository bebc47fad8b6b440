/*
 * Fills a floating debug panel once it is created. createdResult writes build details into its
 * tv_debug_info text view, a tap refreshes that text with current memory figures, and a long press
 * is handled by DebugInfoLongClickListener, which dismisses the panel. Available memory comes from
 * AboutBailu's static method.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.os.Debug;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

class DebugInfoFloatCallbacks extends RtcManager.OnVideoFloatCallbacks{
    final AboutBailu aboutBailu;

    DebugInfoFloatCallbacks(AboutBailu aboutBailu) {
        this.aboutBailu = aboutBailu;
    }

    @Override
    public void createdResult(boolean isCreated, String msg, View view) {
        // Without a view there is nothing to fill, so the callback returns before any listener is
        // attached.
        if (view == null) {
            return;
        }

        // The three flag fields are fixed "FALSE" strings, made by upper-casing
        // String.valueOf(false).
        UiUtils.getView(TextView.class, view, R.id.tv_debug_info).setText(
                String.format(
                        "-----DEBUG INFO-----\n[VERSION_NAME]:[%s]\n[VERSION_CODE]:[%s]\n[BUILD_TIME]:[%s]\n[DEV]:[%s]\n[DEBUGGABLE]:[%s]\n[LOG]:[%s]",
                        AppUtils.getAppVersionName(),
                        AppUtils.getAppVersionCode(),
                        "20250807204200",
                        String.valueOf(false).toUpperCase(),
                        String.valueOf(false).toUpperCase(),
                        String.valueOf(false).toUpperCase()
                )
        );

        UiUtils.getView(TextView.class, view, R.id.tv_debug_info).setOnClickListener(v -> {

            // Debug.getMemoryInfo reports this process's PSS values in kilobytes; dividing by
            // 1024f gives megabytes, so 204800 kB shows as 200.0 MB.
            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);
            long totalMemory = memoryInfo.getTotalPss();
            long dalvikMemory = memoryInfo.dalvikPss;
            long nativeMemory = memoryInfo.nativePss;
            long otherMemory = memoryInfo.otherPss;

            long availMem = AboutBailu.GetSystemAvailableMemory();

            Log.d("Memory", "Total memory: " + totalMemory / 1024f + " MB");
            Log.d("Memory", "Dalvik memory: " + dalvikMemory / 1024f + " MB");
            Log.d("Memory", "Native memory: " + nativeMemory / 1024f + " MB");
            Log.d("Memory", "Other memory: " + otherMemory / 1024f + " MB");

            // Rebuilds the whole text from the same header with the memory lines appended, so each
            // tap replaces the previous readout rather than adding to it.
            UiUtils.getView(TextView.class, view, R.id.tv_debug_info).setText(
                    String.format(
                            "-----DEBUG INFO-----\n[VERSION_NAME]:[%s]\n[VERSION_CODE]:[%s]\n[BUILD_TIME]:[%s]\n[DEV]:[%s]\n[DEBUGGABLE]:[%s]\n[LOG]:[%s]\n\n[Total memory]:[%s]\n\n[Dalvik memory]:[%s]\n\n[Native memory]:[%s]\n\n[Other memory]:[%s]\n\n[Avail memory]:[%s]",
                            AppUtils.getAppVersionName(),
                            AppUtils.getAppVersionCode(),
                            "20250807204200",
                            String.valueOf(false).toUpperCase(),
                            String.valueOf(false).toUpperCase(),
                            String.valueOf(false).toUpperCase(),
                            totalMemory / 1024f + " MB",
                            dalvikMemory / 1024f + " MB",
                            nativeMemory / 1024f + " MB",
                            otherMemory / 1024f + " MB",
                            availMem + " MB"
                    )
            );


            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The long-press listener is a separate class that keeps a reference to this callback
        // object.
        UiUtils.getView(TextView.class, view, R.id.tv_debug_info).setOnLongClickListener(new DebugInfoLongClickListener(this));
    }
}
