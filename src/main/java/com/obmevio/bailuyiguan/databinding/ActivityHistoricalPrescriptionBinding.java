/*
 * Binds the historical prescription layout, whose root is a RelativeLayout, to typed references
 * for its children: a title bar, two radio buttons, a radio group, two linear sections, two
 * RecyclerViews, two SlidingTabLayouts, two ViewPagers and a nested search binding. inflate builds
 * the tree and defers to bind, which walks thirteen ids in a fixed order. A missing view ends the
 * walk and raises an exception naming that id; otherwise all references go to the private
 * constructor. The search view is the one child held as another binding object rather than as a
 * plain view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityHistoricalPrescriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  @NonNull
  public final LinearLayout llOfflineRecipe;

  @NonNull
  public final LinearLayout llOnlineRecipe;

  @NonNull
  public final RadioButton rbOfflineRecipe;

  @NonNull
  public final RadioButton rbOnlineRecipe;

  @NonNull
  public final RadioGroup rgRecipeCategory;

  @NonNull
  public final RecyclerView rvCreatedRecipeTypeFilter;

  @NonNull
  public final RecyclerView rvOffline;

  /**
   * Holds a binding object rather than a view; it is built from the view found under
   * R.id.search_view.
   */
  @NonNull
  public final LayoutSearchSolutionByUsrnameBinding searchView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final SlidingTabLayout tabsOffline;

  @NonNull
  public final ViewPager vpMedOfflineSolution;

  @NonNull
  public final ViewPager vpMedSolution;

  /**
   * Private; bind is the only caller and supplies already-checked, non-null references.
   */
  private ActivityHistoricalPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull LinearLayout llOfflineRecipe,
      @NonNull LinearLayout llOnlineRecipe, @NonNull RadioButton rbOfflineRecipe,
      @NonNull RadioButton rbOnlineRecipe, @NonNull RadioGroup rgRecipeCategory,
      @NonNull RecyclerView rvCreatedRecipeTypeFilter, @NonNull RecyclerView rvOffline,
      @NonNull LayoutSearchSolutionByUsrnameBinding searchView, @NonNull SlidingTabLayout tabs,
      @NonNull SlidingTabLayout tabsOffline, @NonNull ViewPager vpMedOfflineSolution,
      @NonNull ViewPager vpMedSolution) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.llOfflineRecipe = llOfflineRecipe;
    this.llOnlineRecipe = llOnlineRecipe;
    this.rbOfflineRecipe = rbOfflineRecipe;
    this.rbOnlineRecipe = rbOnlineRecipe;
    this.rgRecipeCategory = rgRecipeCategory;
    this.rvCreatedRecipeTypeFilter = rvCreatedRecipeTypeFilter;
    this.rvOffline = rvOffline;
    this.searchView = searchView;
    this.tabs = tabs;
    this.tabsOffline = tabsOffline;
    this.vpMedOfflineSolution = vpMedOfflineSolution;
    this.vpMedSolution = vpMedSolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoricalPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoricalPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params, yet attaching is left to the addView
    // below so it runs only when attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_historical_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoricalPrescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first failed lookup breaks out with id naming it; ids are tried in declaration order, so
    // when both tabs and vp_med_solution are absent the message names tabs.
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.ll_offline_recipe;
      LinearLayout llOfflineRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llOfflineRecipe == null) {
        break missingId;
      }

      id = R.id.ll_online_recipe;
      LinearLayout llOnlineRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineRecipe == null) {
        break missingId;
      }

      id = R.id.rb_offline_recipe;
      RadioButton rbOfflineRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rbOfflineRecipe == null) {
        break missingId;
      }

      id = R.id.rb_online_recipe;
      RadioButton rbOnlineRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineRecipe == null) {
        break missingId;
      }

      id = R.id.rg_recipe_category;
      RadioGroup rgRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgRecipeCategory == null) {
        break missingId;
      }

      id = R.id.rv_created_recipe_type_filter;
      RecyclerView rvCreatedRecipeTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvCreatedRecipeTypeFilter == null) {
        break missingId;
      }

      id = R.id.rv_offline;
      RecyclerView rvOffline = ViewBindings.findChildViewById(rootView, id);
      if (rvOffline == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Looked up as a plain View because the field keeps the nested binding, not a widget class.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Wrapping comes right after the null check, so the nested bind only ever receives a
      // non-null view.
      LayoutSearchSolutionByUsrnameBinding binding_searchView = LayoutSearchSolutionByUsrnameBinding.bind(searchView);

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_offline;
      SlidingTabLayout tabsOffline = ViewBindings.findChildViewById(rootView, id);
      if (tabsOffline == null) {
        break missingId;
      }

      id = R.id.vp_med_offline_solution;
      ViewPager vpMedOfflineSolution = ViewBindings.findChildViewById(rootView, id);
      if (vpMedOfflineSolution == null) {
        break missingId;
      }

      id = R.id.vp_med_solution;
      ViewPager vpMedSolution = ViewBindings.findChildViewById(rootView, id);
      if (vpMedSolution == null) {
        break missingId;
      }

      // Every argument here passed its check; the cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityHistoricalPrescriptionBinding((RelativeLayout) rootView, atTitle,
          llOfflineRecipe, llOnlineRecipe, rbOfflineRecipe, rbOnlineRecipe, rgRecipeCategory,
          rvCreatedRecipeTypeFilter, rvOffline, binding_searchView, tabs, tabsOffline,
          vpMedOfflineSolution, vpMedSolution);
    }
    // getResourceName turns the numeric id of the failed view into its full resource name, with
    // package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
