/*
 * Holds typed references to the ten child views of the activity_doctor_service_money layout under
 * a LinearLayout root. Both inflate overloads funnel into bind. bind looks up each view by ID in a
 * fixed order and passes all of them to the private constructor, and no instance is built unless
 * every view was found. The fields are public and final, so callers read views directly but cannot
 * replace them after binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityDoctorServiceMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDoctorServiceMoney;

  @NonNull
  public final ConstraintLayout clServiceMoneyDesc;

  @NonNull
  public final TextView ctvServiceFeeContent;

  @NonNull
  public final ImageView ivServiceMoneyReduction;

  /**
   * Typed ConstraintLayout, so the assignment in bind casts the view under ll_item_service_money
   * to that class and throws ClassCastException if it is anything else.
   */
  @NonNull
  public final ConstraintLayout llItemServiceMoney;

  @NonNull
  public final TextView tvAmountPerDay;

  @NonNull
  public final TextView tvItemServiceMoneyName;

  @NonNull
  public final TextView tvRecipeDays;

  @NonNull
  public final TextView tvServiceMoneyDescContent;

  @NonNull
  public final TextView tvServiceMoneyReductionContent;

  /**
   * Private and reached only through bind, which supplies a non-null view for every parameter.
   */
  private ActivityDoctorServiceMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbDoctorServiceMoney, @NonNull ConstraintLayout clServiceMoneyDesc,
      @NonNull TextView ctvServiceFeeContent, @NonNull ImageView ivServiceMoneyReduction,
      @NonNull ConstraintLayout llItemServiceMoney, @NonNull TextView tvAmountPerDay,
      @NonNull TextView tvItemServiceMoneyName, @NonNull TextView tvRecipeDays,
      @NonNull TextView tvServiceMoneyDescContent,
      @NonNull TextView tvServiceMoneyReductionContent) {
    this.rootView = rootView;
    this.cbDoctorServiceMoney = cbDoctorServiceMoney;
    this.clServiceMoneyDesc = clServiceMoneyDesc;
    this.ctvServiceFeeContent = ctvServiceFeeContent;
    this.ivServiceMoneyReduction = ivServiceMoneyReduction;
    this.llItemServiceMoney = llItemServiceMoney;
    this.tvAmountPerDay = tvAmountPerDay;
    this.tvItemServiceMoneyName = tvItemServiceMoneyName;
    this.tvRecipeDays = tvRecipeDays;
    this.tvServiceMoneyDescContent = tvServiceMoneyDescContent;
    this.tvServiceMoneyReductionContent = tvServiceMoneyReductionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorServiceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorServiceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent,
    // if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_doctor_service_money, parent, false);
    // Requires a non-null parent when true; with a null parent this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorServiceMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step records its ID in id, then breaks to the throw below on a null result. If
    // cb_doctor_service_money is absent, id keeps that value and none of the other nine views is
    // searched.
    missingId: {
      id = R.id.cb_doctor_service_money;
      // The generic lookup result is cast to CheckBox here; a differently typed view under this ID
      // throws ClassCastException.
      CheckBox cbDoctorServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbDoctorServiceMoney == null) {
        break missingId;
      }

      id = R.id.cl_service_money_desc;
      ConstraintLayout clServiceMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (clServiceMoneyDesc == null) {
        break missingId;
      }

      id = R.id.ctv_service_fee_content;
      TextView ctvServiceFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvServiceFeeContent == null) {
        break missingId;
      }

      id = R.id.iv_service_money_reduction;
      ImageView ivServiceMoneyReduction = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMoneyReduction == null) {
        break missingId;
      }

      id = R.id.ll_item_service_money;
      ConstraintLayout llItemServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (llItemServiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_amount_per_day;
      TextView tvAmountPerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountPerDay == null) {
        break missingId;
      }

      id = R.id.tv_item_service_money_name;
      TextView tvItemServiceMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemServiceMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_recipe_days;
      TextView tvRecipeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDays == null) {
        break missingId;
      }

      id = R.id.tv_service_money_desc_content;
      TextView tvServiceMoneyDescContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoneyDescContent == null) {
        break missingId;
      }

      id = R.id.tv_service_money_reduction_content;
      TextView tvServiceMoneyReductionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoneyReductionContent == null) {
        break missingId;
      }

      return new ActivityDoctorServiceMoneyBinding((LinearLayout) rootView, cbDoctorServiceMoney,
          clServiceMoneyDesc, ctvServiceFeeContent, ivServiceMoneyReduction, llItemServiceMoney,
          tvAmountPerDay, tvItemServiceMoneyName, tvRecipeDays, tvServiceMoneyDescContent,
          tvServiceMoneyReductionContent);
    }
    // id holds the ID that failed, and getResourceName gives its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
