/*
 * Looks up twenty-seven views of a MedicineServiceSetting screen by resource id and stores each
 * one in a field of that activity, then clears them all again on unbind. The binding is made once,
 * in a constructor, against either the activity's window decor view or a given root view. Every
 * lookup must succeed or construction fails. unbind may run only once per binding, and the held
 * target reference is what tells a first call from a repeat.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MedicineServiceSetting_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind, so a
   * null value means the bindings were already released.
   */
  private MedicineServiceSetting target;

  public MedicineServiceSetting_ViewBinding(MedicineServiceSetting target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's current content. The activity's layout therefore has to be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call searches source for the id, checks that the view is an
   * instance of the given class and returns it cast. A missing id or a different class throws at
   * once, and the quoted text names the field in that error. One bad id stops the whole binding
   * and leaves the fields assigned before it set.
   */
  public MedicineServiceSetting_ViewBinding(MedicineServiceSetting target, View source) {
    this.target = target;

    target.cbRecipeVisible = Utils.findRequiredViewAsType(source, R.id.cb_recipe_visible, "field 'cbRecipeVisible'", CheckBox.class);
    target.cbRevisitRemind = Utils.findRequiredViewAsType(source, R.id.cb_revisit_remind, "field 'cbRevisitRemind'", CheckBox.class);
    target.cbAutosendTraceInquiry = Utils.findRequiredViewAsType(source, R.id.cb_autosend_trace_inquiry, "field 'cbAutosendTraceInquiry'", CheckBox.class);
    target.cbImgShow = Utils.findRequiredViewAsType(source, R.id.cb_img_show, "field 'cbImgShow'", CheckBox.class);
    target.cbIsReview = Utils.findRequiredViewAsType(source, R.id.cb_is_review, "field 'cbIsReview'", CheckBox.class);
    target.cbMultipleRecipe = Utils.findRequiredViewAsType(source, R.id.cb_multiple_recipe, "field 'cbMultipleRecipe'", CheckBox.class);
    target.tvDefaultYpPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_default_yp_pharmacy, "field 'tvDefaultYpPharmacy'", TextView.class);
    target.llDefaultYpPharmacy = Utils.findRequiredViewAsType(source, R.id.ll_default_yp_pharmacy, "field 'llDefaultYpPharmacy'", LinearLayout.class);
    target.tvDefaultYpRecipeType = Utils.findRequiredViewAsType(source, R.id.tv_default_yp_recipe_type, "field 'tvDefaultYpRecipeType'", TextView.class);
    target.llDefaultYpRecipeType = Utils.findRequiredViewAsType(source, R.id.ll_default_yp_recipe_type, "field 'llDefaultYpRecipeType'", LinearLayout.class);
    target.tvDefaultKlPharmacy = Utils.findRequiredViewAsType(source, R.id.tv_default_kl_pharmacy, "field 'tvDefaultKlPharmacy'", TextView.class);
    target.llDefaultKlPharmacy = Utils.findRequiredViewAsType(source, R.id.ll_default_kl_pharmacy, "field 'llDefaultKlPharmacy'", LinearLayout.class);
    target.cbMultipleRecipePayment = Utils.findRequiredViewAsType(source, R.id.cb_multiple_recipe_payment, "field 'cbMultipleRecipePayment'", CheckBox.class);
    target.cbConvertToNewStd = Utils.findRequiredViewAsType(source, R.id.cb_convert_to_new_std, "field 'cbConvertToNewStd'", CheckBox.class);
    target.tvDefaultRecipeType = Utils.findRequiredViewAsType(source, R.id.tv_default_recipe_type, "field 'tvDefaultRecipeType'", TextView.class);
    target.llDefaultRecipeType = Utils.findRequiredViewAsType(source, R.id.ll_default_recipe_type, "field 'llDefaultRecipeType'", LinearLayout.class);
    target.tvRecipeCreatingMode = Utils.findRequiredViewAsType(source, R.id.tv_recipe_creating_mode, "field 'tvRecipeCreatingMode'", TextView.class);
    target.rlRecipeCreatingMode = Utils.findRequiredViewAsType(source, R.id.rl_recipe_creating_mode, "field 'rlRecipeCreatingMode'", LinearLayout.class);
    target.ivWeightConvertExampleImg = Utils.findRequiredViewAsType(source, R.id.iv_weight_convert_example_img, "field 'ivWeightConvertExampleImg'", ImageView.class);
    target.llSetDoctorNotes = Utils.findRequiredViewAsType(source, R.id.ll_set_doctor_notes, "field 'llSetDoctorNotes'", LinearLayout.class);
    target.llSetPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ll_set_pharmacy_remark, "field 'llSetPharmacyRemark'", LinearLayout.class);
    target.rlConvertToNewStd = Utils.findRequiredViewAsType(source, R.id.rl_convert_to_new_std, "field 'rlConvertToNewStd'", RelativeLayout.class);
    // The EditText fields are only bound here; no text, watchers or listeners are attached to them
    // by this class.
    target.etTotalDose = Utils.findRequiredViewAsType(source, R.id.et_total_dose, "field 'etTotalDose'", EditText.class);
    target.tvDailyDays = Utils.findRequiredViewAsType(source, R.id.tv_daily_days, "field 'tvDailyDays'", TextView.class);
    target.tvDailyName = Utils.findRequiredViewAsType(source, R.id.tv_daily_days_name, "field 'tvDailyName'", TextView.class);
    target.etDosePerDay = Utils.findRequiredViewAsType(source, R.id.et_dosage_perday, "field 'etDosePerDay'", EditText.class);
    target.etDoseStandard = Utils.findRequiredViewAsType(source, R.id.et_dose_standard, "field 'etDoseStandard'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing views, so any second call
    // sees null and throws instead of touching the activity again.
    MedicineServiceSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here so the activity stops referencing its
    // views after unbinding. A field added to the constructor needs a matching line here.
    target.cbRecipeVisible = null;
    target.cbRevisitRemind = null;
    target.cbAutosendTraceInquiry = null;
    target.cbImgShow = null;
    target.cbIsReview = null;
    target.cbMultipleRecipe = null;
    target.tvDefaultYpPharmacy = null;
    target.llDefaultYpPharmacy = null;
    target.tvDefaultYpRecipeType = null;
    target.llDefaultYpRecipeType = null;
    target.tvDefaultKlPharmacy = null;
    target.llDefaultKlPharmacy = null;
    target.cbMultipleRecipePayment = null;
    target.cbConvertToNewStd = null;
    target.tvDefaultRecipeType = null;
    target.llDefaultRecipeType = null;
    target.tvRecipeCreatingMode = null;
    target.rlRecipeCreatingMode = null;
    target.ivWeightConvertExampleImg = null;
    target.llSetDoctorNotes = null;
    target.llSetPharmacyRemark = null;
    target.rlConvertToNewStd = null;
    target.etTotalDose = null;
    target.tvDailyDays = null;
    target.tvDailyName = null;
    target.etDosePerDay = null;
    target.etDoseStandard = null;
  }
}
