/*
 * Connects FreeClinicServiceListAct's @BindView list and add button by id, in a given view or the
 * window's decor view, and clears them again on a single allowed unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class FreeClinicServiceListAct_ViewBinding implements Unbinder {
  private FreeClinicServiceListAct target;

  public FreeClinicServiceListAct_ViewBinding(FreeClinicServiceListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeClinicServiceListAct_ViewBinding(FreeClinicServiceListAct target, View source) {
    this.target = target;

    // Throws if either id is missing or has the wrong view type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvAddFreeClinic = Utils.findRequiredViewAsType(source, R.id.tv_add_free_clinic, "field 'tvAddFreeClinic'", TextView.class);
  }

  @Override
  public void unbind() {
    FreeClinicServiceListAct target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvAddFreeClinic = null;
  }
}
