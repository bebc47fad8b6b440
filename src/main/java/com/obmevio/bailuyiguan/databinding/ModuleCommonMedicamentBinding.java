/*
 * Binds eleven required children of the module_common_medicament layout, including a RecyclerView,
 * a FlexboxLayout and a plain View, into public final fields. Either inflate overload inflates the
 * layout and passes its root to bind, which may also be given a root inflated elsewhere. bind
 * checks the ids in a fixed order and returns a binding only when all of them are found. Otherwise
 * it throws with the resource name of the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ModuleCommonMedicamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexListMedicines;

  @NonNull
  public final LinearLayout llChnPatentMedNum;

  @NonNull
  public final LinearLayout llMedicineNumWeight;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView, and it shows no items
   * until callers supply both.
   */
  @NonNull
  public final RecyclerView recyclerChnPatentMed;

  @NonNull
  public final TextView tvAdjustMedicines;

  @NonNull
  public final TextView tvChangePharmacy;

  @NonNull
  public final TextView tvChnPatentMedicineNum;

  @NonNull
  public final TextView tvCurSelPharmacyName;

  @NonNull
  public final TextView tvMedicineNum;

  @NonNull
  public final TextView tvMedicineTotalWeight;

  /**
   * Held as a plain View, so any view class under this id is accepted. Unlike the other fields,
   * this lookup cannot fail on a type mismatch, only on absence.
   */
  @NonNull
  public final View viewPlaceHolder;

  /**
   * Private, so instances are made only by bind, after every view has been found.
   */
  private ModuleCommonMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexListMedicines, @NonNull LinearLayout llChnPatentMedNum,
      @NonNull LinearLayout llMedicineNumWeight, @NonNull RecyclerView recyclerChnPatentMed,
      @NonNull TextView tvAdjustMedicines, @NonNull TextView tvChangePharmacy,
      @NonNull TextView tvChnPatentMedicineNum, @NonNull TextView tvCurSelPharmacyName,
      @NonNull TextView tvMedicineNum, @NonNull TextView tvMedicineTotalWeight,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.flexListMedicines = flexListMedicines;
    this.llChnPatentMedNum = llChnPatentMedNum;
    this.llMedicineNumWeight = llMedicineNumWeight;
    this.recyclerChnPatentMed = recyclerChnPatentMed;
    this.tvAdjustMedicines = tvAdjustMedicines;
    this.tvChangePharmacy = tvChangePharmacy;
    this.tvChnPatentMedicineNum = tvChnPatentMedicineNum;
    this.tvCurSelPharmacyName = tvCurSelPharmacyName;
    this.tvMedicineNum = tvMedicineNum;
    this.tvMedicineTotalWeight = tvMedicineTotalWeight;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommonMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommonMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root. Attaching, if
    // requested, happens through addView below.
    View root = inflater.inflate(R.layout.module_common_medicament, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonMedicamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return and reaches the throw below, with id left at the lookup that
    // failed.
    missingId: {
      // Lookups run in this order, so only the earliest missing id is reported.
      id = R.id.flex_list_medicines;
      FlexboxLayout flexListMedicines = ViewBindings.findChildViewById(rootView, id);
      if (flexListMedicines == null) {
        break missingId;
      }

      id = R.id.ll_chn_patent_med_num;
      LinearLayout llChnPatentMedNum = ViewBindings.findChildViewById(rootView, id);
      if (llChnPatentMedNum == null) {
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

      id = R.id.tv_cur_sel_pharmacy_name;
      TextView tvCurSelPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelPharmacyName == null) {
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

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all eleven lookups succeed, and it
      // fails if the layout root is another type.
      return new ModuleCommonMedicamentBinding((LinearLayout) rootView, flexListMedicines,
          llChnPatentMedNum, llMedicineNumWeight, recyclerChnPatentMed, tvAdjustMedicines,
          tvChangePharmacy, tvChnPatentMedicineNum, tvCurSelPharmacyName, tvMedicineNum,
          tvMedicineTotalWeight, viewPlaceHolder);
    }
    // For example, if only view_place_holder is missing, all ten earlier lookups pass. The message
    // then ends with the resource package followed by :id/view_place_holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
