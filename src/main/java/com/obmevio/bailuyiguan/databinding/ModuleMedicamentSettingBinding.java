/*
 * Holds direct references to every view of the module_medicament_setting layout, so callers reach
 * them without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * build the view tree and hand its root to bind, or calls bind directly on a tree already inflated
 * elsewhere. bind looks up each required child by id under the root, and only when all are found
 * does it call the private constructor, which copies each reference into a final field. getRoot
 * returns the LinearLayout at the top of the tree, which is what a caller attaches or sets as
 * content.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * Instances cannot change once built: every field is final and set once by the constructor, and
 * the class is final with a private constructor, so bind is the only way to create one.
 */
public final class ModuleMedicamentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout, as Java allows for an overriding method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the public fields is ever null once bind has returned, because bind throws rather than
   * building a binding with any child missing.
   */
  @NonNull
  public final ConstraintLayout clMedicineDiscount;

  @NonNull
  public final TextView ctvMedicamentFeeContent;

  @NonNull
  public final TextView ctvServiceFeeContent;

  @NonNull
  public final ImageView ivServiceFeeIntro;

  @NonNull
  public final ImageView ivServiceMoneyReduction;

  /**
   * Declared with the app's own AppCheckedImageView class, so the view under this id in the layout
   * must be of that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCheckedImageView ivSetRecipeSettingVisibility;

  @NonNull
  public final LinearLayout llDetailPlusMoney;

  @NonNull
  public final LinearLayout llDetailServiceMoney;

  /**
   * Held as a ConstraintLayout, like llItemServiceMoney below, so the layout must use that class
   * under this id; a LinearLayout there would fail in bind.
   */
  @NonNull
  public final ConstraintLayout llItemPlusMoney;

  @NonNull
  public final ConstraintLayout llItemServiceMoney;

  @NonNull
  public final LinearLayout llMedicamentDetail;

  @NonNull
  public final LinearLayout llMedicamentVisibility;

  @NonNull
  public final LinearLayout llMedicinesDiscount;

  @NonNull
  public final LinearLayout llRecipePurchaseNum;

  @NonNull
  public final LinearLayout llRecipeSetting;

  @NonNull
  public final LinearLayout llRevisitAndTrace;

  @NonNull
  public final RadioButton rbInvisible;

  @NonNull
  public final RadioButton rbRecipeMultiplePurchases;

  @NonNull
  public final RadioButton rbRecipeSimplePurchase;

  @NonNull
  public final RadioButton rbVisible;

  /**
   * The two groups and the four radio buttons are fetched by their own ids, so each of them must
   * be present in the layout, however they are nested.
   */
  @NonNull
  public final RadioGroup rgMedicamentVisibility;

  @NonNull
  public final RadioGroup rgRecipePurchaseNum;

  @NonNull
  public final TextView tvDiscountProcessingCost;

  @NonNull
  public final TextView tvItemServiceMoneyName;

  @NonNull
  public final TextView tvMedicamentOriginalProcessingCost;

  @NonNull
  public final TextView tvMedicamentPrice;

  @NonNull
  public final TextView tvMedicamentProcessingCost;

  @NonNull
  public final TextView tvMedicamentTotalAmount;

  @NonNull
  public final TextView tvMedicineDiscountAmount;

  @NonNull
  public final TextView tvMedicineDiscountDetail;

  @NonNull
  public final TextView tvMedicineDiscountRate;

  @NonNull
  public final TextView tvMedicinesDiscount;

  @NonNull
  public final TextView tvNoMedicineDiscount;

  @NonNull
  public final TextView tvPatientTip;

  @NonNull
  public final TextView tvRevisitAndTraceText;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvServiceFeeName;

  @NonNull
  public final TextView tvServiceFeePromptA;

  @NonNull
  public final TextView tvServiceFeePromptB;

  @NonNull
  public final TextView tvServiceMoneyReductionContent;

  @NonNull
  public final TextView tvViewMedicamentDetail;

  /**
   * Takes one argument per field, in the same order as the field declarations, and bind passes
   * them by position. Adding, removing or reordering a view therefore means changing this
   * parameter list, the assignments and the call in bind together; otherwise two views of the same
   * type could silently swap fields.
   */
  private ModuleMedicamentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMedicineDiscount, @NonNull TextView ctvMedicamentFeeContent,
      @NonNull TextView ctvServiceFeeContent, @NonNull ImageView ivServiceFeeIntro,
      @NonNull ImageView ivServiceMoneyReduction,
      @NonNull AppCheckedImageView ivSetRecipeSettingVisibility,
      @NonNull LinearLayout llDetailPlusMoney, @NonNull LinearLayout llDetailServiceMoney,
      @NonNull ConstraintLayout llItemPlusMoney, @NonNull ConstraintLayout llItemServiceMoney,
      @NonNull LinearLayout llMedicamentDetail, @NonNull LinearLayout llMedicamentVisibility,
      @NonNull LinearLayout llMedicinesDiscount, @NonNull LinearLayout llRecipePurchaseNum,
      @NonNull LinearLayout llRecipeSetting, @NonNull LinearLayout llRevisitAndTrace,
      @NonNull RadioButton rbInvisible, @NonNull RadioButton rbRecipeMultiplePurchases,
      @NonNull RadioButton rbRecipeSimplePurchase, @NonNull RadioButton rbVisible,
      @NonNull RadioGroup rgMedicamentVisibility, @NonNull RadioGroup rgRecipePurchaseNum,
      @NonNull TextView tvDiscountProcessingCost, @NonNull TextView tvItemServiceMoneyName,
      @NonNull TextView tvMedicamentOriginalProcessingCost,
      @NonNull TextView tvMedicamentPrice, @NonNull TextView tvMedicamentProcessingCost,
      @NonNull TextView tvMedicamentTotalAmount, @NonNull TextView tvMedicineDiscountAmount,
      @NonNull TextView tvMedicineDiscountDetail, @NonNull TextView tvMedicineDiscountRate,
      @NonNull TextView tvMedicinesDiscount, @NonNull TextView tvNoMedicineDiscount,
      @NonNull TextView tvPatientTip, @NonNull TextView tvRevisitAndTraceText,
      @NonNull TextView tvServiceFee, @NonNull TextView tvServiceFeeName,
      @NonNull TextView tvServiceFeePromptA, @NonNull TextView tvServiceFeePromptB,
      @NonNull TextView tvServiceMoneyReductionContent,
      @NonNull TextView tvViewMedicamentDetail) {
    this.rootView = rootView;
    this.clMedicineDiscount = clMedicineDiscount;
    this.ctvMedicamentFeeContent = ctvMedicamentFeeContent;
    this.ctvServiceFeeContent = ctvServiceFeeContent;
    this.ivServiceFeeIntro = ivServiceFeeIntro;
    this.ivServiceMoneyReduction = ivServiceMoneyReduction;
    this.ivSetRecipeSettingVisibility = ivSetRecipeSettingVisibility;
    this.llDetailPlusMoney = llDetailPlusMoney;
    this.llDetailServiceMoney = llDetailServiceMoney;
    this.llItemPlusMoney = llItemPlusMoney;
    this.llItemServiceMoney = llItemServiceMoney;
    this.llMedicamentDetail = llMedicamentDetail;
    this.llMedicamentVisibility = llMedicamentVisibility;
    this.llMedicinesDiscount = llMedicinesDiscount;
    this.llRecipePurchaseNum = llRecipePurchaseNum;
    this.llRecipeSetting = llRecipeSetting;
    this.llRevisitAndTrace = llRevisitAndTrace;
    this.rbInvisible = rbInvisible;
    this.rbRecipeMultiplePurchases = rbRecipeMultiplePurchases;
    this.rbRecipeSimplePurchase = rbRecipeSimplePurchase;
    this.rbVisible = rbVisible;
    this.rgMedicamentVisibility = rgMedicamentVisibility;
    this.rgRecipePurchaseNum = rgRecipePurchaseNum;
    this.tvDiscountProcessingCost = tvDiscountProcessingCost;
    this.tvItemServiceMoneyName = tvItemServiceMoneyName;
    this.tvMedicamentOriginalProcessingCost = tvMedicamentOriginalProcessingCost;
    this.tvMedicamentPrice = tvMedicamentPrice;
    this.tvMedicamentProcessingCost = tvMedicamentProcessingCost;
    this.tvMedicamentTotalAmount = tvMedicamentTotalAmount;
    this.tvMedicineDiscountAmount = tvMedicineDiscountAmount;
    this.tvMedicineDiscountDetail = tvMedicineDiscountDetail;
    this.tvMedicineDiscountRate = tvMedicineDiscountRate;
    this.tvMedicinesDiscount = tvMedicinesDiscount;
    this.tvNoMedicineDiscount = tvNoMedicineDiscount;
    this.tvPatientTip = tvPatientTip;
    this.tvRevisitAndTraceText = tvRevisitAndTraceText;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeName = tvServiceFeeName;
    this.tvServiceFeePromptA = tvServiceFeePromptA;
    this.tvServiceFeePromptB = tvServiceFeePromptB;
    this.tvServiceMoneyReductionContent = tvServiceMoneyReductionContent;
    this.tvViewMedicamentDetail = tvViewMedicamentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMedicamentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced just in the
   * attach branch.
   */
  @NonNull
  public static ModuleMedicamentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater whatever attachToParent says, so parent only supplies layout
    // params for the root and the call returns the layout's own root rather than parent. Attaching
    // is done separately, so the value handed to bind is always that root.
    View root = inflater.inflate(R.layout.module_medicament_setting, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after it has already taken its layout params
      // from it.
      parent.addView(root);
    }
    // A view missing from the inflated layout makes this throw, so neither inflate overload
    // returns a partial binding. When attachToParent is true, the root has already been added to
    // parent by the time such an error is thrown.
    return bind(root);
  }

  @NonNull
  public static ModuleMedicamentSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported by the exception below.
    int id;
    // The label lets every failed lookup skip the constructor call with a single break, while id
    // still holds the last id tried. For example, if only tv_patient_tip is absent, the lookups
    // through tv_no_medicine_discount succeed, id is then set to tv_patient_tip, and the break
    // leaves it there for the message.
    missingId: {
      // Lookups run in a fixed order, alphabetical by id. When several views are missing, only the
      // first in this order is reported, and fixing it may reveal the next one on the following
      // run.
      id = R.id.cl_medicine_discount;
      // The generic return type is inferred from the variable, so a view of another class under
      // this id fails here with a ClassCastException rather than giving null.
      ConstraintLayout clMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.ctv_medicament_fee_content;
      TextView ctvMedicamentFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvMedicamentFeeContent == null) {
        break missingId;
      }

      id = R.id.ctv_service_fee_content;
      TextView ctvServiceFeeContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvServiceFeeContent == null) {
        break missingId;
      }

      id = R.id.iv_service_fee_intro;
      ImageView ivServiceFeeIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceFeeIntro == null) {
        break missingId;
      }

      id = R.id.iv_service_money_reduction;
      ImageView ivServiceMoneyReduction = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMoneyReduction == null) {
        break missingId;
      }

      id = R.id.iv_set_recipe_setting_visibility;
      AppCheckedImageView ivSetRecipeSettingVisibility = ViewBindings.findChildViewById(rootView, id);
      if (ivSetRecipeSettingVisibility == null) {
        break missingId;
      }

      id = R.id.ll_detail_plus_money;
      LinearLayout llDetailPlusMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPlusMoney == null) {
        break missingId;
      }

      id = R.id.ll_detail_service_money;
      LinearLayout llDetailServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (llDetailServiceMoney == null) {
        break missingId;
      }

      id = R.id.ll_item_plus_money;
      ConstraintLayout llItemPlusMoney = ViewBindings.findChildViewById(rootView, id);
      if (llItemPlusMoney == null) {
        break missingId;
      }

      id = R.id.ll_item_service_money;
      ConstraintLayout llItemServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (llItemServiceMoney == null) {
        break missingId;
      }

      id = R.id.ll_medicament_detail;
      LinearLayout llMedicamentDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMedicamentDetail == null) {
        break missingId;
      }

      id = R.id.ll_medicament_visibility;
      LinearLayout llMedicamentVisibility = ViewBindings.findChildViewById(rootView, id);
      if (llMedicamentVisibility == null) {
        break missingId;
      }

      id = R.id.ll_medicines_discount;
      LinearLayout llMedicinesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llMedicinesDiscount == null) {
        break missingId;
      }

      id = R.id.ll_recipe_purchase_num;
      LinearLayout llRecipePurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (llRecipePurchaseNum == null) {
        break missingId;
      }

      id = R.id.ll_recipe_setting;
      LinearLayout llRecipeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeSetting == null) {
        break missingId;
      }

      id = R.id.ll_revisit_and_trace;
      LinearLayout llRevisitAndTrace = ViewBindings.findChildViewById(rootView, id);
      if (llRevisitAndTrace == null) {
        break missingId;
      }

      id = R.id.rb_invisible;
      RadioButton rbInvisible = ViewBindings.findChildViewById(rootView, id);
      if (rbInvisible == null) {
        break missingId;
      }

      id = R.id.rb_recipe_multiple_purchases;
      RadioButton rbRecipeMultiplePurchases = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeMultiplePurchases == null) {
        break missingId;
      }

      id = R.id.rb_recipe_simple_purchase;
      RadioButton rbRecipeSimplePurchase = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeSimplePurchase == null) {
        break missingId;
      }

      id = R.id.rb_visible;
      RadioButton rbVisible = ViewBindings.findChildViewById(rootView, id);
      if (rbVisible == null) {
        break missingId;
      }

      id = R.id.rg_medicament_visibility;
      RadioGroup rgMedicamentVisibility = ViewBindings.findChildViewById(rootView, id);
      if (rgMedicamentVisibility == null) {
        break missingId;
      }

      id = R.id.rg_recipe_purchase_num;
      RadioGroup rgRecipePurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (rgRecipePurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_discount_processing_cost;
      TextView tvDiscountProcessingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountProcessingCost == null) {
        break missingId;
      }

      id = R.id.tv_item_service_money_name;
      TextView tvItemServiceMoneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemServiceMoneyName == null) {
        break missingId;
      }

      id = R.id.tv_medicament_original_processing_cost;
      TextView tvMedicamentOriginalProcessingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentOriginalProcessingCost == null) {
        break missingId;
      }

      id = R.id.tv_medicament_price;
      TextView tvMedicamentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentPrice == null) {
        break missingId;
      }

      id = R.id.tv_medicament_processing_cost;
      TextView tvMedicamentProcessingCost = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentProcessingCost == null) {
        break missingId;
      }

      id = R.id.tv_medicament_total_amount;
      TextView tvMedicamentTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicamentTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_medicine_discount_amount;
      TextView tvMedicineDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tv_medicine_discount_detail;
      TextView tvMedicineDiscountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDiscountDetail == null) {
        break missingId;
      }

      id = R.id.tv_medicine_discount_rate;
      TextView tvMedicineDiscountRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDiscountRate == null) {
        break missingId;
      }

      id = R.id.tv_medicines_discount;
      TextView tvMedicinesDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinesDiscount == null) {
        break missingId;
      }

      id = R.id.tv_no_medicine_discount;
      TextView tvNoMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.tv_patient_tip;
      TextView tvPatientTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTip == null) {
        break missingId;
      }

      id = R.id.tv_revisit_and_trace_text;
      TextView tvRevisitAndTraceText = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisitAndTraceText == null) {
        break missingId;
      }

      id = R.id.tv_service_fee;
      TextView tvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_name;
      TextView tvServiceFeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeName == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_prompt_a;
      TextView tvServiceFeePromptA = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeePromptA == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_prompt_b;
      TextView tvServiceFeePromptB = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeePromptB == null) {
        break missingId;
      }

      id = R.id.tv_service_money_reduction_content;
      TextView tvServiceMoneyReductionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoneyReductionContent == null) {
        break missingId;
      }

      id = R.id.tv_view_medicament_detail;
      TextView tvViewMedicamentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMedicamentDetail == null) {
        break missingId;
      }

      // Reached only when all 41 lookups have succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise, even though every child was found.
      return new ModuleMedicamentSettingBinding((LinearLayout) rootView, clMedicineDiscount,
          ctvMedicamentFeeContent, ctvServiceFeeContent, ivServiceFeeIntro, ivServiceMoneyReduction,
          ivSetRecipeSettingVisibility, llDetailPlusMoney, llDetailServiceMoney, llItemPlusMoney,
          llItemServiceMoney, llMedicamentDetail, llMedicamentVisibility, llMedicinesDiscount,
          llRecipePurchaseNum, llRecipeSetting, llRevisitAndTrace, rbInvisible,
          rbRecipeMultiplePurchases, rbRecipeSimplePurchase, rbVisible, rgMedicamentVisibility,
          rgRecipePurchaseNum, tvDiscountProcessingCost, tvItemServiceMoneyName,
          tvMedicamentOriginalProcessingCost, tvMedicamentPrice, tvMedicamentProcessingCost,
          tvMedicamentTotalAmount, tvMedicineDiscountAmount, tvMedicineDiscountDetail,
          tvMedicineDiscountRate, tvMedicinesDiscount, tvNoMedicineDiscount, tvPatientTip,
          tvRevisitAndTraceText, tvServiceFee, tvServiceFeeName, tvServiceFeePromptA,
          tvServiceFeePromptB, tvServiceMoneyReductionContent, tvViewMedicamentDetail);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id rather than a bare number, ending for example in id/tv_patient_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a checked exception, so callers of bind and inflate
    // get no compile-time prompt to handle a layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
