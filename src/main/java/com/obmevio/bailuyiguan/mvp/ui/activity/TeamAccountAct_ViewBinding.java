/*
 * Finds the RecyclerView and SmartRefreshLayout that TeamAccountAct uses and assigns them to its
 * fields, then sets both back to null on unbind. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set. target doubles as a once-only
 * flag, so unbind may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TeamAccountAct_ViewBinding implements Unbinder {
  private TeamAccountAct target;

  @UiThread
  public TeamAccountAct_ViewBinding(TeamAccountAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAccountAct_ViewBinding(TeamAccountAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAccountAct target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
