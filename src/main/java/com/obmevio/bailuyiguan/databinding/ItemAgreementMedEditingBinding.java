/*
 * Binds the item_agreement_med_editing layout, a ConstraintLayout holding two EditText fields, two
 * ImageView and one ImageButton control, and five TextView labels. Both inflate overloads end in
 * bind, which resolves the ten children by id in a fixed order and hands them to the private
 * constructor. The result exposes each child as a public final field and the root through getRoot.
 * Nothing here attaches listeners or sets text, so the binding only locates views and the caller
 * owns all behaviour on them.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAgreementMedEditingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etEditingHerbsUsage;

  @NonNull
  public final EditText etEditingHerbsWeight;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageButton ivbEditingDelete;

  @NonNull
  public final TextView tvChnPatentMedPrice;

  @NonNull
  public final TextView tvEditingHerbsName;

  @NonNull
  public final TextView tvEditingHerbsSpecStr;

  @NonNull
  public final TextView tvLackFlag;

  @NonNull
  public final TextView tvMedicineUnit;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each public field is
   * non-null for the life of the binding.
   */
  private ItemAgreementMedEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etEditingHerbsUsage, @NonNull EditText etEditingHerbsWeight,
      @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull ImageButton ivbEditingDelete, @NonNull TextView tvChnPatentMedPrice,
      @NonNull TextView tvEditingHerbsName, @NonNull TextView tvEditingHerbsSpecStr,
      @NonNull TextView tvLackFlag, @NonNull TextView tvMedicineUnit) {
    this.rootView = rootView;
    this.etEditingHerbsUsage = etEditingHerbsUsage;
    this.etEditingHerbsWeight = etEditingHerbsWeight;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.ivbEditingDelete = ivbEditingDelete;
    this.tvChnPatentMedPrice = tvChnPatentMedPrice;
    this.tvEditingHerbsName = tvEditingHerbsName;
    this.tvEditingHerbsSpecStr = tvEditingHerbsSpecStr;
    this.tvLackFlag = tvLackFlag;
    this.tvMedicineUnit = tvMedicineUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementMedEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementMedEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new row itself rather than parent, which is
    // what bind needs; the parent still provides layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_agreement_med_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementMedEditingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, and the first null leaves this block with id still set to the
    // missing child. If tv_lack_flag is absent after eight successful lookups, the message names
    // tv_lack_flag and tv_medicine_unit is never searched.
    missingId: {
      id = R.id.et_editing_herbs_usage;
      // findChildViewById is generic, so the result is cast at this assignment; a child of the
      // wrong type with this id throws ClassCastException here instead of the missing-view error.
      EditText etEditingHerbsUsage = ViewBindings.findChildViewById(rootView, id);
      if (etEditingHerbsUsage == null) {
        break missingId;
      }

      id = R.id.et_editing_herbs_weight;
      EditText etEditingHerbsWeight = ViewBindings.findChildViewById(rootView, id);
      if (etEditingHerbsWeight == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ivb_editing_delete;
      ImageButton ivbEditingDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivbEditingDelete == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_price;
      TextView tvChnPatentMedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedPrice == null) {
        break missingId;
      }

      id = R.id.tv_editing_herbs_name;
      TextView tvEditingHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingHerbsName == null) {
        break missingId;
      }

      id = R.id.tv_editing_herbs_spec_str;
      TextView tvEditingHerbsSpecStr = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingHerbsSpecStr == null) {
        break missingId;
      }

      id = R.id.tv_lack_flag;
      TextView tvLackFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLackFlag == null) {
        break missingId;
      }

      id = R.id.tv_medicine_unit;
      TextView tvMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUnit == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemAgreementMedEditingBinding((ConstraintLayout) rootView, etEditingHerbsUsage,
          etEditingHerbsWeight, ivIncrease, ivReduce, ivbEditingDelete, tvChnPatentMedPrice,
          tvEditingHerbsName, tvEditingHerbsSpecStr, tvLackFlag, tvMedicineUnit);
    }
    // getResourceName gives the full name in package:type/entry form, so the message reads Missing
    // required view with ID: followed by something like package:id/tv_lack_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
