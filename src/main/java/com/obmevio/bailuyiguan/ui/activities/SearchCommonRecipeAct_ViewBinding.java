/*
 * Binds SearchCommonRecipeAct's five view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view, and each lookup
 * requires the view to exist with the stated type.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchCommonRecipeAct_ViewBinding implements Unbinder {
  private SearchCommonRecipeAct target;

  public SearchCommonRecipeAct_ViewBinding(SearchCommonRecipeAct target) {
    // Searching from the decor view means ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCommonRecipeAct_ViewBinding(SearchCommonRecipeAct target, View source) {
    this.target = target;

    target.rvCommonSolutionList = Utils.findRequiredViewAsType(source, R.id.rv_common_solution_list, "field 'rvCommonSolutionList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.llImportSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.ll_import_selected_recipe, "field 'llImportSelectedRecipe'", LinearLayout.class);
    target.tvSelectedRecipe = Utils.findRequiredViewAsType(source, R.id.tv_selected_recipe, "field 'tvSelectedRecipe'", TextView.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  public void unbind() {
    SearchCommonRecipeAct target = this.target;
    // A second unbind fails fast, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.rvCommonSolutionList = null;
    target.mRefreshLayout = null;
    target.llImportSelectedRecipe = null;
    target.tvSelectedRecipe = null;
    target.searchableTitleBar = null;
  }
}
