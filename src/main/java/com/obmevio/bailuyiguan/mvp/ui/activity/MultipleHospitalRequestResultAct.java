/*
 * Shows the result screen of a multiple-practice request. Its one button asks ActivityCollector to
 * finish the clinic list, the clinic detail and this activity's class together.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MultipleHospitalRequestResultAct extends BaseActivity {

    @BindView(R.id.tv_return_to_home)
    TextView tvReturnToHome;

    @Override
    protected void initialData(Intent intent) {
        tvReturnToHome.setOnClickListener(v -> {
            // Passing getClass() puts this screen itself in the set of activities to finish, along
            // with the two list and detail screens.
            ActivityCollector.finishActivityByClass(MultipleHospitalListAct.class,
                    MultipleHospitalDetailAct.class, getClass());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return "多点执业申请";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_multiple_hospital_request_result;
    }
}
