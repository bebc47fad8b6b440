/*
 * Binds MedicalIncomeFrag's list and refresh layout by id from the given root view into its
 * fields, failing if either view is missing or of the wrong type. unbind sets both fields to null,
 * and it can only run once.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedicalIncomeFrag_ViewBinding implements Unbinder {
  private MedicalIncomeFrag target;

  public MedicalIncomeFrag_ViewBinding(MedicalIncomeFrag target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedicalIncomeFrag target = this.target;
    // target is set to null just below, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
