/*
 * Binds DeptTeamListAct's RecyclerView by id from a view tree, requiring it to exist as a
 * RecyclerView, and clears the field again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class DeptTeamListAct_ViewBinding implements Unbinder {
  private DeptTeamListAct target;

  @UiThread
  public DeptTeamListAct_ViewBinding(DeptTeamListAct target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptTeamListAct_ViewBinding(DeptTeamListAct target, View source) {
    this.target = target;

    target.rvDeptTeamList = Utils.findRequiredViewAsType(source, R.id.rv_dept_team_list, "field 'rvDeptTeamList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptTeamListAct target = this.target;
    // Unbinding twice throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeptTeamList = null;
  }
}
