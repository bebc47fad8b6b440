/*
 * Binds a ConstraintLayout row holding an EditText for a herb weight, a delete ImageButton, a
 * LinearLayout, a generic view and four TextViews, resolving every child by id once when the
 * binding is made. Callers either inflate the layout resource, which then goes through bind, or
 * pass an already inflated root to bind directly. bind looks up eight ids in a fixed order and
 * throws on the first absent one, so a constructed binding has all eight fields non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAiHerbsEditingDoubleColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditingHerbsWeight;

  @NonNull
  public final ImageButton ivbEditingDelete;

  @NonNull
  public final LinearLayout llMedicineExtraInfo;

  /**
   * Typed only as View, so whatever widget carries ll_toggle_view binds here, and callers must
   * cast it to use anything beyond View methods.
   */
  @NonNull
  public final View llToggleView;

  @NonNull
  public final TextView tvEditingHerbsName;

  @NonNull
  public final TextView tvLackingMedicine;

  @NonNull
  public final TextView tvMedicineMethod;

  @NonNull
  public final TextView tvMedicineUnit;

  private ItemAiHerbsEditingDoubleColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditingHerbsWeight, @NonNull ImageButton ivbEditingDelete,
      @NonNull LinearLayout llMedicineExtraInfo, @NonNull View llToggleView,
      @NonNull TextView tvEditingHerbsName, @NonNull TextView tvLackingMedicine,
      @NonNull TextView tvMedicineMethod, @NonNull TextView tvMedicineUnit) {
    this.rootView = rootView;
    this.etEditingHerbsWeight = etEditingHerbsWeight;
    this.ivbEditingDelete = ivbEditingDelete;
    this.llMedicineExtraInfo = llMedicineExtraInfo;
    this.llToggleView = llToggleView;
    this.tvEditingHerbsName = tvEditingHerbsName;
    this.tvLackingMedicine = tvLackingMedicine;
    this.tvMedicineMethod = tvMedicineMethod;
    this.tvMedicineUnit = tvMedicineUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiHerbsEditingDoubleColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout parameters for the
    // root, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiHerbsEditingDoubleColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_herbs_editing_double_column, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiHerbsEditingDoubleColumnBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup runs only after the previous one succeeded, so if et_editing_herbs_weight is
      // found but ivb_editing_delete is not, id still holds ivb_editing_delete at the break and
      // the message names it; the remaining six ids are never looked up.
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

      id = R.id.ll_medicine_extra_info;
      LinearLayout llMedicineExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineExtraInfo == null) {
        break missingId;
      }

      id = R.id.ll_toggle_view;
      View llToggleView = ViewBindings.findChildViewById(rootView, id);
      if (llToggleView == null) {
        break missingId;
      }

      id = R.id.tv_editing_herbs_name;
      TextView tvEditingHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingHerbsName == null) {
        break missingId;
      }

      id = R.id.tv_lacking_medicine;
      TextView tvLackingMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvLackingMedicine == null) {
        break missingId;
      }

      id = R.id.tv_medicine_method;
      TextView tvMedicineMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineMethod == null) {
        break missingId;
      }

      id = R.id.tv_medicine_unit;
      TextView tvMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUnit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces as ClassCastException here rather than as a missing-id error.
      return new ItemAiHerbsEditingDoubleColumnBinding((ConstraintLayout) rootView, etEditingHerbsWeight,
          ivbEditingDelete, llMedicineExtraInfo, llToggleView, tvEditingHerbsName,
          tvLackingMedicine, tvMedicineMethod, tvMedicineUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
