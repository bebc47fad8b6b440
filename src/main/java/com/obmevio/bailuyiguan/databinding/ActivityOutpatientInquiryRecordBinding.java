/*
 * Binds the activity_outpatient_inquiry_record layout to a title bar and an included refresh_view
 * subtree. inflate creates the root view, and bind finds at_title and then refresh_view, in that
 * order. The second child is wrapped in a CommonRefreshLoadMoreRecyclerviewBinding before the
 * private constructor stores both. If either ID is absent, bind throws instead of returning, and
 * only the first missing one is named.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityOutpatientInquiryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  /**
   * Holds the nested binding built from the refresh_view subtree rather than the raw view.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  private ActivityOutpatientInquiryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshView) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutpatientInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutpatientInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view; attachToParent true
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_outpatient_inquiry_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutpatientInquiryRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // at_title is checked first, so if both IDs are missing, the message names at_title.
      id = R.id.at_title;
      // A view with this ID that is not an AppTitlebar fails the cast with ClassCastException
      // instead of being treated as missing.
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // The nested binding is created only once both lookups have succeeded, because refresh_view
      // is the last one.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      // The cast needs the layout's top view to be a LinearLayout.
      return new ActivityOutpatientInquiryRecordBinding((LinearLayout) rootView, atTitle,
          binding_refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
