/*
 * Binds activity_medical_record_folder, exposing a SearchableTitleBar, a TextView and a nested
 * CommonRefreshLoadMoreRecyclerviewBinding. bind looks up the three ids in order, stops at the
 * first absent one and reports its resource name. The refresh view is found as a plain View and
 * wrapped in its own binding type before the later lookups run. inflate only produces the root and
 * defers to bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class ActivityMedicalRecordFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding object for the view under refresh_view rather than the View itself.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  @NonNull
  public final TextView tvNewMedicalCourse;

  private ActivityMedicalRecordFolderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshView,
      @NonNull SearchableTitleBar searchableTitleBar, @NonNull TextView tvNewMedicalCourse) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.searchableTitleBar = searchableTitleBar;
    this.tvNewMedicalCourse = tvNewMedicalCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalRecordFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalRecordFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medical_record_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalRecordFolderBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.refresh_view;
      // Found as a plain View, not a typed widget, because it is only handed to
      // CommonRefreshLoadMoreRecyclerviewBinding.bind on the following lines.
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // The nested bind runs before searchable_title_bar is looked up. Anything it raises
      // therefore comes ahead of this method's own missing-id check for the later views.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      id = R.id.searchable_title_bar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_new_medical_course;
      TextView tvNewMedicalCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMedicalCourse == null) {
        break missingId;
      }

      return new ActivityMedicalRecordFolderBinding((LinearLayout) rootView, binding_refreshView,
          searchableTitleBar, tvNewMedicalCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
