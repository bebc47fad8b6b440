/*
 * Holds typed references to the five required views of the activity_search_classic_recipe layout
 * under a LinearLayout root: an import row, a refresh layout, a list, a searchable title bar and a
 * selected-recipe text. Both inflate overloads create the view tree and hand it to bind. bind
 * checks each id in turn and either returns a fully populated instance or throws
 * NullPointerException carrying the name of the first missing id. After that, the fields and
 * getRoot give direct access to the views without further lookups.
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

public final class ActivitySearchClassicRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout, so a layout
   * whose root is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is non-null on any instance, because the private constructor is called only
   * from bind after all five lookups have returned a view.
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

  private ActivitySearchClassicRecipeBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySearchClassicRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false: the root gets no parent layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchClassicRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; the addView below
    // does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_search_classic_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClassicRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_import_selected_recipe;
      // The checks run in order: import row, refresh layout, list, title bar, selected-recipe
      // text. Each assigns id before its lookup, so a break leaves id naming the view that was
      // absent. For example, if only tv_selected_recipe is missing, the first four pass and id
      // ends as R.id.tv_selected_recipe.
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

      return new ActivitySearchClassicRecipeBinding((LinearLayout) rootView, llImportSelectedRecipe,
          mRefreshLayout, rvCommonSolutionList, searchableTitleBar, tvSelectedRecipe);
    }
    // Only reached through one of the breaks; the numeric id is converted to its resource name so
    // the message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
