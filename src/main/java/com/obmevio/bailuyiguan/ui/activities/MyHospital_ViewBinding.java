/*
 * Connects the eleven view fields of MyHospital to their layout ids and clears them again. The
 * one-argument constructor uses the window's decor view as the search root, so the content view
 * must already be set. unbind nulls every bound field and may be called only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyHospital_ViewBinding implements Unbinder {
  private MyHospital target;

  public MyHospital_ViewBinding(MyHospital target) {
    // Uses the whole window hierarchy as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyHospital_ViewBinding(MyHospital target, View source) {
    this.target = target;

    // Each lookup is required. The quoted description names the field in the exception raised when
    // the id is missing or the view has a different type.
    target.ivDocAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doc_avatar, "field 'ivDocAvatar'", RoundedImageView.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvDocLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_doc_level_desc, "field 'tvDocLevelDesc'", TextView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvEditProfessionField = Utils.findRequiredViewAsType(source, R.id.tv_edit_profession_field, "field 'tvEditProfessionField'", TextView.class);
    target.flexProfessionField = Utils.findRequiredViewAsType(source, R.id.flex_profession_field, "field 'flexProfessionField'", FlexboxLayout.class);
    target.tvEditFeaturedMethod = Utils.findRequiredViewAsType(source, R.id.tv_edit_featured_method, "field 'tvEditFeaturedMethod'", TextView.class);
    target.etFeaturedMethod = Utils.findRequiredViewAsType(source, R.id.et_featured_method, "field 'etFeaturedMethod'", TextView.class);
    target.tvEditPersonalProfile = Utils.findRequiredViewAsType(source, R.id.tv_edit_personal_profile, "field 'tvEditPersonalProfile'", TextView.class);
    target.etPersonalProfile = Utils.findRequiredViewAsType(source, R.id.et_personal_profile, "field 'etPersonalProfile'", TextView.class);
    target.tvSaveMyHospital = Utils.findRequiredViewAsType(source, R.id.tv_save_my_hospital, "field 'tvSaveMyHospital'", TextView.class);
  }

  @Override
  public void unbind() {
    MyHospital target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the state counts as cleared from
    // this point.
    this.target = null;

    target.ivDocAvatar = null;
    target.tvDocName = null;
    target.tvDocLevelDesc = null;
    target.tvHospitalName = null;
    target.tvEditProfessionField = null;
    target.flexProfessionField = null;
    target.tvEditFeaturedMethod = null;
    target.etFeaturedMethod = null;
    target.tvEditPersonalProfile = null;
    target.etPersonalProfile = null;
    target.tvSaveMyHospital = null;
  }
}
