/*
 * ButterKnife view binding for IncomeAccountDetailsAct: it looks up the list and refresh layout by
 * id in a source view and assigns them to the activity's fields. unbind clears both fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IncomeAccountDetailsAct_ViewBinding implements Unbinder {
  private IncomeAccountDetailsAct target;

  public IncomeAccountDetailsAct_ViewBinding(IncomeAccountDetailsAct target) {
    // Binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeAccountDetailsAct_ViewBinding(IncomeAccountDetailsAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeAccountDetailsAct target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
