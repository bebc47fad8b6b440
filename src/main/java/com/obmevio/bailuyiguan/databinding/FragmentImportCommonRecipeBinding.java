/*
 * Binds the views of the fragment_import_common_recipe layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up ten required child views in a fixed order and builds the holder from them.
 * Only bind can construct an instance, so every field is non-null once one exists. A missing view
 * instead raises an exception that names the first absent id.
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

public final class FragmentImportCommonRecipeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the given view to
   * LinearLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearchMedicineCase;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llImportSelectedRecipe;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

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
   * Private so that instances come only from bind, after every view has been found; it only stores
   * the references.
   */
  private FragmentImportCommonRecipeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentImportCommonRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout params of the root are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportCommonRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below, so this call
    // returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_import_common_recipe, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportCommonRecipeBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a failure can name the missing view.
    int id;
    // Each lookup sets id first and breaks out on null, so control falls past this block only on
    // failure; e.g. if iv_search is absent, the lookups stop there and the error names iv_search
    // even when later views are missing too.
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

      id = R.id.tv_selected_recipe;
      TextView tvSelectedRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedRecipe == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new FragmentImportCommonRecipeBinding((LinearLayout) rootView, etSearchMedicineCase,
          ivSearch, llImportSelectedRecipe, mRefreshLayout, recycler1, recycler2, rlSearchLogo,
          rlSearchWindow, tvCaseType, tvSelectedRecipe);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
