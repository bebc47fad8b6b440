/*
 * Fills SelectHospitalAct's rvContent and searchableTitleBar fields with the views found by id,
 * and nulls them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public class SelectHospitalAct_ViewBinding implements Unbinder {
  private SelectHospitalAct target;

  public SelectHospitalAct_ViewBinding(SelectHospitalAct target) {
    // Without a given root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHospitalAct_ViewBinding(SelectHospitalAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  public void unbind() {
    SelectHospitalAct target = this.target;
    // A binding can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.searchableTitleBar = null;
  }
}
