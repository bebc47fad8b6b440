/*
 * Binds ClassicRecipeOrdersAct's required list and refresh layout to its fields, and nulls them on
 * unbind. The one-argument constructor searches the decor view, so the content view must already
 * be set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassicRecipeOrdersAct_ViewBinding implements Unbinder {
  private ClassicRecipeOrdersAct target;

  public ClassicRecipeOrdersAct_ViewBinding(ClassicRecipeOrdersAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassicRecipeOrdersAct_ViewBinding(ClassicRecipeOrdersAct target, View source) {
    this.target = target;

    // Throws if either id is missing or has another view type. The quoted text names the field in
    // that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassicRecipeOrdersAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a second unbind throw instead of running again.
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
