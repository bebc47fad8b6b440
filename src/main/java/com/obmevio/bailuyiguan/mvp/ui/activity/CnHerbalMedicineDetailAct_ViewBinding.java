/*
 * Looks up the six views of the herbal medicine detail screen and stores them in the matching
 * fields of a CnHerbalMedicineDetailAct, then clears them again in unbind. Each lookup is
 * required, so a missing id or a wrong view type makes the constructor throw. unbind nulls target
 * before the fields, so calling it a second time throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class CnHerbalMedicineDetailAct_ViewBinding implements Unbinder {
  private CnHerbalMedicineDetailAct target;

  public CnHerbalMedicineDetailAct_ViewBinding(CnHerbalMedicineDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CnHerbalMedicineDetailAct_ViewBinding(CnHerbalMedicineDetailAct target, View source) {
    this.target = target;

    // Runs in the constructor, so the activity's layout must already be inflated when this binding
    // is created.
    target.ivMedicineImg = Utils.findRequiredViewAsType(source, R.id.iv_medicine_img, "field 'ivMedicineImg'", RoundedImageView.class);
    target.tvMedicinePinyin = Utils.findRequiredViewAsType(source, R.id.tv_medicine_pinyin, "field 'tvMedicinePinyin'", TextView.class);
    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.tvMedicineDesc = Utils.findRequiredViewAsType(source, R.id.tv_medicine_desc, "field 'tvMedicineDesc'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpMedicineContent = Utils.findRequiredViewAsType(source, R.id.vp_medicine_content, "field 'vpMedicineContent'", ConsecutiveViewPager.class);
  }

  @Override
  public void unbind() {
    CnHerbalMedicineDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMedicineImg = null;
    target.tvMedicinePinyin = null;
    target.tvMedicineName = null;
    target.tvMedicineDesc = null;
    target.tabs = null;
    target.vpMedicineContent = null;
  }
}
