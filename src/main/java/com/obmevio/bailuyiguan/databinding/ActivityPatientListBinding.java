/*
 * Gives typed access to the patient list layout: a title bar, a search box with its icon and logo
 * area, a pull-to-load-more list and a no-results message. Both inflate methods create the view
 * tree, optionally attach it, then call bind. bind resolves six children by id in a fixed order
 * and fails on the first one that is missing. A seventh field, llTransferFocus, is not looked up:
 * it is the root view itself, so that field and getRoot() return the same RelativeLayout. Every
 * field is final and set once in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ActivityPatientListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Not a separate child: this holds the same object as rootView, so changes made through this
   * field also affect getRoot().
   */
  @NonNull
  public final RelativeLayout llTransferFocus;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerPatientList;

  @NonNull
  public final RelativeLayout rlSearchLogo;

  @NonNull
  public final TextView tvNoResultTips;

  private ActivityPatientListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etSearchBar, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout llTransferFocus,
      @NonNull PullLoadMoreRecyclerView recyclerPatientList,
      @NonNull RelativeLayout rlSearchLogo, @NonNull TextView tvNoResultTips) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etSearchBar = etSearchBar;
    this.ivSearch = ivSearch;
    this.llTransferFocus = llTransferFocus;
    this.recyclerPatientList = recyclerPatientList;
    this.rlSearchLogo = rlSearchLogo;
    this.tvNoResultTips = tvNoResultTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout parameters; addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookups run in order: title bar, search field, search icon, list, logo, tips; the error
    // always names the earliest missing one, even if later ones are missing too.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root layout itself is the focus-transfer view.
      RelativeLayout llTransferFocus = (RelativeLayout) rootView;

      id = R.id.recycler_patient_list;
      PullLoadMoreRecyclerView recyclerPatientList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPatientList == null) {
        break missingId;
      }

      id = R.id.rl_search_logo;
      RelativeLayout rlSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogo == null) {
        break missingId;
      }

      id = R.id.tv_no_result_tips;
      TextView tvNoResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTips == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here and for llTransferFocus above, so a root of
      // another type fails with ClassCastException.
      return new ActivityPatientListBinding((RelativeLayout) rootView, appTitlebar, etSearchBar,
          ivSearch, llTransferFocus, recyclerPatientList,
          rlSearchLogo, tvNoResultTips);
    }
    // Reached only through a break, so id is the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
