/*
 * Finds the record screen's list and refresh layout by id and type, using the window's decor view
 * as the root by default, and nulls both fields on unbind. The lookups are required, so a missing
 * or mistyped id fails at bind time. unbind() can run only once.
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

public class GoodExchangeRecordAct_ViewBinding implements Unbinder {
  private GoodExchangeRecordAct target;

  @UiThread
  public GoodExchangeRecordAct_ViewBinding(GoodExchangeRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodExchangeRecordAct_ViewBinding(GoodExchangeRecordAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodExchangeRecordAct target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
