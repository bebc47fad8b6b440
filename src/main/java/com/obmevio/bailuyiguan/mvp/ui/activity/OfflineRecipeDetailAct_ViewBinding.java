package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Binds five views of OfflineRecipeDetailAct. It sets no listeners, so unbind() only has to null
 * the fields.
 */
public class OfflineRecipeDetailAct_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct target;

  public OfflineRecipeDetailAct_ViewBinding(OfflineRecipeDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineRecipeDetailAct_ViewBinding(OfflineRecipeDetailAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws here, so the layout
    // must contain all five.
    target.llRecipeContent = Utils.findRequiredViewAsType(source, R.id.ll_recipe_content, "field 'llRecipeContent'", LinearLayout.class);
    target.llRecipeDetail = Utils.findRequiredViewAsType(source, R.id.ll_recipe_detail, "field 'llRecipeDetail'", LinearLayout.class);
    target.tvCheckClinicMedicalRecord = Utils.findRequiredViewAsType(source, R.id.tv_check_clinic_medical_record, "field 'tvCheckClinicMedicalRecord'", TextView.class);
    target.rlCreateRecipeAgain = Utils.findRequiredViewAsType(source, R.id.rl_create_recipe_again, "field 'rlCreateRecipeAgain'", RelativeLayout.class);
    target.tvCreateRecipeAgain = Utils.findRequiredViewAsType(source, R.id.tv_create_recipe_again, "field 'tvCreateRecipeAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct target = this.target;
    // A second unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecipeContent = null;
    target.llRecipeDetail = null;
    target.tvCheckClinicMedicalRecord = null;
    target.rlCreateRecipeAgain = null;
    target.tvCreateRecipeAgain = null;
  }
}
