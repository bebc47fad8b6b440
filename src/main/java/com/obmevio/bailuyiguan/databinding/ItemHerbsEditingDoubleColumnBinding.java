/*
 * Inflates or wraps the item_herbs_editing_double_column layout, whose root is a ConstraintLayout,
 * and resolves fifteen child views into final public fields so callers can use them without
 * looking them up again. Both inflate overloads end in bind, and bind is the only code that calls
 * the private constructor. bind either returns a binding in which every field is non-null or
 * throws, naming the first id it could not find. The fields are final, so a binding stays tied to
 * the one view tree it was built from.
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

public final class ItemHerbsEditingDoubleColumnBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInsertMedicine;

  @NonNull
  public final EditText etEditingHerbsWeight;

  @NonNull
  public final EditText etInsertMedicineWeight;

  @NonNull
  public final ImageButton ivbEditingDelete;

  @NonNull
  public final TextView llAlternativeMedicine;

  @NonNull
  public final View llToggleView;

  @NonNull
  public final LinearLayout llTotalStandardWeightDocSigning;

  @NonNull
  public final RelativeLayout rlTotalStandardWeightDocSigningAlternativeMedicine;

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
  public final TextView tvNewStandardMedicine;

  @NonNull
  public final TextView tvTotalStandardWeight;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor does no checks of its own and only stores each reference.
   */
  private ItemHerbsEditingDoubleColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInsertMedicine, @NonNull EditText etEditingHerbsWeight,
      @NonNull EditText etInsertMedicineWeight, @NonNull ImageButton ivbEditingDelete,
      @NonNull TextView llAlternativeMedicine, @NonNull View llToggleView,
      @NonNull LinearLayout llTotalStandardWeightDocSigning,
      @NonNull RelativeLayout rlTotalStandardWeightDocSigningAlternativeMedicine,
      @NonNull TextView tvDocSigning, @NonNull TextView tvEditingHerbsName,
      @NonNull TextView tvLackMedicine, @NonNull TextView tvMedicineDecoction,
      @NonNull TextView tvMedicineUnit, @NonNull TextView tvNewStandardMedicine,
      @NonNull TextView tvTotalStandardWeight) {
    this.rootView = rootView;
    this.clInsertMedicine = clInsertMedicine;
    this.etEditingHerbsWeight = etEditingHerbsWeight;
    this.etInsertMedicineWeight = etInsertMedicineWeight;
    this.ivbEditingDelete = ivbEditingDelete;
    this.llAlternativeMedicine = llAlternativeMedicine;
    this.llToggleView = llToggleView;
    this.llTotalStandardWeightDocSigning = llTotalStandardWeightDocSigning;
    this.rlTotalStandardWeightDocSigningAlternativeMedicine = rlTotalStandardWeightDocSigningAlternativeMedicine;
    this.tvDocSigning = tvDocSigning;
    this.tvEditingHerbsName = tvEditingHerbsName;
    this.tvLackMedicine = tvLackMedicine;
    this.tvMedicineDecoction = tvMedicineDecoction;
    this.tvMedicineUnit = tvMedicineUnit;
    this.tvNewStandardMedicine = tvNewStandardMedicine;
    this.tvTotalStandardWeight = tvTotalStandardWeight;
  }

  /**
   * Lets code that only knows the ViewBinding interface reach the root without knowing this
   * class's concrete root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root are not turned into layout params and the view
   * is not attached; the caller must add it to a container itself.
   */
  @NonNull
  public static ItemHerbsEditingDoubleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHerbsEditingDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so parent only supplies
    // layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_herbs_editing_double_column, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same lookups as a view passed in from outside, so a
    // layout that lacks any required id fails here as well.
    return bind(root);
  }

  @NonNull
  public static ItemHerbsEditingDoubleColumnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.cl_insert_medicine;
      // findChildViewById is generic, so the result is cast to ConstraintLayout on assignment; a
      // view with this id but another type throws ClassCastException instead of breaking out of
      // the block.
      ConstraintLayout clInsertMedicine = ViewBindings.findChildViewById(rootView, id);
      if (clInsertMedicine == null) {
        break missingId;
      }

      id = R.id.et_editing_herbs_weight;
      EditText etEditingHerbsWeight = ViewBindings.findChildViewById(rootView, id);
      if (etEditingHerbsWeight == null) {
        break missingId;
      }

      id = R.id.et_insert_medicine_weight;
      EditText etInsertMedicineWeight = ViewBindings.findChildViewById(rootView, id);
      if (etInsertMedicineWeight == null) {
        break missingId;
      }

      id = R.id.ivb_editing_delete;
      ImageButton ivbEditingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivbEditingDelete == null) {
        break missingId;
      }

      id = R.id.ll_alternative_medicine;
      TextView llAlternativeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (llAlternativeMedicine == null) {
        break missingId;
      }

      id = R.id.ll_toggle_view;
      // Declared as plain View, so any widget type under ll_toggle_view is accepted without a cast
      // failure.
      View llToggleView = ViewBindings.findChildViewById(rootView, id);
      if (llToggleView == null) {
        break missingId;
      }

      id = R.id.ll_total_standard_weight_doc_signing;
      LinearLayout llTotalStandardWeightDocSigning = ViewBindings.findChildViewById(rootView, id);
      if (llTotalStandardWeightDocSigning == null) {
        break missingId;
      }

      id = R.id.rl_total_standard_weight_doc_signing_alternative_medicine;
      RelativeLayout rlTotalStandardWeightDocSigningAlternativeMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalStandardWeightDocSigningAlternativeMedicine == null) {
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

      id = R.id.tv_new_standard_medicine;
      TextView tvNewStandardMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStandardMedicine == null) {
        break missingId;
      }

      id = R.id.tv_total_standard_weight;
      TextView tvTotalStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStandardWeight == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast of rootView throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemHerbsEditingDoubleColumnBinding((ConstraintLayout) rootView, clInsertMedicine,
          etEditingHerbsWeight, etInsertMedicineWeight, ivbEditingDelete, llAlternativeMedicine,
          llToggleView, llTotalStandardWeightDocSigning,
          rlTotalStandardWeightDocSigningAlternativeMedicine, tvDocSigning, tvEditingHerbsName,
          tvLackMedicine, tvMedicineDecoction, tvMedicineUnit, tvNewStandardMedicine,
          tvTotalStandardWeight);
    }
    // Example: if tv_medicine_unit is the first absent id, id still equals R.id.tv_medicine_unit
    // here, getResourceName gives a name of the form package:id/tv_medicine_unit, and the message
    // ends with it. Lookups after that one never ran, so any other missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
