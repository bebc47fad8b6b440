/*
 * Wraps an inflated header_points_mall_doctor_points layout, a LinearLayout root with a single
 * text view. The inflate overloads produce the root view and hand it to bind. bind finds the text
 * view by id and throws, naming the id, if it is absent. The root and text view are the only
 * state, both fixed at construction.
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

public final class HeaderPointsMallDoctorPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPointsMallDoctorPoints;

  private HeaderPointsMallDoctorPointsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPointsMallDoctorPoints) {
    this.rootView = rootView;
    this.tvPointsMallDoctorPoints = tvPointsMallDoctorPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPointsMallDoctorPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPointsMallDoctorPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation itself. The parent only supplies layout params,
    // and the addView call attaches the root when requested. That call throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.header_points_mall_doctor_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPointsMallDoctorPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With only one lookup, a break here always means tv_points_mall_doctor_points was not found.
    missingId: {
      id = R.id.tv_points_mall_doctor_points;
      TextView tvPointsMallDoctorPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsMallDoctorPoints == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws a ClassCastException if the layout's root has
      // another type.
      return new HeaderPointsMallDoctorPointsBinding((LinearLayout) rootView,
          tvPointsMallDoctorPoints);
    }
    // The resource name, in package:id/name form, makes the exception message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
