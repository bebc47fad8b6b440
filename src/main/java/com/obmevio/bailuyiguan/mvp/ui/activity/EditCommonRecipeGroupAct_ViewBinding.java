/*
 * Binds the recipe group screen's list and refresh layout to the activity's fields and clears them
 * on unbind, with the same single-use pattern as the video settings binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EditCommonRecipeGroupAct_ViewBinding implements Unbinder {
  private EditCommonRecipeGroupAct target;

  public EditCommonRecipeGroupAct_ViewBinding(EditCommonRecipeGroupAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCommonRecipeGroupAct_ViewBinding(EditCommonRecipeGroupAct target, View source) {
    this.target = target;

    // Throws if either id is absent from the layout or names a view of another class.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EditCommonRecipeGroupAct target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
