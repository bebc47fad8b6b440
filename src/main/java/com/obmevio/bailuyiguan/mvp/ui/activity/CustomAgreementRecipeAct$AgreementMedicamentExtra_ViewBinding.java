/*
 * Binds the extras section holder to its three checked-text rows and their tappable row
 * containers, and later releases them. The constructor looks up each required view under the given
 * root and stores it on the holder, failing at once if an id is absent or has the wrong type;
 * unbind then nulls the same six fields and can succeed only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CustomAgreementRecipeAct$AgreementMedicamentExtra_ViewBinding implements Unbinder {
  private CustomAgreementRecipeAct.AgreementMedicamentExtra target;

  public CustomAgreementRecipeAct$AgreementMedicamentExtra_ViewBinding(
      CustomAgreementRecipeAct.AgreementMedicamentExtra target, View source) {
    this.target = target;

    // The quoted description is what ButterKnife puts in its error message when the view with that
    // id is missing or of the wrong type.
    target.ctvDrugDiet = Utils.findRequiredViewAsType(source, R.id.ctv_drug_diet, "field 'ctvDrugDiet'", AppCompatCheckedTextView.class);
    target.llDrugDiet = Utils.findRequiredViewAsType(source, R.id.ll_drug_diet, "field 'llDrugDiet'", LinearLayout.class);
    target.ctvDocNote = Utils.findRequiredViewAsType(source, R.id.ctv_doc_note, "field 'ctvDocNote'", AppCompatCheckedTextView.class);
    target.llDocNote = Utils.findRequiredViewAsType(source, R.id.ll_doc_note, "field 'llDocNote'", LinearLayout.class);
    target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
    target.llPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy_remark, "field 'llPharmacyRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomAgreementRecipeAct.AgreementMedicamentExtra target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvDrugDiet = null;
    target.llDrugDiet = null;
    target.ctvDocNote = null;
    target.llDocNote = null;
    target.ctvPharmacyRemark = null;
    target.llPharmacyRemark = null;
  }
}
