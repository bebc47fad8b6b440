/*
 * Finds the content list and the refresh layout by id within a given view and assigns them to the
 * activity, and unbind nulls both so the activity no longer holds those views.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UsualPharmacyRemarkAct_ViewBinding implements Unbinder {

    private UsualPharmacyRemarkAct target;

    public UsualPharmacyRemarkAct_ViewBinding(UsualPharmacyRemarkAct target) {
        // Without an explicit root, the lookup starts at the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UsualPharmacyRemarkAct_ViewBinding(UsualPharmacyRemarkAct target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        UsualPharmacyRemarkAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail at the null check above.
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
    }
}
