/*
 * Lets the user edit a text received in the "text" extra and, when save is tapped, returns the
 * edited text to the caller under the same "text" key with RESULT_OK and closes the screen.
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
 * 编辑特色疗法界面
 */
public class EditFeaturedMethodAct extends BaseActivity {

    @BindView(R.id.et_featured_method_text)
    EditText etFeaturedMethodText;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected void initialData(Intent intent) {
        // Without extras the field starts empty, and saving still returns whatever the user typed.
        if (mExtras != null) {
            etFeaturedMethodText.setText(mExtras.getString("text"));
        }
        tvSave.setOnClickListener(v -> {
            // The same "text" key is used going out as coming in, so the caller reads the edited
            // value the same way it sent the original.
            setResult(Activity.RESULT_OK, new Intent().putExtra("text", ConvertUtils.getString(etFeaturedMethodText)));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected String getActTitle() {
        return "编辑特色疗法";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_featured_method;
    }

}
