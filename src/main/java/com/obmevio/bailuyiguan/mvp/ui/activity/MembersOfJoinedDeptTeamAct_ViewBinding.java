/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to views found by id and clears
 * them on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root view, failing if a view is missing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MembersOfJoinedDeptTeamAct_ViewBinding implements Unbinder {
  private MembersOfJoinedDeptTeamAct target;

  @UiThread
  public MembersOfJoinedDeptTeamAct_ViewBinding(MembersOfJoinedDeptTeamAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembersOfJoinedDeptTeamAct_ViewBinding(MembersOfJoinedDeptTeamAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MembersOfJoinedDeptTeamAct target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
