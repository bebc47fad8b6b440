/*
 * Binds the activity_search_common_recipe layout to typed fields: under a LinearLayout root it
 * requires an import row, a refresh layout, a recipe list, a searchable title bar and a text
 * showing the selection. inflate builds the tree, optionally attaches it to a parent, and passes
 * it to bind. bind resolves the five ids in a fixed order and constructs the binding only if none
 * is missing. Otherwise it throws with the resource name of the first absent id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCommonRecipeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the cast in bind requires that root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and non-null for any instance, since bind reaches the private
   * constructor only after every lookup succeeded.
   */
  @NonNull
  public final LinearLayout llImportSelectedRecipe;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvCommonSolutionList;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  @NonNull
  public final TextView tvSelectedRecipe;

  private ActivitySearchCommonRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llImportSelectedRecipe, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView rvCommonSolutionList, @NonNull SearchableTitleBar searchableTitleBar,
      @NonNull TextView tvSelectedRecipe) {
    this.rootView = rootView;
    this.llImportSelectedRecipe = llImportSelectedRecipe;
    this.mRefreshLayout = mRefreshLayout;
    this.rvCommonSolutionList = rvCommonSolutionList;
    this.searchableTitleBar = searchableTitleBar;
    this.tvSelectedRecipe = tvSelectedRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCommonRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so no layout params are derived and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCommonRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that attachment happens only through the explicit
    // addView. The parent still shapes the root's layout params; with a null parent and
    // attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_common_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCommonRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_import_selected_recipe;
      // Each lookup sets id first, so the labeled block exits with id naming the failing view. If
      // the import row and refresh layout exist but the list is absent, the loop of checks stops
      // at R.id.rv_common_solution_list and later views are never looked up.
      LinearLayout llImportSelectedRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llImportSelectedRecipe == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_common_solution_list;
      RecyclerView rvCommonSolutionList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonSolutionList == null) {
        break missingId;
      }

      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_selected_recipe;
      TextView tvSelectedRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRecipe == null) {
        break missingId;
      }

      return new ActivitySearchCommonRecipeBinding((LinearLayout) rootView, llImportSelectedRecipe,
          mRefreshLayout, rvCommonSolutionList, searchableTitleBar, tvSelectedRecipe);
    }
    // Only reached by a break; the id is resolved to its resource name, giving a message such as
    // "Missing required view with ID: …:id/rv_common_solution_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
