/*
 * Gives typed access to the activity_system_notice_center layout: a title bar and a nested binding
 * for a refresh-and-load-more list. inflate builds the tree and hands its root to bind. bind finds
 * both children by ID, wraps the second in its own binding class, and throws if either is absent.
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

public final class ActivitySystemNoticeCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  /**
   * Stored as a binding object rather than a View, so callers reach that sub-layout's views
   * through its fields.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  private ActivitySystemNoticeCenterBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySystemNoticeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens only through addView
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_notice_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // The found view becomes the root handed to the nested class's bind, so any failure raised
      // there concerns views inside that sub-layout, not these two IDs.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      return new ActivitySystemNoticeCenterBinding((LinearLayout) rootView, atTitle,
          binding_refreshView);
    }
    // id still holds at_title or refresh_view, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
