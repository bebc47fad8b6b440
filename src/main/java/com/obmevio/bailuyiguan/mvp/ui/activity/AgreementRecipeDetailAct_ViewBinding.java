/*
 * Binds the 37 view fields of AgreementRecipeDetailAct to views in its layout by resource id, and
 * clears them again on unbind. A constructor looks up each required view once under a root view
 * and writes it straight into the activity's package-visible fields. unbind() later sets every one
 * of those fields back to null. The activity must keep all these ids in its layout with matching
 * view types, because each lookup is required rather than optional.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one activity between construction and unbind(); the Unbinder contract lets the activity
 * release its views with a single call.
 */
public class AgreementRecipeDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind() sets it to null, and that is how a second unbind()
   * is detected.
   */
  private AgreementRecipeDetailAct target;

  /**
   * Uses the window's decor view as the search root, so views are found anywhere in the activity's
   * content; the content view must already be set, or the required lookups fail.
   */
  public AgreementRecipeDetailAct_ViewBinding(AgreementRecipeDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pick any root view to search under; the target is stored before the lookups so
   * unbind() can reach it later.
   */
  public AgreementRecipeDetailAct_ViewBinding(AgreementRecipeDetailAct target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the quoted field if the id
    // is absent under source or the view is not of the given class, so one missing view stops the
    // whole binding.
    target.tvAgreementRecipeStatus = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_status, "field 'tvAgreementRecipeStatus'", TextView.class);
    target.tvAgreementRecipeIntro = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_intro, "field 'tvAgreementRecipeIntro'", TextView.class);
    target.llAgreementRecipeStatus = Utils.findRequiredViewAsType(source, R.id.ll_agreement_recipe_status, "field 'llAgreementRecipeStatus'", LinearLayout.class);
    target.tvAgreementRecipeQrcode = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_qrcode, "field 'tvAgreementRecipeQrcode'", TextView.class);
    target.tvShareAgreementRecipeToWechat = Utils.findRequiredViewAsType(source, R.id.tv_share_agreement_recipe_to_wechat, "field 'tvShareAgreementRecipeToWechat'", TextView.class);
    target.tvCopyAgreementRecipeLink = Utils.findRequiredViewAsType(source, R.id.tv_copy_agreement_recipe_link, "field 'tvCopyAgreementRecipeLink'", TextView.class);
    // The class given is the androidx GridLayout, so the layout must declare that same class and
    // not the framework one, or the type check fails.
    target.glAgreementRecipeSharing = Utils.findRequiredViewAsType(source, R.id.gl_agreement_recipe_sharing, "field 'glAgreementRecipeSharing'", GridLayout.class);
    target.tvAgreementRecipeName = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_name, "field 'tvAgreementRecipeName'", TextView.class);
    target.tvAgreementRecipeEfficacy = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_efficacy, "field 'tvAgreementRecipeEfficacy'", TextView.class);
    target.tvAgreementRecipeMedicinesNum = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_medicines_num, "field 'tvAgreementRecipeMedicinesNum'", TextView.class);
    target.tvAgreementRecipeMedicinesWeight = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_medicines_weight, "field 'tvAgreementRecipeMedicinesWeight'", TextView.class);
    // Both Flexbox containers are bound as plain layouts; filling them with child views is left to
    // the activity.
    target.flexShowAddedMedicines = Utils.findRequiredViewAsType(source, R.id.flex_show_added_medicines, "field 'flexShowAddedMedicines'", FlexboxLayout.class);
    target.flexShowAddedAccessories = Utils.findRequiredViewAsType(source, R.id.flex_show_added_accessories, "field 'flexShowAddedAccessories'", FlexboxLayout.class);
    target.tvPharmacyDefault = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_default, "field 'tvPharmacyDefault'", TextView.class);
    target.llShowAccessoriesDetails = Utils.findRequiredViewAsType(source, R.id.ll_show_accessories_details, "field 'llShowAccessoriesDetails'", LinearLayout.class);
    target.llShowMedicinesDetails = Utils.findRequiredViewAsType(source, R.id.ll_show_medicines_details, "field 'llShowMedicinesDetails'", LinearLayout.class);
    target.rlAgreementRecipeUsage = Utils.findRequiredViewAsType(source, R.id.rl_agreement_recipe_usage, "field 'rlAgreementRecipeUsage'", RelativeLayout.class);
    target.tvAgreementRecipeDosage = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_dosage, "field 'tvAgreementRecipeDosage'", TextView.class);
    target.tvAgreementRecipeTakeMode = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_take_mode, "field 'tvAgreementRecipeTakeMode'", TextView.class);
    target.tvAgreementRecipeSpec = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_spec, "field 'tvAgreementRecipeSpec'", TextView.class);
    target.tvAgreementRecipeRule = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_rule, "field 'tvAgreementRecipeRule'", TextView.class);
    target.tvAvoidCertainFood = Utils.findRequiredViewAsType(source, R.id.tv_avoid_certain_food, "field 'tvAvoidCertainFood'", TextView.class);
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    // The avatar is bound as CircleImageView rather than ImageView, so the layout must use that
    // library view for this id.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvAgreementRecipeDetails = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_details, "field 'tvAgreementRecipeDetails'", TextView.class);
    target.tvAgreementRecipePrice = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_price, "field 'tvAgreementRecipePrice'", TextView.class);
    target.tvUnitEarnings = Utils.findRequiredViewAsType(source, R.id.tv_unit_earnings, "field 'tvUnitEarnings'", TextView.class);
    target.tvCustomFlyerPage = Utils.findRequiredViewAsType(source, R.id.tv_custom_flyer_page, "field 'tvCustomFlyerPage'", TextView.class);
    target.tvCustomPacking = Utils.findRequiredViewAsType(source, R.id.tv_custom_packing, "field 'tvCustomPacking'", TextView.class);
    target.tvTotalSales = Utils.findRequiredViewAsType(source, R.id.tv_total_sales, "field 'tvTotalSales'", TextView.class);
    target.tvTotalEarnings = Utils.findRequiredViewAsType(source, R.id.tv_total_earnings, "field 'tvTotalEarnings'", TextView.class);
    target.tvShowInDoctorPage = Utils.findRequiredViewAsType(source, R.id.tv_show_in_doctor_page, "field 'tvShowInDoctorPage'", TextView.class);
    // This is a ConstraintLayout paired with the text view bound just above it; the class here
    // must match the layout's root element for that id.
    target.clShowInDoctorPage = Utils.findRequiredViewAsType(source, R.id.cl_show_in_doctor_page, "field 'clShowInDoctorPage'", ConstraintLayout.class);
    target.rlAgreementRecipeAction = Utils.findRequiredViewAsType(source, R.id.rl_agreement_recipe_action, "field 'rlAgreementRecipeAction'", RelativeLayout.class);
    target.tvAgreementRecipeAction = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_action, "field 'tvAgreementRecipeAction'", TextView.class);
    target.tvAgreementRecipePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_agreement_recipe_pharmacy, "field 'tvAgreementRecipePharmacy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so the activity can still be reached after this.target
    // is cleared.
    AgreementRecipeDetailAct target = this.target;
    // A second call throws instead of passing silently, which exposes a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the views means any unbind() call after this point throws
    // at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they are not held after
    // the activity is torn down; the list mirrors the constructor's assignments one for one.
    target.tvAgreementRecipeStatus = null;
    target.tvAgreementRecipeIntro = null;
    target.llAgreementRecipeStatus = null;
    target.tvAgreementRecipeQrcode = null;
    target.tvShareAgreementRecipeToWechat = null;
    target.tvCopyAgreementRecipeLink = null;
    target.glAgreementRecipeSharing = null;
    target.tvAgreementRecipeName = null;
    target.tvAgreementRecipeEfficacy = null;
    target.tvAgreementRecipeMedicinesNum = null;
    target.tvAgreementRecipeMedicinesWeight = null;
    target.flexShowAddedMedicines = null;
    target.flexShowAddedAccessories = null;
    target.tvPharmacyDefault = null;
    target.llShowAccessoriesDetails = null;
    target.llShowMedicinesDetails = null;
    target.rlAgreementRecipeUsage = null;
    target.tvAgreementRecipeDosage = null;
    target.tvAgreementRecipeTakeMode = null;
    target.tvAgreementRecipeSpec = null;
    target.tvAgreementRecipeRule = null;
    target.tvAvoidCertainFood = null;
    target.tvDoctorNotes = null;
    target.tvDoctorName = null;
    target.ivDoctorAvatar = null;
    target.tvAgreementRecipeDetails = null;
    target.tvAgreementRecipePrice = null;
    target.tvUnitEarnings = null;
    target.tvCustomFlyerPage = null;
    target.tvCustomPacking = null;
    target.tvTotalSales = null;
    target.tvTotalEarnings = null;
    target.tvShowInDoctorPage = null;
    target.clShowInDoctorPage = null;
    target.rlAgreementRecipeAction = null;
    target.tvAgreementRecipeAction = null;
    target.tvAgreementRecipePharmacy = null;
  }
}
