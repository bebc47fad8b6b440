/*
 * Connects SelectWithdrawalMethodsAct's one list field to the view in a layout and clears it on
 * unbind. The one-argument constructor searches the window's decor view, the lookup fails if the
 * view is missing or of the wrong type, and a second unbind throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SelectWithdrawalMethodsAct_ViewBinding implements Unbinder {
    private SelectWithdrawalMethodsAct target;

    public SelectWithdrawalMethodsAct_ViewBinding(SelectWithdrawalMethodsAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectWithdrawalMethodsAct_ViewBinding(SelectWithdrawalMethodsAct target, View source) {
        this.target = target;

        // Required, typed lookup, so the layout must contain rv_withdraw_methods as a
        // RecyclerView.
        target.rvWithdrawMethods = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_methods, "field 'rvWithdrawMethods'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectWithdrawalMethodsAct target = this.target;
        // A second call finds target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWithdrawMethods = null;
    }
}
