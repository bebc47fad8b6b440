/*
 * Binds fourteen required children of the module_agreement_recipe_medicament layout, among them a
 * FlexboxLayout from the flexbox library and a FrameLayout, into public final fields. Inflation
 * through either inflate overload ends in bind, which can also wrap a root inflated elsewhere.
 * bind checks each id in a fixed sequence and builds the binding only when every one resolves;
 * otherwise it throws, naming the first id that did not. The fields never change after
 * construction, so one instance stays tied to one inflated view tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ModuleAgreementRecipeMedicamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding adds no children to this container. Anything shown inside it is added by callers
   * after bind returns.
   */
  @NonNull
  public final FrameLayout flMedicamentArgsContainer;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the view under this id must be that class or
   * a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexListMedicines;

  @NonNull
  public final LinearLayout footerReplaceableMedicines;

  @NonNull
  public final LinearLayout llChnPatentMedNum;

  @NonNull
  public final LinearLayout llMedicineNumWeight;

  /**
   * The TextView fields from here on are handed back exactly as found. The binding sets no text,
   * visibility or listeners on them.
   */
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

  @NonNull
  public final TextView tvPharmacyInfo;

  @NonNull
  public final TextView tvReplaceMedicine;

  @NonNull
  public final TextView tvReplaceableMedicineNum;

  /**
   * Private and called only from bind, after all fourteen views have been checked to be non-null.
   */
  private ModuleAgreementRecipeMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMedicamentArgsContainer, @NonNull FlexboxLayout flexListMedicines,
      @NonNull LinearLayout footerReplaceableMedicines, @NonNull LinearLayout llChnPatentMedNum,
      @NonNull LinearLayout llMedicineNumWeight, @NonNull TextView tvAdjustMedicines,
      @NonNull TextView tvChangePharmacy, @NonNull TextView tvChnPatentMedicineNum,
      @NonNull TextView tvCurSelPharmacyName, @NonNull TextView tvMedicineNum,
      @NonNull TextView tvMedicineTotalWeight, @NonNull TextView tvPharmacyInfo,
      @NonNull TextView tvReplaceMedicine, @NonNull TextView tvReplaceableMedicineNum) {
    this.rootView = rootView;
    this.flMedicamentArgsContainer = flMedicamentArgsContainer;
    this.flexListMedicines = flexListMedicines;
    this.footerReplaceableMedicines = footerReplaceableMedicines;
    this.llChnPatentMedNum = llChnPatentMedNum;
    this.llMedicineNumWeight = llMedicineNumWeight;
    this.tvAdjustMedicines = tvAdjustMedicines;
    this.tvChangePharmacy = tvChangePharmacy;
    this.tvChnPatentMedicineNum = tvChnPatentMedicineNum;
    this.tvCurSelPharmacyName = tvCurSelPharmacyName;
    this.tvMedicineNum = tvMedicineNum;
    this.tvMedicineTotalWeight = tvMedicineTotalWeight;
    this.tvPharmacyInfo = tvPharmacyInfo;
    this.tvReplaceMedicine = tvReplaceMedicine;
    this.tvReplaceableMedicineNum = tvReplaceableMedicineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAgreementRecipeMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated detached and without layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAgreementRecipeMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes the inflater return the layout root itself.
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.module_agreement_recipe_medicament, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing-view exception leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleAgreementRecipeMedicamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block to the throw after it. id then still
    // names the lookup that failed, which is why it is assigned before each call.
    missingId: {
      // The lookup order decides which id is reported when more than one view is missing.
      id = R.id.fl_medicament_args_container;
      FrameLayout flMedicamentArgsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMedicamentArgsContainer == null) {
        break missingId;
      }

      id = R.id.flex_list_medicines;
      FlexboxLayout flexListMedicines = ViewBindings.findChildViewById(rootView, id);
      if (flexListMedicines == null) {
        break missingId;
      }

      id = R.id.footer_replaceable_medicines;
      LinearLayout footerReplaceableMedicines = ViewBindings.findChildViewById(rootView, id);
      if (footerReplaceableMedicines == null) {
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

      id = R.id.tv_pharmacy_info;
      TextView tvPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyInfo == null) {
        break missingId;
      }

      id = R.id.tv_replace_medicine;
      TextView tvReplaceMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMedicine == null) {
        break missingId;
      }

      id = R.id.tv_replaceable_medicine_num;
      TextView tvReplaceableMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceableMedicineNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. It runs only once all fourteen lookups have
      // returned views.
      return new ModuleAgreementRecipeMedicamentBinding((LinearLayout) rootView,
          flMedicamentArgsContainer, flexListMedicines, footerReplaceableMedicines,
          llChnPatentMedNum, llMedicineNumWeight, tvAdjustMedicines, tvChangePharmacy,
          tvChnPatentMedicineNum, tvCurSelPharmacyName, tvMedicineNum, tvMedicineTotalWeight,
          tvPharmacyInfo, tvReplaceMedicine, tvReplaceableMedicineNum);
    }
    // If tv_pharmacy_info and tv_replace_medicine are both missing, the break at tv_pharmacy_info
    // comes first. The message then names only the resource package followed by
    // :id/tv_pharmacy_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
