/*
 * Binds the activity_custom_agreement_recipe_detail layout to typed view fields, so a screen can
 * reach each view without looking it up again. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind finds each of the twenty-five child views by id in a fixed order. It then either
 * builds one object that holds all of them or throws on the first id it cannot find. The root must
 * be a LinearLayout, and getRoot returns that same view for the caller to display.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private. Every field is final and
 * non-null, so a binding either holds all of its views or is never created.
 */
public final class ActivityCustomAgreementRecipeDetailBinding implements ViewBinding {
  /**
   * The layout root that was inflated or passed to bind. It is private and reachable only through
   * getRoot, typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDosagePerday;

  @NonNull
  public final EditText etDoseStandard;

  /**
   * Held as a TextView even though its prefix matches the two EditText fields above it, so code
   * that works with it has to go by this type.
   */
  @NonNull
  public final TextView etDoseUnit;

  @NonNull
  public final GridLayout glAgreementRecipeSharing;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llAgreementRecipeStatus;

  @NonNull
  public final LinearLayout llDoseInfo;

  @NonNull
  public final TextView tvAgreementRecipeIntro;

  @NonNull
  public final TextView tvAgreementRecipeMedicineName;

  @NonNull
  public final TextView tvAgreementRecipeMedicineNum;

  @NonNull
  public final TextView tvAgreementRecipeMedicineSpec;

  @NonNull
  public final TextView tvAgreementRecipeMedicineUnit;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipeQrcode;

  @NonNull
  public final TextView tvAgreementRecipeStatus;

  @NonNull
  public final TextView tvAvoidCertainFood;

  @NonNull
  public final TextView tvCopyAgreementRecipeLink;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNotes;

  @NonNull
  public final TextView tvPatientComplaint;

  @NonNull
  public final TextView tvPatientDisease;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPharmacyRemark;

  @NonNull
  public final TextView tvShareAgreementRecipeToWechat;

  @NonNull
  public final TextView tvShippingPharmacy;

  /**
   * Only stores references. Every lookup and null check happens in bind before this runs, so no
   * argument here is null.
   */
  private ActivityCustomAgreementRecipeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDosagePerday, @NonNull EditText etDoseStandard,
      @NonNull TextView etDoseUnit, @NonNull GridLayout glAgreementRecipeSharing,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull LinearLayout llAgreementRecipeStatus,
      @NonNull LinearLayout llDoseInfo, @NonNull TextView tvAgreementRecipeIntro,
      @NonNull TextView tvAgreementRecipeMedicineName, @NonNull TextView tvAgreementRecipeMedicineNum,
      @NonNull TextView tvAgreementRecipeMedicineSpec, @NonNull TextView tvAgreementRecipeMedicineUnit,
      @NonNull TextView tvAgreementRecipeName, @NonNull TextView tvAgreementRecipeQrcode,
      @NonNull TextView tvAgreementRecipeStatus, @NonNull TextView tvAvoidCertainFood,
      @NonNull TextView tvCopyAgreementRecipeLink, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorNotes, @NonNull TextView tvPatientComplaint,
      @NonNull TextView tvPatientDisease, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPharmacyRemark, @NonNull TextView tvShareAgreementRecipeToWechat,
      @NonNull TextView tvShippingPharmacy) {
    this.rootView = rootView;
    this.etDosagePerday = etDosagePerday;
    this.etDoseStandard = etDoseStandard;
    this.etDoseUnit = etDoseUnit;
    this.glAgreementRecipeSharing = glAgreementRecipeSharing;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llAgreementRecipeStatus = llAgreementRecipeStatus;
    this.llDoseInfo = llDoseInfo;
    this.tvAgreementRecipeIntro = tvAgreementRecipeIntro;
    this.tvAgreementRecipeMedicineName = tvAgreementRecipeMedicineName;
    this.tvAgreementRecipeMedicineNum = tvAgreementRecipeMedicineNum;
    this.tvAgreementRecipeMedicineSpec = tvAgreementRecipeMedicineSpec;
    this.tvAgreementRecipeMedicineUnit = tvAgreementRecipeMedicineUnit;
    this.tvAgreementRecipeName = tvAgreementRecipeName;
    this.tvAgreementRecipeQrcode = tvAgreementRecipeQrcode;
    this.tvAgreementRecipeStatus = tvAgreementRecipeStatus;
    this.tvAvoidCertainFood = tvAvoidCertainFood;
    this.tvCopyAgreementRecipeLink = tvCopyAgreementRecipeLink;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNotes = tvDoctorNotes;
    this.tvPatientComplaint = tvPatientComplaint;
    this.tvPatientDisease = tvPatientDisease;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPharmacyRemark = tvPharmacyRemark;
    this.tvShareAgreementRecipeToWechat = tvShareAgreementRecipeToWechat;
    this.tvShippingPharmacy = tvShippingPharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached to anything and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static ActivityCustomAgreementRecipeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAgreementRecipeDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so the view is added, if at all, only by the
    // explicit addView below. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_custom_agreement_recipe_detail, parent, false);
    // Passing true with a null parent would call addView on null, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up each id in declaration order, and the id variable always holds the id being checked.
   * For example, if et_dosage_perday is found but et_dose_standard is not, the block exits right
   * after the second lookup with id set to R.id.et_dose_standard, and that name is reported. When
   * several views are missing, only the earliest in this order is named.
   */
  @NonNull
  public static ActivityCustomAgreementRecipeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_dosage_perday;
      EditText etDosagePerday = ViewBindings.findChildViewById(rootView, id);
      if (etDosagePerday == null) {
        break missingId;
      }

      id = R.id.et_dose_standard;
      EditText etDoseStandard = ViewBindings.findChildViewById(rootView, id);
      if (etDoseStandard == null) {
        break missingId;
      }

      id = R.id.et_dose_unit;
      TextView etDoseUnit = ViewBindings.findChildViewById(rootView, id);
      if (etDoseUnit == null) {
        break missingId;
      }

      id = R.id.gl_agreement_recipe_sharing;
      GridLayout glAgreementRecipeSharing = ViewBindings.findChildViewById(rootView, id);
      if (glAgreementRecipeSharing == null) {
        break missingId;
      }

      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_agreement_recipe_status;
      LinearLayout llAgreementRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementRecipeStatus == null) {
        break missingId;
      }

      id = R.id.ll_dose_info;
      LinearLayout llDoseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDoseInfo == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_intro;
      TextView tvAgreementRecipeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeIntro == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_medicine_name;
      TextView tvAgreementRecipeMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_medicine_num;
      TextView tvAgreementRecipeMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_medicine_spec;
      TextView tvAgreementRecipeMedicineSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeMedicineSpec == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_medicine_unit;
      TextView tvAgreementRecipeMedicineUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeMedicineUnit == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_name;
      TextView tvAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_qrcode;
      TextView tvAgreementRecipeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeQrcode == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_status;
      TextView tvAgreementRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tv_avoid_certain_food;
      TextView tvAvoidCertainFood = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidCertainFood == null) {
        break missingId;
      }

      id = R.id.tv_copy_agreement_recipe_link;
      TextView tvCopyAgreementRecipeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAgreementRecipeLink == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_notes;
      TextView tvDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNotes == null) {
        break missingId;
      }

      id = R.id.tv_patient_complaint;
      TextView tvPatientComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientComplaint == null) {
        break missingId;
      }

      id = R.id.tv_patient_disease;
      TextView tvPatientDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDisease == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_remark;
      TextView tvPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyRemark == null) {
        break missingId;
      }

      id = R.id.tv_share_agreement_recipe_to_wechat;
      TextView tvShareAgreementRecipeToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAgreementRecipeToWechat == null) {
        break missingId;
      }

      id = R.id.tv_shipping_pharmacy;
      TextView tvShippingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPharmacy == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, even when every child was found.
      return new ActivityCustomAgreementRecipeDetailBinding((LinearLayout) rootView,
          etDosagePerday, etDoseStandard, etDoseUnit, glAgreementRecipeSharing, ivDoctorAvatar,
          llAgreementRecipeStatus, llDoseInfo, tvAgreementRecipeIntro,
          tvAgreementRecipeMedicineName, tvAgreementRecipeMedicineNum, tvAgreementRecipeMedicineSpec,
          tvAgreementRecipeMedicineUnit, tvAgreementRecipeName, tvAgreementRecipeQrcode,
          tvAgreementRecipeStatus, tvAvoidCertainFood, tvCopyAgreementRecipeLink, tvDoctorName,
          tvDoctorNotes, tvPatientComplaint, tvPatientDisease, tvPatientInfo, tvPharmacyRemark,
          tvShareAgreementRecipeToWechat, tvShippingPharmacy);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
