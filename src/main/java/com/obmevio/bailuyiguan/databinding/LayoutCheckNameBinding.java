/*
 * Binds the three children of layout_check_name, two TextViews and an EditText, under a
 * LinearLayout root. The inflate overloads inflate the layout and hand its root to bind, which
 * checks tv_check_name_cancel, tv_check_name_confirm and tv_patient_name in that order. The first
 * one not found ends the checks with a NullPointerException naming it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutCheckNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCheckNameCancel;

  @NonNull
  public final TextView tvCheckNameConfirm;

  /**
   * Despite the tv prefix this is an EditText, so it accepts typed input; the layout must declare
   * tv_patient_name as an EditText or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText tvPatientName;

  private LayoutCheckNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCheckNameCancel, @NonNull TextView tvCheckNameConfirm,
      @NonNull EditText tvPatientName) {
    this.rootView = rootView;
    this.tvCheckNameCancel = tvCheckNameCancel;
    this.tvCheckNameConfirm = tvCheckNameConfirm;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own LinearLayout, which
    // bind casts; attaching is done afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckNameBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so after a break it names the missing view; if both
    // buttons were absent, only tv_check_name_cancel is reported.
    missingId: {
      id = R.id.tv_check_name_cancel;
      TextView tvCheckNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNameCancel == null) {
        break missingId;
      }

      id = R.id.tv_check_name_confirm;
      TextView tvCheckNameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNameConfirm == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      EditText tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Built only when all three views were found; the cast assumes the layout root is a
      // LinearLayout.
      return new LayoutCheckNameBinding((LinearLayout) rootView, tvCheckNameCancel,
          tvCheckNameConfirm, tvPatientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
