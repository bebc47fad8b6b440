/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout in the given root view by id and
 * assigns them to its bound fields. unbind nulls those fields again.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PennantFromPatientFrag_ViewBinding implements Unbinder {
  private PennantFromPatientFrag target;

  public PennantFromPatientFrag_ViewBinding(PennantFromPatientFrag target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PennantFromPatientFrag target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
