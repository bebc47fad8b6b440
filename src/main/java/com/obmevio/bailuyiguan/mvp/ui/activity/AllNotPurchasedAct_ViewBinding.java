/*
 * Finds the activity's list, refresh layout and remind button by id under a root view and stores
 * them in its fields; the one-argument constructor uses the window's decor view as that root.
 * unbind nulls those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllNotPurchasedAct_ViewBinding implements Unbinder {
    private AllNotPurchasedAct target;

    public AllNotPurchasedAct_ViewBinding(AllNotPurchasedAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public AllNotPurchasedAct_ViewBinding(AllNotPurchasedAct target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, when an id is missing from the
        // layout or the view has another type.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.tvRemindAllPatientsToPurchase = Utils.findRequiredViewAsType(source, R.id.tv_remind_all_patients_to_purchase, "field 'tvRemindAllPatientsToPurchase'", TextView.class);
    }

    @Override
    public void unbind() {
        AllNotPurchasedAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.myRefreshLayout = null;
        target.tvRemindAllPatientsToPurchase = null;
    }
}
