/*
 * Binds the patient list and refresh layout of PatientsWithCategoryAct by id under a root view and
 * nulls both on unbind. unbind throws if called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PatientsWithCategoryAct_ViewBinding implements Unbinder {
    private PatientsWithCategoryAct target;

    public PatientsWithCategoryAct_ViewBinding(PatientsWithCategoryAct target) {
        // Searches from the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public PatientsWithCategoryAct_ViewBinding(PatientsWithCategoryAct target, View source) {
        this.target = target;

        // Throws when the id is missing or the view is not of the requested class.
        target.rvBillQueue = Utils.findRequiredViewAsType(source, R.id.rv_bill_queue, "field 'rvBillQueue'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PatientsWithCategoryAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBillQueue = null;
        target.mRefreshLayout = null;
    }
}
