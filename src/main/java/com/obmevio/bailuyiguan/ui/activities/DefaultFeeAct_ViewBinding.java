/*
 * Binds the five view fields of `DefaultFeeAct` from the activity's decor view, or from a given
 * root, and sets them back to null on unbind. One binding instance serves one unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DefaultFeeAct_ViewBinding implements Unbinder {
    private DefaultFeeAct target;

    public DefaultFeeAct_ViewBinding(DefaultFeeAct target) {
        // This constructor binds from the activity's decor view; the two-argument form lets a
        // caller pass a different root view.
        this(target, target.getWindow().getDecorView());
    }

    public DefaultFeeAct_ViewBinding(DefaultFeeAct target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the layout lacks the view or its type differs, so a
        // missing ID fails here rather than in `initialData`.
        target.tvServiceFeeIntro = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_intro, "field 'tvServiceFeeIntro'", TextView.class);
        target.cbServiceFeeStatus = Utils.findRequiredViewAsType(source, R.id.cb_service_fee_status, "field 'cbServiceFeeStatus'", CheckBox.class);
        target.tvSelectFee = Utils.findRequiredViewAsType(source, R.id.tv_select_fee, "field 'tvSelectFee'", TextView.class);
        target.llClickSelectFee = Utils.findRequiredViewAsType(source, R.id.ll_click_select_fee, "field 'llClickSelectFee'", LinearLayout.class);
        target.tvCommitChange = Utils.findRequiredViewAsType(source, R.id.tv_commit_change, "field 'tvCommitChange'", TextView.class);
    }

    @Override
    public void unbind() {
        DefaultFeeAct target = this.target;
        // The target reference is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvServiceFeeIntro = null;
        target.cbServiceFeeStatus = null;
        target.tvSelectFee = null;
        target.llClickSelectFee = null;
        target.tvCommitChange = null;
    }
}
