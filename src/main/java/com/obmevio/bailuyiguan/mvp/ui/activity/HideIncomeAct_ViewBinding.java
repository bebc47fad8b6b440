/*
 * Connects the income-hiding screen's two checkboxes to their fields by id, and unbind() clears
 * them again. Both views must exist in the layout with the CheckBox type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class HideIncomeAct_ViewBinding implements Unbinder {
    private HideIncomeAct target;

    public HideIncomeAct_ViewBinding(HideIncomeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public HideIncomeAct_ViewBinding(HideIncomeAct target, View source) {
        this.target = target;

        target.cbHideIncome = Utils.findRequiredViewAsType(source, R.id.cb_hide_income, "field 'cbHideIncome'", CheckBox.class);
        target.cbHideIncomeDetail = Utils.findRequiredViewAsType(source, R.id.cb_hide_income_detail, "field 'cbHideIncomeDetail'", CheckBox.class);
    }

    @Override
    public void unbind() {
        HideIncomeAct target = this.target;
        // Clearing target first means a repeated unbind throws, and nulling the fields drops the
        // activity's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbHideIncome = null;
        target.cbHideIncomeDetail = null;
    }
}
