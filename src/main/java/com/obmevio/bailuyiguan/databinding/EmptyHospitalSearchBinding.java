/*
 * Wraps the empty_hospital_search layout, a LinearLayout root holding one TextView, tvNoHospital.
 * Both inflate overloads funnel into bind, which fails with a NullPointerException naming
 * tv_no_hospital when that view is absent.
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

/**
 * 搜索医院无数据
 *
 */
public final class EmptyHospitalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root and non-null once construction succeeds, so callers can set its
   * text without checks.
   */
  @NonNull
  public final TextView tvNoHospital;

  private EmptyHospitalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoHospital) {
    this.rootView = rootView;
    this.tvNoHospital = tvNoHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHospitalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root built here has no parent and no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHospitalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_hospital_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHospitalSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_no_hospital;
      TextView tvNoHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHospital == null) {
        break missingId;
      }

      return new EmptyHospitalSearchBinding((LinearLayout) rootView, tvNoHospital);
    }
    // Reached only when the single lookup above fails; getResourceName maps the int id to its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
