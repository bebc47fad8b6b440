/*
 * Looks up the activity's RecyclerView and SmartRefreshLayout by id and assigns them to its
 * fields; unbind sets both back to null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UnreplyPatientsAct_ViewBinding implements Unbinder {
  private UnreplyPatientsAct target;

  @UiThread
  public UnreplyPatientsAct_ViewBinding(UnreplyPatientsAct target) {
    // The activity's decor view is used as the root when no view is passed in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnreplyPatientsAct_ViewBinding(UnreplyPatientsAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UnreplyPatientsAct target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
