/*
 * Holds typed references to the views of the activity_search_classic_herbal_med_recipe layout: a
 * LinearLayout root, a SmartRefreshLayout, a RecyclerView and a SearchableTitleBar. Both inflate
 * overloads end in bind, which looks up each required child by id. If all are found, bind builds
 * the instance; otherwise it throws, naming the first id it could not find. Callers then reach the
 * tree through getRoot and the public final fields.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchClassicHerbalMedRecipeBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. bind casts the view it is given to LinearLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvCommonSolutionList;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivitySearchClassicHerbalMedRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvCommonSolutionList,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvCommonSolutionList = rvCommonSolutionList;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchClassicHerbalMedRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is built without parent
    // layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchClassicHerbalMedRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while
    // attachment happens in the next step; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_classic_herbal_med_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchClassicHerbalMedRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_refresh_layout;
      // Lookups run in a fixed order: refresh layout, list, then title bar. If the refresh layout
      // exists but the list does not, the block is left with id still holding
      // R.id.rv_common_solution_list.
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

      return new ActivitySearchClassicHerbalMedRecipeBinding((LinearLayout) rootView, mRefreshLayout,
          rvCommonSolutionList, searchableTitleBar);
    }
    // Reached only by a break; getResourceName turns the int id into a readable name ending in
    // id/rv_common_solution_list for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
