/*
 * Binds the list_no_patient view tree, a ConstraintLayout root with the ImageView ivEmptyImg and
 * the TextView tvEmptyPatientDesc. bind looks both up in that order and returns a binding only
 * when both exist, otherwise throwing with the name of the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ListNoPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final TextView tvEmptyPatientDesc;

  private ListNoPatientBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg,
      @NonNull TextView tvEmptyPatientDesc) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
    this.tvEmptyPatientDesc = tvEmptyPatientDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is returned for bind; addView attaches it afterwards and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_no_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoPatientBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_patient_desc;
      TextView tvEmptyPatientDesc = ViewBindings.findChildViewById(rootView, id);
      // For example, if the image is present but the description is missing, id holds
      // R.id.tv_empty_patient_desc when control leaves the block, and that name appears in the
      // message.
      if (tvEmptyPatientDesc == null) {
        break missingId;
      }

      return new ListNoPatientBinding((ConstraintLayout) rootView, ivEmptyImg, tvEmptyPatientDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
