/*
 * ButterKnife binding for AgreementRecipeNumAct. It looks up ten views by id under a root view and
 * stores each in a field of the activity. findRequiredViewAsType throws when an id is missing or
 * the view has a different type, so the layout must contain all ten. unbind nulls every field and
 * then refuses a second call.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AgreementRecipeNumAct_ViewBinding implements Unbinder {
  private AgreementRecipeNumAct target;

  public AgreementRecipeNumAct_ViewBinding(AgreementRecipeNumAct target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementRecipeNumAct_ViewBinding(AgreementRecipeNumAct target, View source) {
    this.target = target;

    target.tvAgreementRecipePrice = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_price, "field 'tvAgreementRecipePrice'", TextView.class);
    target.tvAgreementRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_name, "field 'tvAgreementRecipeName'", TextView.class);
    target.tvRecipeEfficacy = Utils.findRequiredViewAsType(source, R.id.tv_recipe_efficacy, "field 'tvRecipeEfficacy'", TextView.class);
    target.tvRecipeMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_recipe_medicine_desc, "field 'tvRecipeMedicineDesc'", TextView.class);
    target.tvRecipePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_recipe_pharmacy, "field 'tvRecipePharmacy'", TextView.class);
    target.ivNumIncrease = Utils.findRequiredViewAsType(source, R.id.iv_num_increase, "field 'ivNumIncrease'", ImageView.class);
    // The field is typed EditText while its id uses a tv_ prefix. The layout element with this id
    // must actually be an EditText, or the typed lookup fails.
    target.etPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'etPurchaseNum'", EditText.class);
    target.ivNumReduce = Utils.findRequiredViewAsType(source, R.id.iv_num_reduce, "field 'ivNumReduce'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvConfirmSend = Utils.findRequiredViewAsType(source, R.id.tv_confirm_send, "field 'tvConfirmSend'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementRecipeNumAct target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping references to its views after unbinding.
    target.tvAgreementRecipePrice = null;
    target.tvAgreementRecipeName = null;
    target.tvRecipeEfficacy = null;
    target.tvRecipeMedicineDesc = null;
    target.tvRecipePharmacy = null;
    target.ivNumIncrease = null;
    target.etPurchaseNum = null;
    target.ivNumReduce = null;
    target.tvTotalPrice = null;
    target.tvConfirmSend = null;
  }
}
