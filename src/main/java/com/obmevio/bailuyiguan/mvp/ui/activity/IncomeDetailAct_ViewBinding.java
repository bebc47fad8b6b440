/*
 * Assigns IncomeDetailAct's RecyclerView and refresh layout fields from views found by id, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup fails if the id is missing or has the wrong type, and the quoted field name
 * labels that error.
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

public class IncomeDetailAct_ViewBinding implements Unbinder {
  private IncomeDetailAct target;

  @UiThread
  public IncomeDetailAct_ViewBinding(IncomeDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailAct_ViewBinding(IncomeDetailAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailAct target = this.target;
    // A second unbind throws, because the first one set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
