/*
 * Binds the activity_classic_herbal_medicine_recipe layout to eight typed fields: two TextViews,
 * an ImageView, a SmartRefreshLayout, two RecyclerViews and two RelativeLayouts. Callers get an
 * instance either from an inflate method, which builds the tree from the layout resource, or from
 * bind on a root that is already inflated. bind fetches each child by id in a fixed order. It
 * calls the private constructor only when all eight are found, so every public field of a returned
 * instance is non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityClassicHerbalMedicineRecipeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as RelativeLayout to match the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etSearchMedicineCase;

  @NonNull
  public final ImageView ivSearch;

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
  public final TextView tvSearchFuncDesc;

  private ActivityClassicHerbalMedicineRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etSearchMedicineCase, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RelativeLayout rlSearchLogo,
      @NonNull RelativeLayout rlSearchWindow, @NonNull TextView tvSearchFuncDesc) {
    this.rootView = rootView;
    this.etSearchMedicineCase = etSearchMedicineCase;
    this.ivSearch = ivSearch;
    this.mRefreshLayout = mRefreshLayout;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.rlSearchLogo = rlSearchLogo;
    this.rlSearchWindow = rlSearchWindow;
    this.tvSearchFuncDesc = tvSearchFuncDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicHerbalMedicineRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params, and nothing is attached.
    // The caller adds the root to a hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicHerbalMedicineRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching waits for the explicit addView, which
    // needs a non-null parent whenever attachToParent is true. Every path ends in bind, so a
    // layout lacking a required id fails at inflate time.
    View root = inflater.inflate(R.layout.activity_classic_herbal_medicine_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicHerbalMedicineRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field declaration order, and id always holds the last id tried. The first
    // absent view in that order is the one reported. For example, if iv_search and recycler_2 are
    // both absent, the block exits at iv_search and recycler_2 is never looked up.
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

      id = R.id.tv_search_func_desc;
      TextView tvSearchFuncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFuncDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here rather than the missing-view
      // error.
      return new ActivityClassicHerbalMedicineRecipeBinding((RelativeLayout) rootView,
          etSearchMedicineCase, ivSearch, mRefreshLayout, recycler1, recycler2, rlSearchLogo,
          rlSearchWindow, tvSearchFuncDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
