/*
 * Binds the activity_all_outpatient layout: a title bar, and an included section at refresh_view
 * that is wrapped in its own CommonRefreshLoadMoreRecyclerviewBinding. inflate inflates and
 * optionally attaches the root, then calls bind. bind checks both ids and either throws
 * NullPointerException naming the missing one or builds the holder.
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

public final class ActivityAllOutpatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  /**
   * Holds a nested binding for the view at refresh_view, rather than the view itself.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  private ActivityAllOutpatientBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllOutpatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllOutpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it instead. attachToParent true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_all_outpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllOutpatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // Looked up as a plain View, because only its presence is checked here; its type and
      // contents are left to the nested bind call.
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // Runs only after refresh_view was found. Any exception from this nested bind propagates
      // straight out and does not go through the missing-id message below.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      return new ActivityAllOutpatientBinding((LinearLayout) rootView, atTitle, binding_refreshView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
