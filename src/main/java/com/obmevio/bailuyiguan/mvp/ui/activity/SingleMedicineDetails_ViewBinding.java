/*
 * Assigns the three views SingleMedicineDetails uses to its fields, each looked up by id and type
 * in source. unbind clears them and throws if it is called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SingleMedicineDetails_ViewBinding implements Unbinder {
    private SingleMedicineDetails target;

    public SingleMedicineDetails_ViewBinding(SingleMedicineDetails target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public SingleMedicineDetails_ViewBinding(SingleMedicineDetails target, View source) {
        this.target = target;

        target.rvMedicineDetails = Utils.findRequiredViewAsType(source, R.id.rv_medicine_details, "field 'rvMedicineDetails'", RecyclerView.class);
        target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        SingleMedicineDetails target = this.target;
        // The null check plus clearing target makes unbind a one-time call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMedicineDetails = null;
        target.tvMedicineNum = null;
        target.tvTotalPrice = null;
    }
}
