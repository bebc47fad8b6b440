/*
 * Binds the fragment_import_classic_recipe layout, rooted in a LinearLayout, to ten typed fields,
 * including two RecyclerViews, a SmartRefreshLayout and a container with a selected-recipe label.
 * inflate creates the tree, and bind resolves every id in a fixed order. bind returns a fully
 * populated instance or throws with the first missing resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentImportClassicRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView although the id name starts with et, so bind accepts any TextView
   * subclass, an EditText included. FragmentHisCommClasPreBinding binds the same id name as
   * EditText, but each binding searches only its own root, so the shared name does not clash.
   */
  @NonNull
  public final TextView etSearchMedicineCase;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llImportSelectedRecipe;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * recycler1 and recycler2 share a type, so only the ids recycler_1 and recycler_2 tell them
   * apart, and swapping them in the constructor call would compile.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final RelativeLayout rlSearchLogo;

  @NonNull
  public final RelativeLayout rlSearchWindow;

  @NonNull
  public final TextView tvCaseType;

  @NonNull
  public final TextView tvSelectedRecipe;

  /**
   * Private; parameters are matched by position with the call at the end of bind.
   */
  private FragmentImportClassicRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etSearchMedicineCase, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llImportSelectedRecipe, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2,
      @NonNull RelativeLayout rlSearchLogo, @NonNull RelativeLayout rlSearchWindow,
      @NonNull TextView tvCaseType, @NonNull TextView tvSelectedRecipe) {
    this.rootView = rootView;
    this.etSearchMedicineCase = etSearchMedicineCase;
    this.ivSearch = ivSearch;
    this.llImportSelectedRecipe = llImportSelectedRecipe;
    this.mRefreshLayout = mRefreshLayout;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.rlSearchLogo = rlSearchLogo;
    this.rlSearchWindow = rlSearchWindow;
    this.tvCaseType = tvCaseType;
    this.tvSelectedRecipe = tvSelectedRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportClassicRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only gives layout params and attachment is manual; a null parent with attachToParent
   * true throws at addView.
   */
  @NonNull
  public static FragmentImportClassicRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_import_classic_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only under rootView, whose class must be LinearLayout for the cast at construction to
   * succeed.
   */
  @NonNull
  public static FragmentImportClassicRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search_medicine_case;
      TextView etSearchMedicineCase = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMedicineCase == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Checked before m_refresh_layout, so if both are absent, the exception names
      // ll_import_selected_recipe.
      id = R.id.ll_import_selected_recipe;
      LinearLayout llImportSelectedRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llImportSelectedRecipe == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.rl_search_logo;
      RelativeLayout rlSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogo == null) {
        break missingId;
      }

      id = R.id.rl_search_window;
      RelativeLayout rlSearchWindow = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchWindow == null) {
        break missingId;
      }

      id = R.id.tv_case_type;
      TextView tvCaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseType == null) {
        break missingId;
      }

      // Final lookup; once it passes, no field can be null.
      id = R.id.tv_selected_recipe;
      TextView tvSelectedRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRecipe == null) {
        break missingId;
      }

      return new FragmentImportClassicRecipeBinding((LinearLayout) rootView, etSearchMedicineCase,
          ivSearch, llImportSelectedRecipe, mRefreshLayout, recycler1, recycler2, rlSearchLogo,
          rlSearchWindow, tvCaseType, tvSelectedRecipe);
    }
    // Converts the failing id to its resource name for the message, for example
    // com.obmevio.bailuyiguan:id/tv_selected_recipe when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any bound view therefore fails at bind time instead of producing a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
