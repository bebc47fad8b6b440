/*
 * Butter Knife view binding for CheckTraceInquiryTemplateAct. The superclass binding fills the
 * inherited fields first, then this binding looks up the edit button. unbind() clears that field
 * before handing off to the superclass, and it throws if called twice.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CheckTraceInquiryTemplateAct_ViewBinding extends BaseOtherCheckInquiryTemplateAct_ViewBinding {
    private CheckTraceInquiryTemplateAct target;

    @UiThread
    public CheckTraceInquiryTemplateAct_ViewBinding(CheckTraceInquiryTemplateAct target) {
        // With no explicit root, views are looked up under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckTraceInquiryTemplateAct_ViewBinding(CheckTraceInquiryTemplateAct target, View source) {
        super(target, source);

        this.target = target;

        // The lookup fails if the layout has no tv_edit_trace_inquiry_tpl view or if it is not a
        // TextView.
        target.tvEditTraceInquiryTpl = Utils.findRequiredViewAsType(source, R.id.tv_edit_trace_inquiry_tpl, "field 'tvEditTraceInquiryTpl'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckTraceInquiryTemplateAct target = this.target;
        // target is nulled on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This subclass's field is released before the superclass clears the inherited fields.
        target.tvEditTraceInquiryTpl = null;

        super.unbind();
    }
}
