/*
 * Connects WithdrawHistory's two view fields to the views with ids rv_content and
 * my_refreshLayout. The views are found under the given root, or under the window's decor view
 * when no root is passed. unbind nulls both fields and can succeed only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawHistory_ViewBinding implements Unbinder {
  private WithdrawHistory target;

  public WithdrawHistory_ViewBinding(WithdrawHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawHistory_ViewBinding(WithdrawHistory target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is absent or of another type, naming the field in
    // its message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a second unbind call hit the exception above.
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
