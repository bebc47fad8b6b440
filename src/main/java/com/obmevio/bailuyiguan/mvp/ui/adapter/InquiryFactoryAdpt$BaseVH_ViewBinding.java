/*
 * Binds the views shared by every question row holder: the new-inquiry tip, index, description and
 * type texts, four RelativeLayout action areas for moving up, moving down, editing and deleting,
 * and a bottom line view. The PicVH, SelectVH and WriteVH bindings extend this class. They call
 * its constructor first and call its unbind after clearing their own field.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryFactoryAdpt$BaseVH_ViewBinding implements Unbinder {
    /**
     * Subclasses keep a separate target field, so each level's null check in unbind works
     * independently.
     */
    private InquiryFactoryAdpt.BaseVH target;

    public InquiryFactoryAdpt$BaseVH_ViewBinding(InquiryFactoryAdpt.BaseVH target, View source) {
        this.target = target;

        target.tvNewInquiryTip = Utils.findRequiredViewAsType(source, R.id.tv_new_inquiry_tip, "field 'tvNewInquiryTip'", TextView.class);
        target.tvQuestionIndex = Utils.findRequiredViewAsType(source, R.id.tv_question_index, "field 'tvQuestionIndex'", TextView.class);
        target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_question_desc, "field 'tvQuestionDesc'", TextView.class);
        target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tvQuestionType'", TextView.class);
        target.rlMoveUp = Utils.findRequiredViewAsType(source, R.id.rl_move_up, "field 'rlMoveUp'", RelativeLayout.class);
        target.rlMoveDown = Utils.findRequiredViewAsType(source, R.id.rl_move_down, "field 'rlMoveDown'", RelativeLayout.class);
        target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
        target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
        // The bottom line is bound as a plain View, so its view type is not checked.
        target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
    }

    @Override
    public void unbind() {
        InquiryFactoryAdpt.BaseVH target = this.target;
        // A second unbind fails here. This runs after a subclass has nulled its own target,
        // because each level clears only its own reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNewInquiryTip = null;
        target.tvQuestionIndex = null;
        target.tvQuestionDesc = null;
        target.tvQuestionType = null;
        target.rlMoveUp = null;
        target.rlMoveDown = null;
        target.rlEdit = null;
        target.rlDel = null;
        target.viewBottomLine = null;
    }
}
