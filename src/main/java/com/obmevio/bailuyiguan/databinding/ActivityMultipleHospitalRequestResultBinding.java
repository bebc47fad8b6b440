/*
 * Wraps the activity_multiple_hospital_request_result layout, exposing its LinearLayout root and
 * the single TextView tv_return_to_home. Both inflate overloads end in bind, which is the only
 * path to the private constructor, so a constructed binding always holds a tv_return_to_home that
 * was found.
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

public final class ActivityMultipleHospitalRequestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnToHome;

  private ActivityMultipleHospitalRequestResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnToHome) {
    this.rootView = rootView;
    this.tvReturnToHome = tvReturnToHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleHospitalRequestResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleHospitalRequestResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView by hand keeps bind working on the inflated root; with
    // true, the inflater would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_multiple_hospital_request_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleHospitalRequestResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // With only one child to look up, a failed lookup here is the only way to reach the error
      // code below.
      id = R.id.tv_return_to_home;
      TextView tvReturnToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToHome == null) {
        break missingId;
      }

      return new ActivityMultipleHospitalRequestResultBinding((LinearLayout) rootView,
          tvReturnToHome);
    }
    // The message is the fixed prefix followed by the resource name of tv_return_to_home, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
