/*
 * Binds the activity_disease_course_details layout: a LinearLayout root holding an AppTitlebar and
 * an included refresh and load-more list wrapped in its own binding. The inflate overloads create
 * the tree and pass its root to bind. bind finds both children or throws, naming the first id it
 * could not find.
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

public final class ActivityDiseaseCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  /**
   * A nested binding for the included list layout, so its inner views are reached through this
   * object rather than by id.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  private ActivityDiseaseCourseDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDiseaseCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiseaseCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. The attach below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_disease_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiseaseCourseDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.at_title;
      // The generic lookup returns the found view cast to AppTitlebar; a view with this id of
      // another class fails here with ClassCastException.
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // Binding the include only after its container is found means an absent include is reported
      // as refresh_view, not from inside the nested bind.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      return new ActivityDiseaseCourseDetailsBinding((LinearLayout) rootView, atTitle,
          binding_refreshView);
    }
    // Reached only by a break, so id still holds at_title or refresh_view, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
