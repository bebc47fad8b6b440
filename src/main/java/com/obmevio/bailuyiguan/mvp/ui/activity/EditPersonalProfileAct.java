/*
 * Lets the user edit the doctor introduction text received in the "text" extra, then returns the
 * edited text to the caller under the same key with RESULT_OK and closes when save is tapped.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 编辑医师介绍界面
 */
public class EditPersonalProfileAct extends BaseActivity {

    @BindView(R.id.et_personal_profile_text)
    EditText etPersonalProfileText;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void initialData(Intent intent) {
        // If the screen was opened without extras, editing starts from an empty field.
        if (mExtras != null) {
            etPersonalProfileText.setText(mExtras.getString("text"));
        }
        tvSave.setOnClickListener(v -> {
            // Returning under "text" lets the caller read the result with the key it used to pass
            // the starting value.
            setResult(Activity.RESULT_OK, new Intent().putExtra("text", ConvertUtils.getString(etPersonalProfileText)));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return "编辑医师介绍";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_personal_profile;
    }

}
