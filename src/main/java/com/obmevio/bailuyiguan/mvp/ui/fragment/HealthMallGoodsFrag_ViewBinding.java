/*
 * Assigns HealthMallGoodsFrag's two bound views from the inflated layout and sets them back to
 * null in unbind. A missing or wrongly typed view throws while binding. unbind may run only once,
 * because it clears target and a second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HealthMallGoodsFrag_ViewBinding implements Unbinder {
  private HealthMallGoodsFrag target;

  @UiThread
  public HealthMallGoodsFrag_ViewBinding(HealthMallGoodsFrag target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMallGoodsFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail the check above.
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
