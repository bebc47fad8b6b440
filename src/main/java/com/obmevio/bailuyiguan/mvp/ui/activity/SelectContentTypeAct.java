/*
 * Shows a choice between publishing an article and publishing a video. ButterKnife binds the two
 * layouts, and a tap on either one opens the matching editor activity through the base class's
 * startNewAct before the click is reported to Sensors analytics.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SelectContentTypeAct extends BaseActivity {

    @BindView(R.id.cl_publish_article)
    ConstraintLayout clPublishArticle;
    @BindView(R.id.cl_publish_video)
    ConstraintLayout clPublishVideo;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_content_type;
    }

    @Override
    protected void initialData(Intent intent) {

    }

    @Override
    protected String getActTitle() {
        return "杏林医案";
    }

    /**
     * Both bound layouts share this handler. The tracking call sits after the switch, so any id
     * that reaches this method is tracked, whether or not it matched a case.
     */
    @OnClick({R.id.cl_publish_article,R.id.cl_publish_video})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_publish_article:
                startNewAct(DoctorArticleEditorAct.class);
                break;
            case R.id.cl_publish_video:
                startNewAct(UploadDoctorVideoAct.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
