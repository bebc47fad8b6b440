/*
 * Binds the app_patient_phone_dialog layout, a LinearLayout root holding an EditText for input and
 * a TextView named as a confirm control. Callers inflate, or bind an existing tree, then read the
 * text from etPatientPhone and attach behavior to tvConfirm. bind looks up the two ids in order
 * and throws a NullPointerException naming the first one absent.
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

public final class AppPatientPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientPhone;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private AppPatientPhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientPhone, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPatientPhone = etPatientPhone;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppPatientPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppPatientPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_patient_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppPatientPhoneDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If et_patient_phone is missing, tv_confirm is never searched and the error names
    // et_patient_phone.
    missingId: {
      id = R.id.et_patient_phone;
      EditText etPatientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPatientPhone == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AppPatientPhoneDialogBinding((LinearLayout) rootView, etPatientPhone, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
