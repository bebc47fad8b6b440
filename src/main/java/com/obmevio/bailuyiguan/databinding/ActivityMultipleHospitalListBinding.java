/*
 * Binds the activity_multiple_hospital_list layout, whose LinearLayout root contains a nested
 * LinearLayout and a TextView with the ids ll_hospital_city and tv_hospital_city. inflate creates
 * the tree from the layout resource and passes it to bind. bind finds both children under the
 * given root and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityMultipleHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHospitalCity;

  @NonNull
  public final TextView tvHospitalCity;

  private ActivityMultipleHospitalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHospitalCity, @NonNull TextView tvHospitalCity) {
    this.rootView = rootView;
    this.llHospitalCity = llHospitalCity;
    this.tvHospitalCity = tvHospitalCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleHospitalListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: with no parent and attachToParent false, the caller
    // decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleHospitalListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call, so attaching happens only through the addView step
    // that follows, after the inflater has used parent for layout params.
    View root = inflater.inflate(R.layout.activity_multiple_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleHospitalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, so ll_hospital_city is checked first; if it is absent, it is
      // the id named in the error even when tv_hospital_city is also missing.
      id = R.id.ll_hospital_city;
      LinearLayout llHospitalCity = ViewBindings.findChildViewById(rootView, id);
      if (llHospitalCity == null) {
        break missingId;
      }

      id = R.id.tv_hospital_city;
      TextView tvHospitalCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalCity == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must itself be a LinearLayout for
      // this cast to succeed.
      return new ActivityMultipleHospitalListBinding((LinearLayout) rootView, llHospitalCity,
          tvHospitalCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
