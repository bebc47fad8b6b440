/*
 * Attaches the message text and the two button views of the common dialog layout to MDLikeDialog,
 * and detaches them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MDLikeDialog_ViewBinding implements Unbinder {
    private MDLikeDialog target;

    public MDLikeDialog_ViewBinding(MDLikeDialog target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent or the view is not a TextView.
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        target.tvNegButton = Utils.findRequiredViewAsType(source, R.id.tv_neg_button, "field 'tvNegButton'", TextView.class);
        target.tvPosButton = Utils.findRequiredViewAsType(source, R.id.tv_pos_button, "field 'tvPosButton'", TextView.class);
    }

    @Override
    public void unbind() {
        MDLikeDialog target = this.target;
        // Prevents a second unbind, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogContent = null;
        target.tvNegButton = null;
        target.tvPosButton = null;
    }
}
