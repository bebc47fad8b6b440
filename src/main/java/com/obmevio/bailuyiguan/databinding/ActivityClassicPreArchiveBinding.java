/*
 * Binds the activity_classic_pre_archive layout to the same eight child ids and view types used
 * for the herbal medicine recipe screen, under a RelativeLayout root. inflate builds the tree from
 * the layout resource and delegates to bind. bind searches for each child by id in declaration
 * order and builds the holder only after all are found. Afterwards the public final fields never
 * change and are never null.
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

public final class ActivityClassicPreArchiveBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the object an activity would pass to setContentView.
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

  private ActivityClassicPreArchiveBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClassicPreArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params come only from what the inflater can build
    // without a parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicPreArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent but is told not to attach. Attaching happens once, through addView,
    // and only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_classic_pre_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicPreArchiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Each lookup overwrites id before searching. After a break, id is the first id in the
    // sequence et_search_medicine_case, iv_search, m_refresh_layout, recycler_1, recycler_2,
    // rl_search_logo, rl_search_window, tv_search_func_desc whose view was not found.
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

      // All eight children were found. The cast requires a RelativeLayout root and fails with
      // ClassCastException if the layout's top element is of another type.
      return new ActivityClassicPreArchiveBinding((RelativeLayout) rootView, etSearchMedicineCase,
          ivSearch, mRefreshLayout, recycler1, recycler2, rlSearchLogo, rlSearchWindow,
          tvSearchFuncDesc);
    }
    // Resolves the id to its resource name for the message. Absence of a view is reported as a
    // NullPointerException, not as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
