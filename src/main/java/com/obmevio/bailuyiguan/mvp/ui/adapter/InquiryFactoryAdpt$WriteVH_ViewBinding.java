/*
 * Adds the answer-sample TextView to the shared row bindings for WriteVH holders. It uses the same
 * view id as the PicVH binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryFactoryAdpt$WriteVH_ViewBinding extends InquiryFactoryAdpt$BaseVH_ViewBinding {
    private InquiryFactoryAdpt.WriteVH target;

    public InquiryFactoryAdpt$WriteVH_ViewBinding(InquiryFactoryAdpt.WriteVH target, View source) {
        // The shared row views are bound first by the base constructor, using the same source
        // view.
        super(target, source);

        this.target = target;

        target.tvAnswerSample = Utils.findRequiredViewAsType(source, R.id.tv_answer_sample, "field 'tvAnswerSample'", TextView.class);
    }

    @Override
    public void unbind() {
        InquiryFactoryAdpt.WriteVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAnswerSample = null;

        // Base fields are cleared after this level's field. A repeated call throws at this class's
        // own null check before super.unbind is reached.
        super.unbind();
    }
}
