/*
 * Assigns SubAccountForwardRecipeResultAct's single return button from the given view tree and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SubAccountForwardRecipeResultAct_ViewBinding implements Unbinder {
    private SubAccountForwardRecipeResultAct target;

    public SubAccountForwardRecipeResultAct_ViewBinding(SubAccountForwardRecipeResultAct target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SubAccountForwardRecipeResultAct_ViewBinding(SubAccountForwardRecipeResultAct target, View source) {
        this.target = target;

        target.tvReturnToHomepage = Utils.findRequiredViewAsType(source, R.id.tv_return_to_homepage, "field 'tvReturnToHomepage'", TextView.class);
    }

    @Override
    public void unbind() {
        SubAccountForwardRecipeResultAct target = this.target;
        // The null check plus clearing target makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturnToHomepage = null;
    }
}
