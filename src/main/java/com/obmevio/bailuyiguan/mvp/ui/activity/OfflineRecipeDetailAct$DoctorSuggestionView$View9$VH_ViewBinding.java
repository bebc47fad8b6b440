/*
 * Binds the View9 variant of the doctor suggestion holder. This variant has hospital name and
 * address text instead of usage and notes, plus the avatar, signature image, signature text and
 * date it shares with the other variants. The constructor fills the holder's fields from source by
 * id, and unbind() clears them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineRecipeDetailAct$DoctorSuggestionView$View9$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.DoctorSuggestionView.View9.VH target;

  public OfflineRecipeDetailAct$DoctorSuggestionView$View9$VH_ViewBinding(OfflineRecipeDetailAct.DoctorSuggestionView.View9.VH target,
      View source) {
    this.target = target;

    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvHospitalAddr = Utils.findRequiredViewAsType(source, R.id.tv_hospital_addr, "field 'tvHospitalAddr'", TextView.class);
    // ivDoctorAvatar is looked up as a CircleImageView, so the view at iv_doctor_avatar in this
    // layout must be that class or a subclass, or construction throws.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.ivDoctorSign = Utils.findRequiredViewAsType(source, R.id.iv_doctor_sign, "field 'ivDoctorSign'", ImageView.class);
    target.tvDoctorSign = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sign, "field 'tvDoctorSign'", TextView.class);
    target.tvRecipeDate = Utils.findRequiredViewAsType(source, R.id.tv_recipe_date, "field 'tvRecipeDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.DoctorSuggestionView.View9.VH target = this.target;
    // This guard turns a repeated unbind() into an IllegalStateException instead of a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHospitalName = null;
    target.tvHospitalAddr = null;
    target.ivDoctorAvatar = null;
    target.ivDoctorSign = null;
    target.tvDoctorSign = null;
    target.tvRecipeDate = null;
  }
}
