/*
 * Screen titled for writing a full medical record. It sets its own layout in onCreate while
 * getLayout returns 0, and it loads no data.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class FullDiseaseHistoryAct extends BaseActivity {

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected String getActTitle() {
        return "写完整病历";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set only after the base onCreate has returned.
        setContentView(R.layout.activity_full_disease_history);
    }

    @Override
    protected void initialData(Intent savedInstanceState) {

    }
}
