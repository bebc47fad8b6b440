/*
 * Fills the recipe detail activity's view fields by finding each id in a source view and casting
 * it to the field's type, and nulls all of them on unbind. The detail activity reads these fields
 * in its response callback, so binding must finish before that callback runs. A missing id or a
 * view of another type stops construction with an exception that names the field.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomAgreementRecipeDetailAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding owns; it is set to null on unbind, and after that any
   * further unbind call is refused.
   */
  private CustomAgreementRecipeDetailAct target;

  /**
   * Delegates with the window's decor view, so lookups cover the whole inflated layout; calling
   * this before the layout is set would fail the first lookup.
   */
  public CustomAgreementRecipeDetailAct_ViewBinding(CustomAgreementRecipeDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in field order; the first failure aborts construction and later fields stay
   * unassigned.
   */
  public CustomAgreementRecipeDetailAct_ViewBinding(CustomAgreementRecipeDetailAct target, View source) {
    this.target = target;

    // The string argument is only the field description used in the failure message.
    target.tvAgreementRecipeStatus = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_status, "field 'tvAgreementRecipeStatus'", TextView.class);
    target.tvAgreementRecipeIntro = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_intro, "field 'tvAgreementRecipeIntro'", TextView.class);
    // The status panel and the sharing grid are both looked up whatever the status, since the
    // activity toggles their visibility later.
    target.llAgreementRecipeStatus = Utils.findRequiredViewAsType(source, R.id.ll_agreement_recipe_status, "field 'llAgreementRecipeStatus'", LinearLayout.class);
    target.tvCopyAgreementRecipeLink = Utils.findRequiredViewAsType(source, R.id.tv_copy_agreement_recipe_link, "field 'tvCopyAgreementRecipeLink'", TextView.class);
    target.tvAgreementRecipeQrcode = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_qrcode, "field 'tvAgreementRecipeQrcode'", TextView.class);
    target.tvShareAgreementRecipeToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_agreement_recipe_to_wechat, "field 'tvShareAgreementRecipeToWechat'", TextView.class);
    target.glAgreementRecipeSharing = Utils.findRequiredViewAsType(source, R.id.gl_agreement_recipe_sharing, "field 'glAgreementRecipeSharing'", GridLayout.class);
    target.tvAgreementRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_name, "field 'tvAgreementRecipeName'", TextView.class);
    target.tvPatientInfo = Utils.findRequiredViewAsType(source, R.id.tv_patient_info, "field 'tvPatientInfo'", TextView.class);
    target.tvPatientComplaint = Utils.findRequiredViewAsType(source, R.id.tv_patient_complaint, "field 'tvPatientComplaint'", TextView.class);
    target.tvPatientDisease = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease, "field 'tvPatientDisease'", TextView.class);
    target.tvShippingPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_shipping_pharmacy, "field 'tvShippingPharmacy'", TextView.class);
    target.tvAgreementRecipeMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_medicine_name, "field 'tvAgreementRecipeMedicineName'", TextView.class);
    target.tvAgreementRecipeMedicineSpec = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_medicine_spec, "field 'tvAgreementRecipeMedicineSpec'", TextView.class);
    target.tvAgreementRecipeMedicineUnit = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_medicine_unit, "field 'tvAgreementRecipeMedicineUnit'", TextView.class);
    target.tvAgreementRecipeMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_medicine_num, "field 'tvAgreementRecipeMedicineNum'", TextView.class);
    // These two are bound as EditText because the activity writes daily count and dose into them
    // as editable text.
    target.etDosagePerday = Utils.findRequiredViewAsType(source, R.id.et_dosage_perday, "field 'etDosagePerday'", EditText.class);
    target.etDoseStandard = Utils.findRequiredViewAsType(source, R.id.et_dose_standard, "field 'etDoseStandard'", EditText.class);
    // Looked up as a TextView to match the field's declared type, despite its prefix.
    target.etDoseUnit = Utils.findRequiredViewAsType(source, R.id.et_dose_unit, "field 'etDoseUnit'", TextView.class);
    target.tvAvoidCertainFood = Utils.findRequiredViewAsType(source, R.id.tv_avoid_certain_food, "field 'tvAvoidCertainFood'", TextView.class);
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", TextView.class);
    target.tvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_remark, "field 'tvPharmacyRemark'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // The avatar is bound as a CircleImageView, the type the image loader writes into.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
  }

  /**
   * Releases the activity's view references so they are not reachable through its fields after
   * teardown.
   */
  @Override
  public void unbind() {
    CustomAgreementRecipeDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails the check above instead of running again.
    this.target = null;

    // Each field bound in the constructor is reset here; a field added there must also be cleared
    // in this list.
    target.tvAgreementRecipeStatus = null;
    target.tvAgreementRecipeIntro = null;
    target.llAgreementRecipeStatus = null;
    target.tvCopyAgreementRecipeLink = null;
    target.tvAgreementRecipeQrcode = null;
    target.tvShareAgreementRecipeToWechat = null;
    target.glAgreementRecipeSharing = null;
    target.tvAgreementRecipeName = null;
    target.tvPatientInfo = null;
    target.tvPatientComplaint = null;
    target.tvPatientDisease = null;
    target.tvShippingPharmacy = null;
    target.tvAgreementRecipeMedicineName = null;
    target.tvAgreementRecipeMedicineSpec = null;
    target.tvAgreementRecipeMedicineUnit = null;
    target.tvAgreementRecipeMedicineNum = null;
    target.etDosagePerday = null;
    target.etDoseStandard = null;
    target.etDoseUnit = null;
    target.tvAvoidCertainFood = null;
    target.tvDoctorNotes = null;
    target.tvPharmacyRemark = null;
    target.tvDoctorName = null;
    target.ivDoctorAvatar = null;
  }
}
