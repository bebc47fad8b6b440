/*
 * Binds six child views of a DoctorSuggestionView.View7To8.VH holder from its source view by
 * resource id and releases them in unbind(). Unlike the View1To6 binding, it does not look up
 * tv_using_method, so the layout for this holder can omit that id.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineRecipeDetailAct$DoctorSuggestionView$View7To8$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.DoctorSuggestionView.View7To8.VH target;

  public OfflineRecipeDetailAct$DoctorSuggestionView$View7To8$VH_ViewBinding(OfflineRecipeDetailAct.DoctorSuggestionView.View7To8.VH target,
      View source) {
    this.target = target;

    // An id missing from source, or a view there that is not the requested class, raises an
    // exception that quotes the field name given here.
    target.tvUsingDiet = Utils.findRequiredViewAsType(source, R.id.tv_using_diet, "field 'tvUsingDiet'", TextView.class);
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.ivDoctorSign = Utils.findRequiredViewAsType(source, R.id.iv_doctor_sign, "field 'ivDoctorSign'", ImageView.class);
    target.tvDoctorSign = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sign, "field 'tvDoctorSign'", TextView.class);
    target.tvRecipeDate = Utils.findRequiredViewAsType(source, R.id.tv_recipe_date, "field 'tvRecipeDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.DoctorSuggestionView.View7To8.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage-collected even while the holder object itself
    // stays alive.
    target.tvUsingDiet = null;
    target.tvDoctorNotes = null;
    target.ivDoctorAvatar = null;
    target.ivDoctorSign = null;
    target.tvDoctorSign = null;
    target.tvRecipeDate = null;
  }
}
