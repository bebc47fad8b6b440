/*
 * A screen that shows the module_medicament_setting layout with a null title and loads no data.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class SampleAct extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.module_medicament_setting;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {
    }
}
