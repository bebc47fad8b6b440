/*
 * Gives typed access to the nine views of the item_common_recipe_herbs_editing layout, whose root
 * must be a ConstraintLayout. inflate creates the view tree and hands it to bind. bind resolves
 * each child by id in field order and builds the holder only when all nine are present; otherwise
 * it throws, naming the first absent id. It holds the same set of names as the herbs-editing item
 * minus ll_lack_and_dose, and here ll_toggle_view is typed only as View.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemCommonRecipeHerbsEditingBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, overriding the View return type of ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditingHerbsWeight;

  @NonNull
  public final ImageButton ivbEditingDelete;

  /**
   * Typed only as View, so bind accepts any view class under ll_toggle_view, and callers need a
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View llToggleView;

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

  private ItemCommonRecipeHerbsEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditingHerbsWeight, @NonNull ImageButton ivbEditingDelete,
      @NonNull View llToggleView, @NonNull TextView tvDocSigning,
      @NonNull TextView tvEditingHerbsName, @NonNull TextView tvLackMedicine,
      @NonNull TextView tvMedicineDecoction, @NonNull TextView tvMedicineUnit,
      @NonNull TextView tvTotalStandardWeight) {
    this.rootView = rootView;
    this.etEditingHerbsWeight = etEditingHerbsWeight;
    this.ivbEditingDelete = ivbEditingDelete;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonRecipeHerbsEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, leaving the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonRecipeHerbsEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point; a parent here only shapes the layout params, and the
    // actual attach happens through addView, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_common_recipe_herbs_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonRecipeHerbsEditingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, so the return is skipped and control reaches
    // the error path with id set to the failing id.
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

      id = R.id.ll_toggle_view;
      View llToggleView = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when no lookup broke out; the root cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is a different class.
      return new ItemCommonRecipeHerbsEditingBinding((ConstraintLayout) rootView,
          etEditingHerbsWeight, ivbEditingDelete, llToggleView, tvDocSigning, tvEditingHerbsName,
          tvLackMedicine, tvMedicineDecoction, tvMedicineUnit, tvTotalStandardWeight);
    }
    // Example: if et_editing_herbs_weight is found but ivb_editing_delete is not, the second
    // lookup breaks, id is R.id.ivb_editing_delete, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
