/*
 * Generated view binder for AiRecipeAct. It looks up the banner and three text views by id in a
 * source view and assigns them to the activity's fields; unbind nulls them again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public class AiRecipeAct_ViewBinding implements Unbinder {
  private AiRecipeAct target;

  public AiRecipeAct_ViewBinding(AiRecipeAct target) {
    // With no source given, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AiRecipeAct_ViewBinding(AiRecipeAct target, View source) {
    this.target = target;

    // Each lookup is a required find-and-cast, and the string names the field for error reporting.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvDoctorNum = Utils.findRequiredViewAsType(source, R.id.tv_doctor_num, "field 'tvDoctorNum'", TextView.class);
    target.tvDoctorStatus = Utils.findRequiredViewAsType(source, R.id.tv_doctor_status, "field 'tvDoctorStatus'", TextView.class);
    target.tvDoctorDesc = Utils.findRequiredViewAsType(source, R.id.tv_doctor_desc, "field 'tvDoctorDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    AiRecipeAct target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvDoctorNum = null;
    target.tvDoctorStatus = null;
    target.tvDoctorDesc = null;
  }
}
