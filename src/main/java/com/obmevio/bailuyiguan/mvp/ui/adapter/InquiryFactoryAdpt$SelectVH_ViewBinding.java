/*
 * Adds the options RecyclerView to the shared row bindings for SelectVH holders.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryFactoryAdpt$SelectVH_ViewBinding extends InquiryFactoryAdpt$BaseVH_ViewBinding {
    private InquiryFactoryAdpt.SelectVH target;

    public InquiryFactoryAdpt$SelectVH_ViewBinding(InquiryFactoryAdpt.SelectVH target, View source) {
        // The shared row views are bound first by the base constructor, using the same source
        // view.
        super(target, source);

        this.target = target;

        target.rlQuestionOptions = Utils.findRequiredViewAsType(source, R.id.rl_question_options, "field 'rlQuestionOptions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InquiryFactoryAdpt.SelectVH target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the RecyclerView field belongs to this level, and super.unbind clears the rest.
        target.rlQuestionOptions = null;

        super.unbind();
    }
}
