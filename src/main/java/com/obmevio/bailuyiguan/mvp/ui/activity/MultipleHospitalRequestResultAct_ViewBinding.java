/*
 * Binds MultipleHospitalRequestResultAct's single button field by id and nulls it on unbind. The
 * one-argument constructor looks the view up in the activity window's decor view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class MultipleHospitalRequestResultAct_ViewBinding implements Unbinder {
  private MultipleHospitalRequestResultAct target;

  @UiThread
  public MultipleHospitalRequestResultAct_ViewBinding(MultipleHospitalRequestResultAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultipleHospitalRequestResultAct_ViewBinding(MultipleHospitalRequestResultAct target,
      View source) {
    this.target = target;

    target.tvReturnToHome = Utils.findRequiredViewAsType(source, R.id.tv_return_to_home, "field 'tvReturnToHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleHospitalRequestResultAct target = this.target;
    // A second unbind throws, because target is cleared before the field is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturnToHome = null;
  }
}
