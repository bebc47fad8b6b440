/*
 * Binds HealthMallWithdrawLogsAct's list and refresh-layout fields to their required views, by
 * default searching the window's decor view. unbind nulls both fields and the target, so a second
 * unbind throws.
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

public class HealthMallWithdrawLogsAct_ViewBinding implements Unbinder {
  private HealthMallWithdrawLogsAct target;

  @UiThread
  public HealthMallWithdrawLogsAct_ViewBinding(HealthMallWithdrawLogsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMallWithdrawLogsAct_ViewBinding(HealthMallWithdrawLogsAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMallWithdrawLogsAct target = this.target;
    // A null target means the bindings were already cleared, and this check makes a repeated
    // unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
