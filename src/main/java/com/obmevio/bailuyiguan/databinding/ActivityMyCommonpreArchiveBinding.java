/*
 * Gives typed access to the views of the activity_my_commonpre_archive layout, so callers need no
 * id lookups of their own. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up nine views by id and stops at the first one it cannot find; otherwise it
 * hands all nine, with the root, to the private constructor. The root must be a RelativeLayout
 * because bind casts it, and every field is final, so an instance stays tied to the one tree it
 * was built from.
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

public final class ActivityMyCommonpreArchiveBinding implements ViewBinding {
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
  public final TextView tvCreateCommonRecipe;

  @NonNull
  public final TextView tvSearchFuncDesc;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private ActivityMyCommonpreArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etSearchMedicineCase, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull RelativeLayout rlSearchLogo,
      @NonNull RelativeLayout rlSearchWindow, @NonNull TextView tvCreateCommonRecipe,
      @NonNull TextView tvSearchFuncDesc) {
    this.rootView = rootView;
    this.etSearchMedicineCase = etSearchMedicineCase;
    this.ivSearch = ivSearch;
    this.mRefreshLayout = mRefreshLayout;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.rlSearchLogo = rlSearchLogo;
    this.rlSearchWindow = rlSearchWindow;
    this.tvCreateCommonRecipe = tvCreateCommonRecipe;
    this.tvSearchFuncDesc = tvSearchFuncDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCommonpreArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCommonpreArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching stays
    // false so inflate returns the new root rather than parent, and the attach, if asked for,
    // happens on the next line.
    View root = inflater.inflate(R.layout.activity_my_commonpre_archive, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCommonpreArchiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that failed. If both
    // iv_search and recycler_2 are absent, id ends as R.id.iv_search and only that view is
    // reported.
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

      id = R.id.tv_create_common_recipe;
      TextView tvCreateCommonRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCommonRecipe == null) {
        break missingId;
      }

      id = R.id.tv_search_func_desc;
      TextView tvSearchFuncDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFuncDesc == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityMyCommonpreArchiveBinding((RelativeLayout) rootView, etSearchMedicineCase,
          ivSearch, mRefreshLayout, recycler1, recycler2, rlSearchLogo, rlSearchWindow,
          tvCreateCommonRecipe, tvSearchFuncDesc);
    }
    // Turns the numeric id into its resource name, so the message shows a name ending in
    // id/iv_search instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
