/*
 * Binds the result activity's single description TextView, searching the decor view by default.
 * Binding fails at once if the id is absent or the view is not a TextView. unbind clears the field
 * and throws if called a second time.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class HealthMallWithdrawResultAct_ViewBinding implements Unbinder {
  private HealthMallWithdrawResultAct target;

  @UiThread
  public HealthMallWithdrawResultAct_ViewBinding(HealthMallWithdrawResultAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMallWithdrawResultAct_ViewBinding(HealthMallWithdrawResultAct target, View source) {
    this.target = target;

    target.tvResultDesc = Utils.findRequiredViewAsType(source, R.id.tv_result_desc, "field 'tvResultDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMallWithdrawResultAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind hits the exception above.
    this.target = null;

    target.tvResultDesc = null;
  }
}
