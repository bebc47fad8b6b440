/*
 * Binds the seven views of the call-record screen into fields of a CallRecordAct, and unbind
 * clears them again. Each field is filled by looking up its id under one root view and casting the
 * view to the field's type. The unbind method nulls every field and works only once for each
 * binding instance.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public class CallRecordAct_ViewBinding implements Unbinder {
    private CallRecordAct target;

    public CallRecordAct_ViewBinding(CallRecordAct target) {
        // With no root given, the activity window's decor view is the search root, so the whole
        // window is searched. The layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CallRecordAct_ViewBinding(CallRecordAct target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the given class. The layout must therefore contain all seven views.
        target.ivPlayButton = Utils.findRequiredViewAsType(source, R.id.iv_play_button, "field 'ivPlayButton'", AppCheckedImageView.class);
        target.tvCallDate = Utils.findRequiredViewAsType(source, R.id.tv_call_date, "field 'tvCallDate'", TextView.class);
        target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
        target.tvCurrentProcess = Utils.findRequiredViewAsType(source, R.id.tv_current_process, "field 'tvCurrentProcess'", TextView.class);
        target.tvTotalDuration = Utils.findRequiredViewAsType(source, R.id.tv_total_duration, "field 'tvTotalDuration'", TextView.class);
        target.sbAudio = Utils.findRequiredViewAsType(source, R.id.sb_audio, "field 'sbAudio'", SeekBar.class);
        target.tvConversationText = Utils.findRequiredViewAsType(source, R.id.tv_conversation_text, "field 'tvConversationText'", TextView.class);
    }

    @Override
    public void unbind() {
        CallRecordAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call hit the exception above
        // instead of running again.
        this.target = null;

        target.ivPlayButton = null;
        target.tvCallDate = null;
        target.tvPatientInfo = null;
        target.tvCurrentProcess = null;
        target.tvTotalDuration = null;
        target.sbAudio = null;
        target.tvConversationText = null;
    }
}
