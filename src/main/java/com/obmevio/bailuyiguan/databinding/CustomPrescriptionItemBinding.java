/*
 * Binds the name and weight text views of the custom_prescription_item layout, under a
 * RelativeLayout root. inflate creates the tree and bind resolves both ids, building the binding
 * only once both are found. It uses the same ids, fields and root class as
 * CustomAccessoriesItemBinding, so the two differ only in the layout they inflate.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class CustomPrescriptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAllHerbsName;

  @NonNull
  public final TextView tvAllHerbsWeight;

  /**
   * Private, so bind is the sole constructor path, and both text views have been checked for null
   * by then.
   */
  private CustomPrescriptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAllHerbsName, @NonNull TextView tvAllHerbsWeight) {
    this.rootView = rootView;
    this.tvAllHerbsName = tvAllHerbsName;
    this.tvAllHerbsWeight = tvAllHerbsWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPrescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left out of the inflate call and done below, so passing attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.custom_prescription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPrescriptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The name is checked before the weight, so a tree missing both reports tv_all_herbs_name.
      id = R.id.tv_all_herbs_name;
      TextView tvAllHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHerbsName == null) {
        break missingId;
      }

      id = R.id.tv_all_herbs_weight;
      TextView tvAllHerbsWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAllHerbsWeight == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException at this cast.
      return new CustomPrescriptionItemBinding((RelativeLayout) rootView, tvAllHerbsName,
          tvAllHerbsWeight);
    }
    // For example, a missing weight view gives "com.obmevio.bailuyiguan:id/tv_all_herbs_weight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
