/*
 * Finds the feedback editor, the send button, the checkbox, the description text and the
 * start-follow-up row by id and assigns them to the activity's fields. The send button and the row
 * both route to onViewClicked with the tapped view, which the activity switches on by id, and each
 * goes through a debouncing listener. unbind nulls the fields and detaches both listeners. The two
 * click views are kept in their own fields for that purpose.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MedSugFeedbackAct_ViewBinding implements Unbinder {
    private MedSugFeedbackAct target;

    private View view7f0a170b;
    private View view7f0a0951;

    public MedSugFeedbackAct_ViewBinding(MedSugFeedbackAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedSugFeedbackAct_ViewBinding(final MedSugFeedbackAct target, View source) {
        this.target = target;

        View view;
        target.etMedSugFeedback = Utils.findRequiredViewAsType(source, R.id.et_med_sug_feedback, "field 'etMedSugFeedback'", EditText.class);
        // One lookup serves both the field and the click handler, and castView checks the view's
        // type before it is assigned.
        view = Utils.findRequiredView(source, R.id.tv_send_med_sug_feedback, "field 'tvSendMedSugFeedback' and method 'onViewClicked'");
        target.tvSendMedSugFeedback = Utils.castView(view, R.id.tv_send_med_sug_feedback, "field 'tvSendMedSugFeedback'", TextView.class);
        view7f0a170b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbStartTrace = Utils.findRequiredViewAsType(source, R.id.cb_start_trace, "field 'cbStartTrace'", CheckBox.class);
        target.tvTraceInquiryDesc = Utils.findRequiredViewAsType(source, R.id.tv_trace_inquiry_desc, "field 'tvTraceInquiryDesc'", TextView.class);
        // The row follows the same pattern and also forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_start_trace, "field 'llStartTrace' and method 'onViewClicked'");
        target.llStartTrace = Utils.castView(view, R.id.ll_start_trace, "field 'llStartTrace'", LinearLayout.class);
        view7f0a0951 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedSugFeedbackAct target = this.target;
        // Throws if unbind has already run, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMedSugFeedback = null;
        target.tvSendMedSugFeedback = null;
        target.cbStartTrace = null;
        target.tvTraceInquiryDesc = null;
        target.llStartTrace = null;

        view7f0a170b.setOnClickListener(null);
        view7f0a170b = null;
        view7f0a0951.setOnClickListener(null);
        view7f0a0951 = null;
    }
}
