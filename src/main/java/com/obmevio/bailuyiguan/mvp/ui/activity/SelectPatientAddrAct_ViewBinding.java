/*
 * Connects SelectPatientAddrAct's three view fields to the views in a layout and clears them
 * again. The one-argument constructor searches the activity window's decor view. Each lookup is
 * required and typed, so a missing view or wrong type fails at bind time. unbind may run once; a
 * second call throws because target is already null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind.
 */
public class SelectPatientAddrAct_ViewBinding implements Unbinder {
    private SelectPatientAddrAct target;

    public SelectPatientAddrAct_ViewBinding(SelectPatientAddrAct target) {
        // Searches the whole window, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectPatientAddrAct_ViewBinding(SelectPatientAddrAct target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
    }

    @Override
    public void unbind() {
        SelectPatientAddrAct target = this.target;
        // Null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the views.
        target.rvContent = null;
        target.myRefreshLayout = null;
        target.searchableTitleBar = null;
    }
}
