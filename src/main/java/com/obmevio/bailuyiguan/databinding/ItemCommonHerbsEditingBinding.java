/*
 * Gives typed access to the views of the item_common_herbs_editing layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up ten child views by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. Every
 * field is final and set once in the private constructor, so a holder can only be obtained through
 * bind or inflate, and it only keeps references to views that already exist.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemCommonHerbsEditingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEditingHerbsWeight;

  @NonNull
  public final ImageButton ivbEditingDelete;

  @NonNull
  public final LinearLayout llLackAndDose;

  /**
   * The found view is cast to ConstraintLayout during bind, so the layout must use that class for
   * ll_toggle_view or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llToggleView;

  @NonNull
  public final TextView tvDocSigning;

  @NonNull
  public final TextView tvEditingHerbsName;

  @NonNull
  public final TextView tvLackMedicine;

  @NonNull
  public final TextView tvMedicineDecoction;

  @NonNull
  public final TextView tvMedicineUnit;

  @NonNull
  public final TextView tvTotalStandardWeight;

  private ItemCommonHerbsEditingBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEditingHerbsWeight, @NonNull ImageButton ivbEditingDelete,
      @NonNull LinearLayout llLackAndDose, @NonNull ConstraintLayout llToggleView,
      @NonNull TextView tvDocSigning, @NonNull TextView tvEditingHerbsName,
      @NonNull TextView tvLackMedicine, @NonNull TextView tvMedicineDecoction,
      @NonNull TextView tvMedicineUnit, @NonNull TextView tvTotalStandardWeight) {
    this.rootView = rootView;
    this.etEditingHerbsWeight = etEditingHerbsWeight;
    this.ivbEditingDelete = ivbEditingDelete;
    this.llLackAndDose = llLackAndDose;
    this.llToggleView = llToggleView;
    this.tvDocSigning = tvDocSigning;
    this.tvEditingHerbsName = tvEditingHerbsName;
    this.tvLackMedicine = tvLackMedicine;
    this.tvMedicineDecoction = tvMedicineDecoction;
    this.tvMedicineUnit = tvMedicineUnit;
    this.tvTotalStandardWeight = tvTotalStandardWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonHerbsEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonHerbsEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, if any, only supplies layout params, and
    // attaching is done by addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_common_herbs_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView, so a missing child still throws, but by then the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommonHerbsEditingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break skips the return and drops to the throw below, with id still holding the id whose
    // lookup returned null.
    missingId: {
      id = R.id.et_editing_herbs_weight;
      EditText etEditingHerbsWeight = ViewBindings.findChildViewById(rootView, id);
      if (etEditingHerbsWeight == null) {
        break missingId;
      }

      id = R.id.ivb_editing_delete;
      ImageButton ivbEditingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivbEditingDelete == null) {
        break missingId;
      }

      id = R.id.ll_lack_and_dose;
      LinearLayout llLackAndDose = ViewBindings.findChildViewById(rootView, id);
      if (llLackAndDose == null) {
        break missingId;
      }

      id = R.id.ll_toggle_view;
      ConstraintLayout llToggleView = ViewBindings.findChildViewById(rootView, id);
      if (llToggleView == null) {
        break missingId;
      }

      id = R.id.tv_doc_signing;
      TextView tvDocSigning = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSigning == null) {
        break missingId;
      }

      id = R.id.tv_editing_herbs_name;
      TextView tvEditingHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingHerbsName == null) {
        break missingId;
      }

      id = R.id.tv_lack_medicine;
      TextView tvLackMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvLackMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine_decoction;
      TextView tvMedicineDecoction = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDecoction == null) {
        break missingId;
      }

      id = R.id.tv_medicine_unit;
      TextView tvMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_standard_weight;
      TextView tvTotalStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStandardWeight == null) {
        break missingId;
      }

      // This cast is reached only after all ten lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ItemCommonHerbsEditingBinding((RelativeLayout) rootView, etEditingHerbsWeight,
          ivbEditingDelete, llLackAndDose, llToggleView, tvDocSigning, tvEditingHerbsName,
          tvLackMedicine, tvMedicineDecoction, tvMedicineUnit, tvTotalStandardWeight);
    }
    // Example: if the first six views are found but tv_lack_medicine is not, id holds
    // R.id.tv_lack_medicine and getResourceName returns its full name in
    // package:id/tv_lack_medicine form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name instead of the integer id, so the log shows which view
    // is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
