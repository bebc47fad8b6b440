/*
 * Binds seven TextView fields of the purchase-result activity to views found by id, and releases
 * them on unbind. Each constructor looks up every id under a root view and casts it to TextView.
 * unbind() nulls those fields and the stored target, so the binding can be cleared only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * 经典方系统开通结果 Activity ViewBinding
 */
public class ClassicRecipePurchaseResultAct_ViewBinding implements Unbinder {
    private ClassicRecipePurchaseResultAct target;

    public ClassicRecipePurchaseResultAct_ViewBinding(ClassicRecipePurchaseResultAct target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's window are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ClassicRecipePurchaseResultAct_ViewBinding(ClassicRecipePurchaseResultAct target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view
        // is not a TextView, so a layout mismatch fails at bind time rather than later.
        target.tvOrderStatusStr = Utils.findRequiredViewAsType(source, R.id.tv_order_status_str, "field 'tvOrderStatusStr'", TextView.class);
        target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.tvOrderPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_method, "field 'tvOrderPayMethod'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvStartClassicRecipeSystem = Utils.findRequiredViewAsType(source, R.id.tv_start_classic_recipe_system,
                "field 'tvStartClassicRecipeSystem'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassicRecipePurchaseResultAct target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared first, so a repeat call is caught by the check above.
        this.target = null;

        target.tvOrderStatusStr = null;
        target.tvOrderDesc = null;
        target.tvOrderName = null;
        target.tvOrderAmount = null;
        target.tvOrderPayMethod = null;
        target.tvOrderTime = null;
        target.tvStartClassicRecipeSystem = null;
    }
}
