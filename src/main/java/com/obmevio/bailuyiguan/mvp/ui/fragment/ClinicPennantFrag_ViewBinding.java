/*
 * Assigns the fragment's grid view from its root view by id, and clears it in a one-time unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ClinicPennantFrag_ViewBinding implements Unbinder {
  private ClinicPennantFrag target;

  @UiThread
  public ClinicPennantFrag_ViewBinding(ClinicPennantFrag target, View source) {
    this.target = target;

    // Throws if rv_content is missing from the layout or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClinicPennantFrag target = this.target;
    // A repeated unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
