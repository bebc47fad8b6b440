/*
 * Connects ChnPatentMedDetails.rvMedicineDetails to the RecyclerView with id rv_medicine_details
 * and clears that field again on unbind. The one-argument constructor looks the view up under the
 * activity's decor view, while the two-argument one searches any given root. unbind may be called
 * only once per instance.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ChnPatentMedDetails_ViewBinding implements Unbinder {
    private ChnPatentMedDetails target;

    
    public ChnPatentMedDetails_ViewBinding(ChnPatentMedDetails target) {
        this(target, target.getWindow().getDecorView());
    }

    
    public ChnPatentMedDetails_ViewBinding(ChnPatentMedDetails target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent under source or is not a RecyclerView.
        target.rvMedicineDetails = Utils.findRequiredViewAsType(source, R.id.rv_medicine_details, "field 'rvMedicineDetails'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChnPatentMedDetails target = this.target;
        // A null target means unbind already ran, so a second call fails instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } this.target = null;
        target.rvMedicineDetails = null;
    }
}
