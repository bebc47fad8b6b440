/*
 * Holds the views of the content_patient_remark layout: the root LinearLayout, an EditText and two
 * TextViews. inflate turns the layout into views and passes the root to bind. bind finds each
 * child by ID, casts the root, and either returns the binding or throws a NullPointerException
 * naming the missing ID; getRoot hands back the root for adding to the screen.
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

public final class ContentPatientRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPatientRemark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ContentPatientRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPatientRemark, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPatientRemark = etPatientRemark;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPatientRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPatientRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root; passing parent only supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.content_patient_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPatientRemarkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_patient_remark;
      EditText etPatientRemark = ViewBindings.findChildViewById(rootView, id);
      if (etPatientRemark == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ContentPatientRemarkBinding((LinearLayout) rootView, etPatientRemark, tvCancel,
          tvConfirm);
    }
    // Reached only by break; id then equals the failing lookup's ID, e.g. R.id.tv_cancel if
    // et_patient_remark was found but tv_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
