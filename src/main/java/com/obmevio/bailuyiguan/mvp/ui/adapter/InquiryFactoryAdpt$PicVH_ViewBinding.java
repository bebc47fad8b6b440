/*
 * Adds the answer-sample TextView to the shared row bindings for PicVH holders.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryFactoryAdpt$PicVH_ViewBinding extends InquiryFactoryAdpt$BaseVH_ViewBinding {
    private InquiryFactoryAdpt.PicVH target;

    public InquiryFactoryAdpt$PicVH_ViewBinding(InquiryFactoryAdpt.PicVH target, View source) {
        // The base constructor binds the shared row views before the extra field is looked up.
        super(target, source);

        this.target = target;

        target.tvAnswerSample = Utils.findRequiredViewAsType(source, R.id.tv_answer_sample, "field 'tvAnswerSample'", TextView.class);
    }

    @Override
    public void unbind() {
        InquiryFactoryAdpt.PicVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAnswerSample = null;

        // Base fields are cleared last. The base class checks its own target reference, so this
        // call still passes after the field above is nulled.
        super.unbind();
    }
}
