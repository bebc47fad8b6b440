/*
 * Connects TraceIntroAct's five @BindView fields (intro text, name, question count, question
 * container, upload title) to views under a root view, throwing if an id is missing or the type
 * differs, and nulls them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class TraceIntroAct_ViewBinding implements Unbinder {
    private TraceIntroAct target;

    @UiThread
    public TraceIntroAct_ViewBinding(TraceIntroAct target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TraceIntroAct_ViewBinding(TraceIntroAct target, View source) {
        // The target is kept only so unbind can reach its fields later.
        this.target = target;

        target.tvTraceIntro = Utils.findRequiredViewAsType(source, R.id.tv_trace_intro, "field 'tvTraceIntro'", TextView.class);
        target.tvTraceName = Utils.findRequiredViewAsType(source, R.id.tv_trace_name, "field 'tvTraceName'", TextView.class);
        target.tvTraceContentNum = Utils.findRequiredViewAsType(source, R.id.tv_trace_content_num, "field 'tvTraceContentNum'", TextView.class);
        target.llInquiryTraceContainer = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_trace_container, "field 'llInquiryTraceContainer'", LinearLayout.class);
        target.tvUploadimgTitle = Utils.findRequiredViewAsType(source, R.id.tv_uploadimg_title, "field 'tvUploadimgTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TraceIntroAct target = this.target;
        // Only one unbind is allowed; clearing target first makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the five lookups above, one reset per bound field.
        target.tvTraceIntro = null;
        target.tvTraceName = null;
        target.tvTraceContentNum = null;
        target.llInquiryTraceContainer = null;
        target.tvUploadimgTitle = null;
    }
}
