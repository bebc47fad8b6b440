/*
 * Maps the list_no_reservation_record_patient layout to fields: the ConstraintLayout root and an
 * ImageView, iv_empty_img. A binding is made by inflate then bind, or by calling bind straight on
 * an existing view. bind is the only place the views are found and checked, so any binding that
 * exists has both fields non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ListNoReservationRecordPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  private ListNoReservationRecordPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoReservationRecordPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoReservationRecordPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_no_reservation_record_patient, parent, false);
    if (attachToParent) {
      // The view is added after inflation, so the one attached is the same root that bind
      // receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoReservationRecordPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      return new ListNoReservationRecordPatientBinding((ConstraintLayout) rootView, ivEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_empty_img is absent, the message is the fixed prefix followed by that
    // id's full resource name, ending in id/iv_empty_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
