/*
 * Activity that shows the app version name and provides GetSystemAvailableMemory, which
 * DebugInfoFloatCallbacks uses for its memory readout.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AboutBailu extends BaseActivity {

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;


    @Override
    public void initialData(Intent intent) {
        tvVersionName.setText(String.format("版本号：%s", AppUtils.getAppVersionName()));
        // The click listener only reports to analytics, and the long-click listener returns true,
        // so a long press is consumed with no other effect.
        tvVersionName.setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
        tvVersionName.setOnLongClickListener(v -> true);
    }


    /**
     * Reads free system memory through the top activity's ActivityManager; MemoryInfo.availMem is
     * given in bytes.
     */
    static long GetSystemAvailableMemory() {

        Activity act = ActivityUtils.getTopActivity();

        ActivityManager am = (ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        return mi.availMem;
    }


    @Override
    protected String getActTitle() {
        return "关于示例中医";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about_bailu;
    }

}
