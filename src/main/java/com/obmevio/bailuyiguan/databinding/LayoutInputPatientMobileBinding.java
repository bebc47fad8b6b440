/*
 * Binds R.layout.layout_input_patient_mobile, a LinearLayout with an EditText, et_patient_mobile,
 * and a TextView, tv_delete_confirm. bind looks them up in that order and builds the binding only
 * when both exist. A missing view stops binding with a NullPointerException carrying its resource
 * name; if both are missing, only et_patient_mobile is reported.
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

public final class LayoutInputPatientMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read and set the input text on this EditText directly, since the binding keeps no copy
   * of it.
   */
  @NonNull
  public final EditText etPatientMobile;

  @NonNull
  public final TextView tvDeleteConfirm;

  private LayoutInputPatientMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientMobile, @NonNull TextView tvDeleteConfirm) {
    this.rootView = rootView;
    this.etPatientMobile = etPatientMobile;
    this.tvDeleteConfirm = tvDeleteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputPatientMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputPatientMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_input_patient_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputPatientMobileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.et_patient_mobile;
      // The generic lookup casts to EditText on assignment, so a view of another type under this
      // id throws ClassCastException rather than returning null.
      EditText etPatientMobile = ViewBindings.findChildViewById(rootView, id);
      if (etPatientMobile == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      // Both arguments are non-null here, because each failed lookup left the block before this
      // return.
      return new LayoutInputPatientMobileBinding((LinearLayout) rootView, etPatientMobile,
          tvDeleteConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
