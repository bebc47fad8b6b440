/*
 * Holds typed references to the views of the item_over_limit_medicine layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each required child by id and builds the instance, so it is the single place where views are
 * resolved. All view fields are final and set once in the private constructor. A layout missing
 * any of the six child ids makes bind throw instead of returning a partial binding.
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

public final class ItemOverLimitMedicineBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind, so if this id is absent it is reported ahead of any other missing
   * view.
   */
  @NonNull
  public final EditText etEditingHerbsWeight;

  @NonNull
  public final ImageButton ivbEditingDelete;

  @NonNull
  public final TextView tvEditingHerbsName;

  @NonNull
  public final TextView tvMedicineUnit;

  @NonNull
  public final TextView tvSuggestWeight;

  @NonNull
  public final TextView tvTotalStandardWeight;

  private ItemOverLimitMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditingHerbsWeight, @NonNull ImageButton ivbEditingDelete,
      @NonNull TextView tvEditingHerbsName, @NonNull TextView tvMedicineUnit,
      @NonNull TextView tvSuggestWeight, @NonNull TextView tvTotalStandardWeight) {
    this.rootView = rootView;
    this.etEditingHerbsWeight = etEditingHerbsWeight;
    this.ivbEditingDelete = ivbEditingDelete;
    this.tvEditingHerbsName = tvEditingHerbsName;
    this.tvMedicineUnit = tvMedicineUnit;
    this.tvSuggestWeight = tvSuggestWeight;
    this.tvTotalStandardWeight = tvTotalStandardWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverLimitMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverLimitMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. This keeps the
    // inflated root, not the parent that inflate returns when attaching, as the view handed to
    // bind.
    View root = inflater.inflate(R.layout.item_over_limit_medicine, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverLimitMedicineBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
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

      id = R.id.tv_editing_herbs_name;
      TextView tvEditingHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingHerbsName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_unit;
      TextView tvMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUnit == null) {
        break missingId;
      }

      id = R.id.tv_suggest_weight;
      TextView tvSuggestWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestWeight == null) {
        break missingId;
      }

      // Example: if only tv_total_standard_weight is absent, the five earlier lookups succeed and
      // id is left at R.id.tv_total_standard_weight, so the exception names that id.
      id = R.id.tv_total_standard_weight;
      TextView tvTotalStandardWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStandardWeight == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ItemOverLimitMedicineBinding((ConstraintLayout) rootView, etEditingHerbsWeight,
          ivbEditingDelete, tvEditingHerbsName, tvMedicineUnit, tvSuggestWeight,
          tvTotalStandardWeight);
    }
    // getResourceName gives the full resource name, in the form package:id/entry, and it is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
