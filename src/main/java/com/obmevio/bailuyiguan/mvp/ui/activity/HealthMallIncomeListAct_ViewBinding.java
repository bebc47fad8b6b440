/*
 * Binds the income list activity's recycler view and refresh layout from a root view into its
 * fields, and clears them on unbind. The one-argument constructor uses the window's decor view, so
 * the content view must already be set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HealthMallIncomeListAct_ViewBinding implements Unbinder {
    private HealthMallIncomeListAct target;

    public HealthMallIncomeListAct_ViewBinding(HealthMallIncomeListAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public HealthMallIncomeListAct_ViewBinding(HealthMallIncomeListAct target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        // Throws if this id is missing or is not a refresh layout.
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HealthMallIncomeListAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
    }
}
