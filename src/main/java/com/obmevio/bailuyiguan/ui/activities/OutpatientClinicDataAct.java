/*
 * Sets up the three period switches on the outpatient data screen as a one-of-three choice. Day
 * starts selected, and tapping an unselected switch selects it and clears the other two. Every tap
 * is reported to the analytics auto-track helper.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityOutpatientClinicDataBinding;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OutpatientClinicDataAct extends BaseActivity2<ActivityOutpatientClinicDataBinding> {
    @Override
    protected void initialData(Intent intent) {
        // Day is selected before any handler is attached, so exactly one switch is selected from
        // the start.
        vb.tvDaySwitch.setSelected(true);
        vb.tvDaySwitch.setOnClickListener(v -> {
            // Tapping an already selected switch changes nothing, but the click is still reported.
            if (!vb.tvDaySwitch.isSelected()) {
                vb.tvDaySwitch.setSelected(true);
                vb.tvWeekSwitch.setSelected(false);
                vb.tvMonthSwitch.setSelected(false);
            }
            // Each handler reports its own click after any selection change.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvWeekSwitch.setOnClickListener(v -> {
            if (!vb.tvWeekSwitch.isSelected()) {
                vb.tvDaySwitch.setSelected(false);
                vb.tvWeekSwitch.setSelected(true);
                vb.tvMonthSwitch.setSelected(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvMonthSwitch.setOnClickListener(v -> {
            if (!vb.tvMonthSwitch.isSelected()) {
                vb.tvDaySwitch.setSelected(false);
                vb.tvWeekSwitch.setSelected(false);
                vb.tvMonthSwitch.setSelected(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_outpatient_clinic_data);
    }

    @Override
    protected ActivityOutpatientClinicDataBinding getViewBinding() {
        return ActivityOutpatientClinicDataBinding.inflate(getLayoutInflater());
    }
}
