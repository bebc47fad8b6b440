/*
 * Looks up ScanSuccessAct's confirm and cancel buttons by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ScanSuccessAct_ViewBinding implements Unbinder {
  private ScanSuccessAct target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public ScanSuccessAct_ViewBinding(ScanSuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanSuccessAct_ViewBinding(ScanSuccessAct target, View source) {
    this.target = target;

    target.tvConfirmLogin = Utils.findRequiredViewAsType(source, R.id.tv_confirm_login, "field 'tvConfirmLogin'", TextView.class);
    target.tvCancelLogin = Utils.findRequiredViewAsType(source, R.id.tv_cancel_login, "field 'tvCancelLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    ScanSuccessAct target = this.target;
    // A second unbind throws, because target is nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirmLogin = null;
    target.tvCancelLogin = null;
  }
}
