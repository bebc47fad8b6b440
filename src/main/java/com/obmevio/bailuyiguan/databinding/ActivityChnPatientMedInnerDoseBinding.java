/*
 * Binds the medicine search screen layout: a title bar, a search field and an included
 * refresh-and-load-more list. bind checks the three views in order. For the list, it binds the
 * included layout with that layout's own binding class and exposes it as refreshView. Any missing
 * view ends in a NullPointerException that names its id.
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

public final class ActivityChnPatientMedInnerDoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  @NonNull
  public final EditText etSearchMedicine;

  /**
   * A nested binding, not a view; the included layout's root and children are reached through it.
   */
  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshView;

  private ActivityChnPatientMedInnerDoseBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull EditText etSearchMedicine,
      @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshView) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.etSearchMedicine = etSearchMedicine;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChnPatientMedInnerDoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChnPatientMedInnerDoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the tree without attaching it, so the same path serves both values of attachToParent.
    View root = inflater.inflate(R.layout.activity_chn_patient_med_inner_dose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChnPatientMedInnerDoseBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.et_search_medicine;
      EditText etSearchMedicine = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMedicine == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      // Looked up as a plain View because this id marks the included layout's root, which is then
      // handed to the nested binding.
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }
      // Runs the nested binding's own checks. A view missing inside the included layout throws
      // from there and names that inner id rather than refresh_view.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshView = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshView);

      return new ActivityChnPatientMedInnerDoseBinding((LinearLayout) rootView, atTitle,
          etSearchMedicine, binding_refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
