/*
 * Binds layout_add_finished_medicine_from_repo_to_recipe, a LinearLayout root with two edit texts,
 * two image views and six text views, to ten typed fields. The inflate overloads inflate the
 * layout and defer to bind, which must find all ten children before the private constructor runs,
 * so a binding is never partially filled. When a child is missing, the first gap in lookup order
 * is named in a NullPointerException. Views are reached through the public final fields; the
 * binding holds no state beyond these references.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutAddFinishedMedicineFromRepoToRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMedicineNum;

  @NonNull
  public final EditText etMedicineUsingMethod;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvMedicineSpec;

  @NonNull
  public final TextView tvMedicineUnit;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id, so
   * adding a view means inserting it at the matching position in both.
   */
  private LayoutAddFinishedMedicineFromRepoToRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMedicineNum, @NonNull EditText etMedicineUsingMethod,
      @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicinePrice, @NonNull TextView tvMedicineSpec,
      @NonNull TextView tvMedicineUnit) {
    this.rootView = rootView;
    this.etMedicineNum = etMedicineNum;
    this.etMedicineUsingMethod = etMedicineUsingMethod;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvMedicineSpec = tvMedicineSpec;
    this.tvMedicineUnit = tvMedicineUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddFinishedMedicineFromRepoToRecipeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddFinishedMedicineFromRepoToRecipeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step, and
    // requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_add_finished_medicine_from_repo_to_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddFinishedMedicineFromRepoToRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in sequence, and the labelled block lets any one of them jump past the
    // constructor to the shared throw with id naming the failed lookup; for example, a missing
    // iv_reduce after iv_increase was found reports iv_reduce.
    missingId: {
      id = R.id.et_medicine_num;
      EditText etMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineNum == null) {
        break missingId;
      }

      id = R.id.et_medicine_using_method;
      EditText etMedicineUsingMethod = ViewBindings.findChildViewById(rootView, id);
      if (etMedicineUsingMethod == null) {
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

      // tv_cancel is an id also used by the abolish-recipe options layout; findChildViewById
      // searches only under this root, so a view with the same id elsewhere is not picked up.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_medicine_spec;
      TextView tvMedicineSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineSpec == null) {
        break missingId;
      }

      id = R.id.tv_medicine_unit;
      TextView tvMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineUnit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a LinearLayout.
      return new LayoutAddFinishedMedicineFromRepoToRecipeBinding((LinearLayout) rootView, etMedicineNum,
          etMedicineUsingMethod, ivIncrease, ivReduce, tvCancel, tvConfirm, tvMedicineName,
          tvMedicinePrice, tvMedicineSpec, tvMedicineUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
