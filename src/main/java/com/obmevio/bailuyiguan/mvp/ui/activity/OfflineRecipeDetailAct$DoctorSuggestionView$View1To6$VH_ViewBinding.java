/*
 * Looks up seven child views of a DoctorSuggestionView.View1To6.VH holder by resource id in a
 * given source view and stores them in the holder's fields. unbind() drops those references again.
 * The constructor needs a source whose layout contains every listed id, and unbind() may be called
 * once per binding instance.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfflineRecipeDetailAct$DoctorSuggestionView$View1To6$VH_ViewBinding implements Unbinder {
  private OfflineRecipeDetailAct.DoctorSuggestionView.View1To6.VH target;

  public OfflineRecipeDetailAct$DoctorSuggestionView$View1To6$VH_ViewBinding(OfflineRecipeDetailAct.DoctorSuggestionView.View1To6.VH target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is absent from source or the view there is not the
    // requested class. The exception message names the quoted field, so a layout without
    // tv_using_method stops construction at this line rather than leaving a null field behind.
    target.tvUsingMethod = Utils.findRequiredViewAsType(source, R.id.tv_using_method, "field 'tvUsingMethod'", TextView.class);
    target.tvUsingDiet = Utils.findRequiredViewAsType(source, R.id.tv_using_diet, "field 'tvUsingDiet'", TextView.class);
    target.tvDoctorNotes = Utils.findRequiredViewAsType(source, R.id.tv_doctor_notes, "field 'tvDoctorNotes'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.ivDoctorSign = Utils.findRequiredViewAsType(source, R.id.iv_doctor_sign, "field 'ivDoctorSign'", ImageView.class);
    target.tvDoctorSign = Utils.findRequiredViewAsType(source, R.id.tv_doctor_sign, "field 'tvDoctorSign'", TextView.class);
    target.tvRecipeDate = Utils.findRequiredViewAsType(source, R.id.tv_recipe_date, "field 'tvRecipeDate'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecipeDetailAct.DoctorSuggestionView.View1To6.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the holder reference before the fields means this binding no longer keeps the
    // holder reachable. Any later unbind() call fails the null check above.
    this.target = null;

    target.tvUsingMethod = null;
    target.tvUsingDiet = null;
    target.tvDoctorNotes = null;
    target.ivDoctorAvatar = null;
    target.ivDoctorSign = null;
    target.tvDoctorSign = null;
    target.tvRecipeDate = null;
  }
}
