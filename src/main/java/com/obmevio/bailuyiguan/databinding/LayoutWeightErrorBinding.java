/*
 * Binds the layout_weight_error view tree, rooted at a LinearLayout, to five TextView fields so
 * callers reach them without lookups. Both inflate overloads end in bind, which resolves the five
 * ids in the order shown and throws a NullPointerException naming the first one absent, so no
 * partly filled binding is built.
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

public final class LayoutWeightErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedicineChangeWeight;

  @NonNull
  public final TextView tvMedicineConfirmUse;

  @NonNull
  public final TextView tvMedicineWarning;

  @NonNull
  public final TextView tvMedicneName;

  @NonNull
  public final TextView tvMedicneWeight;

  private LayoutWeightErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedicineChangeWeight, @NonNull TextView tvMedicineConfirmUse,
      @NonNull TextView tvMedicineWarning, @NonNull TextView tvMedicneName,
      @NonNull TextView tvMedicneWeight) {
    this.rootView = rootView;
    this.tvMedicineChangeWeight = tvMedicineChangeWeight;
    this.tvMedicineConfirmUse = tvMedicineConfirmUse;
    this.tvMedicineWarning = tvMedicineWarning;
    this.tvMedicneName = tvMedicneName;
    this.tvMedicneWeight = tvMedicneWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so it returns the new root, which bind needs, instead of
    // parent; attaching happens only through addView, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.layout_weight_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightErrorBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; breaking out of the labeled block jumps straight to the
    // error path with it still set.
    int id;
    missingId: {
      id = R.id.tv_medicine_change_weight;
      // findChildViewById searches only beneath rootView, so an id repeated in another layout does
      // not interfere.
      TextView tvMedicineChangeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineChangeWeight == null) {
        break missingId;
      }

      id = R.id.tv_medicine_confirm_use;
      TextView tvMedicineConfirmUse = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineConfirmUse == null) {
        break missingId;
      }

      id = R.id.tv_medicine_warning;
      TextView tvMedicineWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineWarning == null) {
        break missingId;
      }

      id = R.id.tv_medicne_name;
      TextView tvMedicneName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicneName == null) {
        break missingId;
      }

      id = R.id.tv_medicne_weight;
      TextView tvMedicneWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicneWeight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the root of this tree to be
      // a LinearLayout.
      return new LayoutWeightErrorBinding((LinearLayout) rootView, tvMedicineChangeWeight,
          tvMedicineConfirmUse, tvMedicineWarning, tvMedicneName, tvMedicneWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
