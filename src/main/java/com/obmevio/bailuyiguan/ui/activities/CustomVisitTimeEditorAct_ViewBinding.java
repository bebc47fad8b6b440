/*
 * Binds `rvVisitDate` in `CustomVisitTimeEditorAct` from the activity's decor view, or from a
 * given root, and clears it on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CustomVisitTimeEditorAct_ViewBinding implements Unbinder {
    private CustomVisitTimeEditorAct target;

    public CustomVisitTimeEditorAct_ViewBinding(CustomVisitTimeEditorAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomVisitTimeEditorAct_ViewBinding(CustomVisitTimeEditorAct target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks this view or its type does not match.
        target.rvVisitDate = Utils.findRequiredViewAsType(source, R.id.rv_visit_date, "field 'rvVisitDate'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomVisitTimeEditorAct target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVisitDate = null;
    }
}
