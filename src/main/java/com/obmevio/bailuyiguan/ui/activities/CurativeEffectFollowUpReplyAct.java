/*
 * Lets the doctor type and send a reply to one follow-up feedback record, given by the feedback_id
 * extra. The send button posts the text with the feedback id, naming the current doctor as both
 * reply person and operator. On success the screen sets RESULT_OK and finishes, which the detail
 * screen uses to reload.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityCurativeEffectFollowUpReplyBinding;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 疗效回访回复
 */
public class CurativeEffectFollowUpReplyAct extends BaseActivity2<ActivityCurativeEffectFollowUpReplyBinding> {

    private String feedback_id;

    @Override
    protected void initialData(Intent intentData) {
        feedback_id = intentData.getStringExtra("feedback_id");

        vb.tvReplySend.setOnClickListener(v -> {
            insertTreatmentFollowReply();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 新增回复内容
     */
    private void insertTreatmentFollowReply() {
        Map<String, Object> map = new HashMap<>();
        map.put("feedback_id", feedback_id);
        // The text is read at the moment of the tap, so whatever is in the field then is what gets
        // sent.
        map.put("reply_content", vb.etReplyContent.getText().toString());
        map.put("reply_person_id", UserConfig.getGstDoctorId());
        map.put("reply_person_source", 4);
        map.put("reply_operator_id", UserConfig.getGstDoctorId());
        map.put("reply_operator_name", UserConfig.getUserName());
        // RESULT_OK is set only from the success callback, so the caller reloads only after the
        // reply has been accepted.
        Req.get(mActivity, OmoV5Presenter.class).omoInsertTreatmentFollowReply(true, map, response -> {
            setResult(RESULT_OK);
            finish();
        });

    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_outpatient_curative_effect_follow_up_reply_patient);
    }

    @NonNull
    @Override
    protected ActivityCurativeEffectFollowUpReplyBinding getViewBinding() {
        return ActivityCurativeEffectFollowUpReplyBinding.inflate(getLayoutInflater());
    }
}
