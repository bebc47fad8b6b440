/*
 * Gives typed, non-null access to the views of the activity_all_outpatient_visit layout: a title
 * bar, a search EditText and a nested CommonRefreshLoadMoreRecyclerviewBinding, all under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID and creates the instance through the private constructor. Code that
 * already holds an inflated tree can call bind directly.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityAllOutpatientVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  private ActivityAllOutpatientVisitBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull EditText etSearchKeyword,
      @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshView) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.etSearchKeyword = etSearchKeyword;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllOutpatientVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOutpatientVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the new root and not
    // parent. A non-null parent still supplies layout params, and addView attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.activity_all_outpatient_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOutpatientVisitBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. Lookups
    // run in this order, so only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.et_search_keyword;
      EditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // The refresh container is kept only through the nested binding built from the found View,
      // not as a plain View field.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      return new ActivityAllOutpatientVisitBinding((LinearLayout) rootView, atTitle, etSearchKeyword,
          binding_refreshView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
