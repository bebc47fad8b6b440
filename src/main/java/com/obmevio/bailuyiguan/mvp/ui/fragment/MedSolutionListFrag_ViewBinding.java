/*
 * Connects a MedSolutionListFrag to its inflated view. The constructor finds the list and the
 * refresh layout in the given root view by id and stores them in the fragment's fields. unbind
 * clears those fields, and it can only do so once.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MedSolutionListFrag_ViewBinding implements Unbinder {
  private MedSolutionListFrag target;

  public MedSolutionListFrag_ViewBinding(MedSolutionListFrag target, View source) {
    this.target = target;

    target.rvMedSolutionList = Utils.findRequiredViewAsType(source, R.id.rv_med_solution_list, "field 'rvMedSolutionList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MedSolutionListFrag target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMedSolutionList = null;
    target.mRefreshLayout = null;
  }
}
