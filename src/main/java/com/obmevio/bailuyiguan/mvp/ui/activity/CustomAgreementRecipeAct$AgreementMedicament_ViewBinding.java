/*
 * Binds the fourteen views of the medicine section (detail labels, dosage inputs and unit,
 * quantity stepper and total price) onto the holder, and clears them again on unbind.
 * ButterKnife.bind locates this class by the holder's binary name with _ViewBinding appended, so
 * it is constructed when the holder binds itself to its root view. Fields are filled and nulled in
 * declaration order.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CustomAgreementRecipeAct$AgreementMedicament_ViewBinding implements Unbinder {
  private CustomAgreementRecipeAct.AgreementMedicament target;

  public CustomAgreementRecipeAct$AgreementMedicament_ViewBinding(
      CustomAgreementRecipeAct.AgreementMedicament target, View source) {
    this.target = target;

    // Each lookup searches only under the passed root, so the same id in another section of the
    // screen is not picked up.
    target.tvAgreementRecipePrice = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_price, "field 'tvAgreementRecipePrice'", TextView.class);
    target.tvAgreementRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_name, "field 'tvAgreementRecipeName'", TextView.class);
    target.tvAgreementRecipeSpecText = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_spec_text, "field 'tvAgreementRecipeSpecText'", TextView.class);
    target.tvAgreementRecipeSpec = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_spec, "field 'tvAgreementRecipeSpec'", TextView.class);
    target.tvAgreementRecipePharmacyText = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_pharmacy_text, "field 'tvAgreementRecipePharmacyText'", TextView.class);
    target.tvAgreementRecipePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_pharmacy, "field 'tvAgreementRecipePharmacy'", TextView.class);
    target.etDosagePerday = Utils.findRequiredViewAsType(source, R.id.et_dosage_perday, "field 'etDosagePerday'", EditText.class);
    target.etDoseStandard = Utils.findRequiredViewAsType(source, R.id.et_dose_standard, "field 'etDoseStandard'", EditText.class);
    // The class token must match the holder's declared field type, which is why this et-prefixed
    // field is requested as a TextView while the quantity field below is an EditText; a mismatch
    // throws at bind time.
    target.etDoseUnit = Utils.findRequiredViewAsType(source, R.id.et_dose_unit, "field 'etDoseUnit'", TextView.class);
    target.llDoseInfo = Utils.findRequiredViewAsType(source, R.id.ll_dose_info, "field 'llDoseInfo'", LinearLayout.class);
    target.ivNumIncrease = Utils.findRequiredViewAsType(source, R.id.iv_num_increase, "field 'ivNumIncrease'", ImageView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", EditText.class);
    target.ivNumReduce = Utils.findRequiredViewAsType(source, R.id.iv_num_reduce, "field 'ivNumReduce'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomAgreementRecipeAct.AgreementMedicament target = this.target;
    // Throws if the binding was already released; target is cleared before the views so a repeat
    // call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreementRecipePrice = null;
    target.tvAgreementRecipeName = null;
    target.tvAgreementRecipeSpecText = null;
    target.tvAgreementRecipeSpec = null;
    target.tvAgreementRecipePharmacyText = null;
    target.tvAgreementRecipePharmacy = null;
    target.etDosagePerday = null;
    target.etDoseStandard = null;
    target.etDoseUnit = null;
    target.llDoseInfo = null;
    target.ivNumIncrease = null;
    target.tvPurchaseNum = null;
    target.ivNumReduce = null;
    target.tvTotalPrice = null;
  }
}
