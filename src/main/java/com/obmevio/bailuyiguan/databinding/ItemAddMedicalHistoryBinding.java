/*
 * Binds the item_add_medical_history layout, whose root is the only view and is an ImageView. bind
 * checks the root for null, casts it, and passes the same object to the constructor as both root
 * and ivAddMedicalHistory.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemAddMedicalHistoryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivAddMedicalHistory;

  private ItemAddMedicalHistoryBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivAddMedicalHistory) {
    this.rootView = rootView;
    this.ivAddMedicalHistory = ivAddMedicalHistory;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the ImageView is inflated without container layout parameters
    // and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMedicalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_medical_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMedicalHistoryBinding bind(@NonNull View rootView) {
    // A null cast would not fail in Java, so without this check a null root would end up in both
    // @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivAddMedicalHistory = (ImageView) rootView;

    return new ItemAddMedicalHistoryBinding((ImageView) rootView, ivAddMedicalHistory);
  }
}
