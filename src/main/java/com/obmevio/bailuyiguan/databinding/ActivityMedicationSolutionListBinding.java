/*
 * Binds the activity_medication_solution_list layout, whose root is a RelativeLayout, to seven
 * typed child references: two radio buttons and their RadioGroup, a RecyclerView, a
 * SlidingTabLayout and two NoScrollViewPager instances. The inflate overloads build the tree and
 * hand it to bind. bind resolves the children one at a time in field order and aborts with a
 * NullPointerException on the first id it cannot find. Only bind calls the private constructor, so
 * a caller never receives a partly filled binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMedicationSolutionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbOfflineRecipe;

  @NonNull
  public final RadioButton rbOnlineRecipe;

  @NonNull
  public final RadioGroup rgRecipeCategory;

  @NonNull
  public final RecyclerView rvCreatedRecipeTypeFilter;

  /**
   * The result of findChildViewById is cast to the field's type on assignment in bind. A view of
   * another class under the tabs id therefore throws ClassCastException there, and the same holds
   * for every other field.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final NoScrollViewPager vpMedOfflineSolution;

  /**
   * The two pagers share a type but have separate ids, and bind requires both; finding one does
   * not satisfy the other.
   */
  @NonNull
  public final NoScrollViewPager vpMedSolution;

  private ActivityMedicationSolutionListBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton rbOfflineRecipe, @NonNull RadioButton rbOnlineRecipe,
      @NonNull RadioGroup rgRecipeCategory, @NonNull RecyclerView rvCreatedRecipeTypeFilter,
      @NonNull SlidingTabLayout tabs, @NonNull NoScrollViewPager vpMedOfflineSolution,
      @NonNull NoScrollViewPager vpMedSolution) {
    this.rootView = rootView;
    this.rbOfflineRecipe = rbOfflineRecipe;
    this.rbOnlineRecipe = rbOnlineRecipe;
    this.rgRecipeCategory = rgRecipeCategory;
    this.rvCreatedRecipeTypeFilter = rvCreatedRecipeTypeFilter;
    this.tabs = tabs;
    this.vpMedOfflineSolution = vpMedOfflineSolution;
    this.vpMedSolution = vpMedSolution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationSolutionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree not placed in any container; the null parent is safe because
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationSolutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_medication_solution_list, parent, false);
    // A null parent is acceptable only when this flag is false, because addView is called on it
    // otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationSolutionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose the radio buttons and group are found but rv_created_recipe_type_filter is not. id
    // still holds that id at the break, the tabs and pager lookups are skipped, and the message
    // names rv_created_recipe_type_filter.
    missingId: {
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

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_med_offline_solution;
      NoScrollViewPager vpMedOfflineSolution = ViewBindings.findChildViewById(rootView, id);
      if (vpMedOfflineSolution == null) {
        break missingId;
      }

      id = R.id.vp_med_solution;
      NoScrollViewPager vpMedSolution = ViewBindings.findChildViewById(rootView, id);
      if (vpMedSolution == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast fails with ClassCastException if
      // the layout's root is changed from a RelativeLayout.
      return new ActivityMedicationSolutionListBinding((RelativeLayout) rootView, rbOfflineRecipe,
          rbOnlineRecipe, rgRecipeCategory, rvCreatedRecipeTypeFilter, tabs, vpMedOfflineSolution,
          vpMedSolution);
    }
    // The label's name is reused here as a local String. It holds the readable name of the id that
    // caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
