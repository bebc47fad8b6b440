package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Puts this activity's layout views into its fields and releases them in unbind(). One instance
 * binds one target, only once.
 */
public class CommonRecipeDetailAct_ViewBinding implements Unbinder {
  private CommonRecipeDetailAct target;

  /**
   * Looks up views under the window's decor view. It must run after the activity's content view is
   * set, or every required lookup below throws.
   */
  public CommonRecipeDetailAct_ViewBinding(CommonRecipeDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if source has no view with that id, or if the view is not of the given
   * class. The quoted field name goes into that error, so a bad layout fails here and not later
   * with a null field.
   */
  public CommonRecipeDetailAct_ViewBinding(CommonRecipeDetailAct target, View source) {
    this.target = target;

    target.tvCurSelPharmacyName = Utils.findRequiredViewAsType(source, R.id.tv_cur_sel_pharmacy_name, "field 'tvCurSelPharmacyName'", TextView.class);
    target.tvChangePharmacy = Utils.findRequiredViewAsType(source, R.id.tv_change_pharmacy, "field 'tvChangePharmacy'", TextView.class);
    // This lookup has no cast, so any View class at this id is accepted.
    target.viewPlaceHolder = Utils.findRequiredView(source, R.id.view_place_holder, "field 'viewPlaceHolder'");
    target.tvAdjustMedicines = Utils.findRequiredViewAsType(source, R.id.tv_adjust_medicines, "field 'tvAdjustMedicines'", TextView.class);
    target.tvMedicineNum = Utils.findRequiredViewAsType(source, R.id.tv_medicine_num, "field 'tvMedicineNum'", TextView.class);
    target.tvMedicineTotalWeight = Utils.findRequiredViewAsType(source, R.id.tv_medicine_total_weight, "field 'tvMedicineTotalWeight'", TextView.class);
    target.llMedicineNumWeight = Utils.findRequiredViewAsType(source, R.id.ll_medicine_num_weight, "field 'llMedicineNumWeight'", LinearLayout.class);
    target.llChnPatentMedNum = Utils.findRequiredViewAsType(source, R.id.ll_chn_patent_med_num, "field 'llChnPatentMedNum'", LinearLayout.class);
    target.tvChnPatentMedicneNum = Utils.findRequiredViewAsType(source, R.id.tv_chn_patent_medicine_num, "field 'tvChnPatentMedicneNum'", TextView.class);
    target.flexListMedicines = Utils.findRequiredViewAsType(source, R.id.flex_list_medicines, "field 'flexListMedicines'", FlexboxLayout.class);
    target.rvChnPatentMed = Utils.findRequiredViewAsType(source, R.id.recycler_chn_patent_med, "field 'rvChnPatentMed'", RecyclerView.class);
    target.ctvCommonRecipeCategory = Utils.findRequiredViewAsType(source, R.id.ctv_common_recipe_category, "field 'ctvCommonRecipeCategory'", TextView.class);
    target.llCommonRecipeCategory = Utils.findRequiredViewAsType(source, R.id.ll_common_recipe_category, "field 'llCommonRecipeCategory'", LinearLayout.class);
    // The layout must hold an AppCompatCheckedTextView (or a subclass) at this id. A plain
    // TextView there makes this call throw.
    target.ctvPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ctv_pharmacy_remark, "field 'ctvPharmacyRemark'", AppCompatCheckedTextView.class);
    target.llPharmacyRemark = Utils.findRequiredViewAsType(source, R.id.ll_pharmacy_remark, "field 'llPharmacyRemark'", LinearLayout.class);
    target.ctvDocNote = Utils.findRequiredViewAsType(source, R.id.ctv_doc_note, "field 'ctvDocNote'", AppCompatCheckedTextView.class);
    target.llDocNote = Utils.findRequiredViewAsType(source, R.id.ll_doc_note, "field 'llDocNote'", LinearLayout.class);
    target.etCommonRecipeName = Utils.findRequiredViewAsType(source, R.id.et_common_recipe_name, "field 'etCommonRecipeName'", EditText.class);
    target.flexCommonRecipeCategory = Utils.findRequiredViewAsType(source, R.id.flex_common_recipe_category, "field 'flexCommonRecipeCategory'", FlexboxLayout.class);
    target.etCommonRecipeRemark = Utils.findRequiredViewAsType(source, R.id.et_common_recipe_remark, "field 'etCommonRecipeRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the member first means a second unbind() finds null
    // and throws.
    CommonRecipeDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so code that uses these views after unbinding hits a
    // NullPointerException.
    target.tvCurSelPharmacyName = null;
    target.tvChangePharmacy = null;
    target.viewPlaceHolder = null;
    target.tvAdjustMedicines = null;
    target.tvMedicineNum = null;
    target.tvMedicineTotalWeight = null;
    target.llMedicineNumWeight = null;
    target.llChnPatentMedNum = null;
    target.tvChnPatentMedicneNum = null;
    target.flexListMedicines = null;
    target.rvChnPatentMed = null;
    target.ctvCommonRecipeCategory = null;
    target.llCommonRecipeCategory = null;
    target.ctvPharmacyRemark = null;
    target.llPharmacyRemark = null;
    target.ctvDocNote = null;
    target.llDocNote = null;
    target.etCommonRecipeName = null;
    target.flexCommonRecipeCategory = null;
    target.etCommonRecipeRemark = null;
  }
}
