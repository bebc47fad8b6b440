/*
 * Looks up the five views a CardStyleView fills in and assigns them to its fields: the avatar,
 * name, level text, prompt text and share image. The avatar is read as a RoundedImageView, so the
 * layout must use that class at that id. Unbind nulls every field once and throws if called again.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyBusinessCardNew$CardStyleView_ViewBinding implements Unbinder {
  private MyBusinessCardNew.CardStyleView target;

  public MyBusinessCardNew$CardStyleView_ViewBinding(MyBusinessCardNew.CardStyleView target,
      View source) {
    this.target = target;

    // The class argument makes the lookup fail at bind time if the view at this id is not a
    // RoundedImageView.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tvLevelDesc'", TextView.class);
    target.tvRevisitAndCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_revisit_and_create_recipe, "field 'tvRevisitAndCreateRecipe'", TextView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBusinessCardNew.CardStyleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvLevelDesc = null;
    target.tvRevisitAndCreateRecipe = null;
    target.ivShareImg = null;
  }
}
