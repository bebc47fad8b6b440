/*
 * Looks up the activity's visit-date RecyclerView in a view tree, stores it in the activity's
 * field, and clears that field on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DocVideoVisitEditorAct_ViewBinding implements Unbinder {
    private DocVideoVisitEditorAct target;

    public DocVideoVisitEditorAct_ViewBinding(DocVideoVisitEditorAct target) {
        // The window's decor view is the search root, so the lookup covers the activity's entire
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public DocVideoVisitEditorAct_ViewBinding(DocVideoVisitEditorAct target, View source) {
        this.target = target;
        
        // Throws if the id is missing or is not a RecyclerView.
        target.rvVisitDate = Utils.findRequiredViewAsType(source, R.id.rv_visit_date, "field 'rvVisitDate'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DocVideoVisitEditorAct target = this.target;
        // A second unbind fails here because the target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.rvVisitDate = null;
    }
}
