/*
 * Assigns PatientListAct's four bound view fields by ID from a source view, which defaults to the
 * activity window's decor view. Every lookup is required and typed, so a missing view or a view of
 * another class fails at binding time. unbind nulls the same fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public class PatientListAct_ViewBinding implements Unbinder {
    private PatientListAct target;

    public PatientListAct_ViewBinding(PatientListAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public PatientListAct_ViewBinding(PatientListAct target, View source) {
        this.target = target;

        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
        target.rvPatientList = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvPatientList'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    }

    @Override
    public void unbind() {
        PatientListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind call throw
        // IllegalStateException instead of running twice.
        this.target = null;

        target.indexableLayout = null;
        target.rvPatientList = null;
        target.myRefreshLayout = null;
        target.searchableTitleBar = null;
    }
}
