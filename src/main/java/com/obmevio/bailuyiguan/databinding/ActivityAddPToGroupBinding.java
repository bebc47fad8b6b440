/*
 * Binds the views of the add-patient-to-group layout to typed final fields, reached through either
 * inflate overload or through bind on a tree that is already inflated. bind looks up each required
 * id in order, then either constructs the binding or throws a NullPointerException naming the
 * first id it could not find. The root must be a LinearLayout, and llRootview is that same root
 * object rather than a separately found child.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ActivityAddPToGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Filled in bind by casting the root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRootview;

  /**
   * Typed as the library's PullLoadMoreRecyclerView, so the view with this id in the layout must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final PullLoadMoreRecyclerView recyclerPatientList;

  @NonNull
  public final RelativeLayout rlSearchLogo;

  @NonNull
  public final TextView tvAddedPatient;

  @NonNull
  public final TextView tvAddedPatientTitle;

  @NonNull
  public final TextView tvNoResultTips;

  private ActivityAddPToGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etSearchBar, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llRootview, @NonNull PullLoadMoreRecyclerView recyclerPatientList,
      @NonNull RelativeLayout rlSearchLogo, @NonNull TextView tvAddedPatient,
      @NonNull TextView tvAddedPatientTitle, @NonNull TextView tvNoResultTips) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etSearchBar = etSearchBar;
    this.ivSearch = ivSearch;
    this.llRootview = llRootview;
    this.recyclerPatientList = recyclerPatientList;
    this.rlSearchLogo = rlSearchLogo;
    this.tvAddedPatient = tvAddedPatient;
    this.tvAddedPatientTitle = tvAddedPatientTitle;
    this.tvNoResultTips = tvNoResultTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root for bind, using
   * parent only for layout params, then adds the root itself when asked. Passing attachToParent
   * true with a null parent throws at addView, and if bind then fails, the root is already added.
   */
  @NonNull
  public static ActivityAddPToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_p_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPToGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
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

      // Runs only after the three lookups above succeed. A rootView that is not a LinearLayout
      // fails here with a ClassCastException before the remaining ids are checked.
      LinearLayout llRootview = (LinearLayout) rootView;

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

      id = R.id.tv_added_patient;
      TextView tvAddedPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedPatient == null) {
        break missingId;
      }

      id = R.id.tv_added_patient_title;
      TextView tvAddedPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedPatientTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_result_tips;
      TextView tvNoResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTips == null) {
        break missingId;
      }

      return new ActivityAddPToGroupBinding((LinearLayout) rootView, appTitlebar, etSearchBar,
          ivSearch, llRootview, recyclerPatientList, rlSearchLogo, tvAddedPatient,
          tvAddedPatientTitle, tvNoResultTips);
    }
    // Reached only through a break, so id names the lookup that returned null. For example, if
    // tv_no_result_tips is the only absent view, every earlier lookup succeeds and the message
    // ends in id/tv_no_result_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
