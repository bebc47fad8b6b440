/*
 * Holds typed references to the views of the module_patient_medicament_ai layout, whose root is a
 * LinearLayout. Callers either use an inflate overload, which builds the view tree and passes its
 * root to bind, or call bind directly on a root they already have. bind looks up the twenty-two
 * child views by resource ID in a fixed order and hands them to the private constructor only if
 * every lookup succeeds. The first missing view stops the lookup and raises an exception naming
 * it. An instance keeps nothing but these final references, so it is tied to the one tree it was
 * bound from.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Every public field is final and non-null once an instance exists, because bind calls the
 * constructor only after all lookups returned a view.
 */
public final class ModulePatientMedicamentAiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the type to LinearLayout; bind casts
   * the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers can use these fields without null checks, since bind rejects any lookup that returns
   * null.
   */
  @NonNull
  public final FrameLayout flMedicamentArgsContainer;

  @NonNull
  public final ImageView ivCurSelPharmacyDot;

  @NonNull
  public final ImageView ivPharmacyNoticeIcon;

  @NonNull
  public final LinearLayout llChnPatentMedNum;

  @NonNull
  public final LinearLayout llCurrPharmacyName;

  @NonNull
  public final LinearLayout llMedicineNumWeight;

  /**
   * Both RecyclerViews are only stored here; this class sets no adapter on them.
   */
  @NonNull
  public final RecyclerView recyclerChnPatentMed;

  @NonNull
  public final RecyclerView rvListMedicines;

  @NonNull
  public final TextView tvAddMedicinesIntroduction;

  @NonNull
  public final TextView tvAdjustMedicines;

  @NonNull
  public final TextView tvChangePharmacy;

  @NonNull
  public final TextView tvChnPatentMedicineNum;

  @NonNull
  public final TextView tvCurRecipeTypeName;

  @NonNull
  public final TextView tvCurSelPharmacyName;

  @NonNull
  public final TextView tvImportCommonHistory;

  @NonNull
  public final TextView tvMedicineNum;

  @NonNull
  public final TextView tvMedicineTotalWeight;

  @NonNull
  public final TextView tvPatientMedicamentTitle;

  @NonNull
  public final TextView tvPharmacyInfo;

  @NonNull
  public final TextView tvPharmacyNotice;

  @NonNull
  public final TextView tvSaveAsFrequentMed;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewNullWhite;

  /**
   * Private, so instances come only from bind; thirteen parameters share the TextView type, so
   * swapping two in this list or in the call in bind compiles but binds the wrong views.
   */
  private ModulePatientMedicamentAiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMedicamentArgsContainer, @NonNull ImageView ivCurSelPharmacyDot,
      @NonNull ImageView ivPharmacyNoticeIcon, @NonNull LinearLayout llChnPatentMedNum,
      @NonNull LinearLayout llCurrPharmacyName, @NonNull LinearLayout llMedicineNumWeight,
      @NonNull RecyclerView recyclerChnPatentMed, @NonNull RecyclerView rvListMedicines,
      @NonNull TextView tvAddMedicinesIntroduction, @NonNull TextView tvAdjustMedicines,
      @NonNull TextView tvChangePharmacy, @NonNull TextView tvChnPatentMedicineNum,
      @NonNull TextView tvCurRecipeTypeName, @NonNull TextView tvCurSelPharmacyName,
      @NonNull TextView tvImportCommonHistory, @NonNull TextView tvMedicineNum,
      @NonNull TextView tvMedicineTotalWeight, @NonNull TextView tvPatientMedicamentTitle,
      @NonNull TextView tvPharmacyInfo, @NonNull TextView tvPharmacyNotice,
      @NonNull TextView tvSaveAsFrequentMed, @NonNull View viewNullWhite) {
    this.rootView = rootView;
    this.flMedicamentArgsContainer = flMedicamentArgsContainer;
    this.ivCurSelPharmacyDot = ivCurSelPharmacyDot;
    this.ivPharmacyNoticeIcon = ivPharmacyNoticeIcon;
    this.llChnPatentMedNum = llChnPatentMedNum;
    this.llCurrPharmacyName = llCurrPharmacyName;
    this.llMedicineNumWeight = llMedicineNumWeight;
    this.recyclerChnPatentMed = recyclerChnPatentMed;
    this.rvListMedicines = rvListMedicines;
    this.tvAddMedicinesIntroduction = tvAddMedicinesIntroduction;
    this.tvAdjustMedicines = tvAdjustMedicines;
    this.tvChangePharmacy = tvChangePharmacy;
    this.tvChnPatentMedicineNum = tvChnPatentMedicineNum;
    this.tvCurRecipeTypeName = tvCurRecipeTypeName;
    this.tvCurSelPharmacyName = tvCurSelPharmacyName;
    this.tvImportCommonHistory = tvImportCommonHistory;
    this.tvMedicineNum = tvMedicineNum;
    this.tvMedicineTotalWeight = tvMedicineTotalWeight;
    this.tvPatientMedicamentTitle = tvPatientMedicamentTitle;
    this.tvPharmacyInfo = tvPharmacyInfo;
    this.tvPharmacyNotice = tvPharmacyNotice;
    this.tvSaveAsFrequentMed = tvSaveAsFrequentMed;
    this.viewNullWhite = viewNullWhite;
  }

  /**
   * Returns the root given to bind; adding it to a parent is the caller's job unless inflate
   * attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root element's layout_ attributes into
   * LayoutParams, and the view is left detached.
   */
  @NonNull
  public static ModulePatientMedicamentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePatientMedicamentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: passing parent still gives the root
    // LayoutParams built from the XML, while inflate returns the inflated root rather than the
    // parent, which it would return if it attached.
    View root = inflater.inflate(R.layout.module_patient_medicament_ai, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ModulePatientMedicamentAiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: a failed lookup breaks out, skips the return, and
    // reaches the throw with id still holding the failing ID.
    missingId: {
      // If several views are missing, only the first in this order is reported, e.g. with both
      // fl_medicament_args_container and view_null_white absent the message names
      // fl_medicament_args_container.
      id = R.id.fl_medicament_args_container;
      FrameLayout flMedicamentArgsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMedicamentArgsContainer == null) {
        break missingId;
      }

      id = R.id.iv_cur_sel_pharmacy_dot;
      ImageView ivCurSelPharmacyDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCurSelPharmacyDot == null) {
        break missingId;
      }

      id = R.id.iv_pharmacy_notice_icon;
      ImageView ivPharmacyNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPharmacyNoticeIcon == null) {
        break missingId;
      }

      id = R.id.ll_chn_patent_med_num;
      LinearLayout llChnPatentMedNum = ViewBindings.findChildViewById(rootView, id);
      if (llChnPatentMedNum == null) {
        break missingId;
      }

      id = R.id.ll_curr_pharmacy_name;
      LinearLayout llCurrPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (llCurrPharmacyName == null) {
        break missingId;
      }

      id = R.id.ll_medicine_num_weight;
      LinearLayout llMedicineNumWeight = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineNumWeight == null) {
        break missingId;
      }

      id = R.id.recycler_chn_patent_med;
      RecyclerView recyclerChnPatentMed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChnPatentMed == null) {
        break missingId;
      }

      id = R.id.rv_list_medicines;
      RecyclerView rvListMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvListMedicines == null) {
        break missingId;
      }

      id = R.id.tv_add_medicines_introduction;
      TextView tvAddMedicinesIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicinesIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_adjust_medicines;
      TextView tvAdjustMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustMedicines == null) {
        break missingId;
      }

      id = R.id.tv_change_pharmacy;
      TextView tvChangePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_medicine_num;
      TextView tvChnPatentMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_cur_recipe_type_name;
      TextView tvCurRecipeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurRecipeTypeName == null) {
        break missingId;
      }

      id = R.id.tv_cur_sel_pharmacy_name;
      TextView tvCurSelPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_import_common_history;
      TextView tvImportCommonHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvImportCommonHistory == null) {
        break missingId;
      }

      id = R.id.tv_medicine_num;
      TextView tvMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_medicine_total_weight;
      TextView tvMedicineTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineTotalWeight == null) {
        break missingId;
      }

      id = R.id.tv_patient_medicament_title;
      TextView tvPatientMedicamentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientMedicamentTitle == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_info;
      TextView tvPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyInfo == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_notice;
      TextView tvPharmacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyNotice == null) {
        break missingId;
      }

      id = R.id.tv_save_as_frequent_med;
      TextView tvSaveAsFrequentMed = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsFrequentMed == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-two views were found.
      id = R.id.view_null_white;
      View viewNullWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewNullWhite == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a missing child is reported before a
      // wrong root type.
      return new ModulePatientMedicamentAiBinding((LinearLayout) rootView,
          flMedicamentArgsContainer, ivCurSelPharmacyDot, ivPharmacyNoticeIcon, llChnPatentMedNum,
          llCurrPharmacyName, llMedicineNumWeight, recyclerChnPatentMed, rvListMedicines,
          tvAddMedicinesIntroduction, tvAdjustMedicines, tvChangePharmacy, tvChnPatentMedicineNum,
          tvCurRecipeTypeName, tvCurSelPharmacyName, tvImportCommonHistory, tvMedicineNum,
          tvMedicineTotalWeight, tvPatientMedicamentTitle, tvPharmacyInfo, tvPharmacyNotice,
          tvSaveAsFrequentMed, viewNullWhite);
    }
    // getResourceName turns the integer into a name of the form package:type/entry, e.g. ending in
    // id/tv_pharmacy_notice, matching the ID in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever gets a partly bound object; the
    // unchecked exception also propagates out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
