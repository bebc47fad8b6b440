/*
 * Looks up each of the activity's eight annotated views by id inside a source view and assigns it
 * to the matching field; unbind sets those fields back to null. The one-argument constructor
 * searches the window's decor view, so it only works once the activity's content view is in place.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonPreArchive_ViewBinding implements Unbinder {
  private CommonPreArchive target;

  public CommonPreArchive_ViewBinding(CommonPreArchive target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonPreArchive_ViewBinding(CommonPreArchive target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given type.
    target.rlSearchLogo = Utils.findRequiredViewAsType(source, R.id.rl_search_logo, "field 'rlSearchLogo'", RelativeLayout.class);
    target.rlSearchWindow = Utils.findRequiredViewAsType(source, R.id.rl_search_window, "field 'rlSearchWindow'", RelativeLayout.class);
    target.tvSearchFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_search_func_desc, "field 'tvSearchFuncDesc'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.etSearchMedicineCase = Utils.findRequiredViewAsType(source, R.id.et_search_medicine_case, "field 'etSearchMedicineCase'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler_1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler_2, "field 'recycler2'", RecyclerView.class);
    target.tvCreateCommonRecipe = Utils.findRequiredViewAsType(source, R.id.tv_create_common_recipe, "field 'tvCreateCommonRecipe'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonPreArchive target = this.target;
    // A second unbind call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks these bindings as released before the view fields are nulled.
    this.target = null;

    target.rlSearchLogo = null;
    target.rlSearchWindow = null;
    target.tvSearchFuncDesc = null;
    target.mRefreshLayout = null;
    target.etSearchMedicineCase = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.tvCreateCommonRecipe = null;
  }
}
