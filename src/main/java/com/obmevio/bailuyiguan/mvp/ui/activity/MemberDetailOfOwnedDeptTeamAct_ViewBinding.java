/*
 * Finds the activity's RecyclerView and SmartRefreshLayout by id and assigns them to its fields,
 * then clears them again on unbind. The one-argument constructor searches the whole window, and
 * unbind can be called only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MemberDetailOfOwnedDeptTeamAct_ViewBinding implements Unbinder {
  private MemberDetailOfOwnedDeptTeamAct target;

  public MemberDetailOfOwnedDeptTeamAct_ViewBinding(MemberDetailOfOwnedDeptTeamAct target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberDetailOfOwnedDeptTeamAct_ViewBinding(MemberDetailOfOwnedDeptTeamAct target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberDetailOfOwnedDeptTeamAct target = this.target;
    // target is cleared just below, so a repeated unbind call throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
