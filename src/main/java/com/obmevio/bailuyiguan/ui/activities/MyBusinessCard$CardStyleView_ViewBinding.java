/*
 * Fills five view fields of a MyBusinessCard.CardStyleView from a layout and clears them again.
 * The constructor finds each view by id under source and casts it to its field type. unbind nulls
 * the same fields and may run only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyBusinessCard$CardStyleView_ViewBinding implements Unbinder {
  private MyBusinessCard.CardStyleView target;

  @UiThread
  public MyBusinessCard$CardStyleView_ViewBinding(MyBusinessCard.CardStyleView target,
      View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is absent or the view is of another
    // type; the quoted field name goes into that error.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_level_desc, "field 'tvLevelDesc'", TextView.class);
    target.tvRevisitAndCreateRecipe = Utils.findRequiredViewAsType(source, R.id.tv_revisit_and_create_recipe, "field 'tvRevisitAndCreateRecipe'", TextView.class);
    target.ivShareImg = Utils.findRequiredViewAsType(source, R.id.iv_share_img, "field 'ivShareImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessCard.CardStyleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail the check above.
    this.target = null;

    // The target stops holding these views.
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvLevelDesc = null;
    target.tvRevisitAndCreateRecipe = null;
    target.ivShareImg = null;
  }
}
