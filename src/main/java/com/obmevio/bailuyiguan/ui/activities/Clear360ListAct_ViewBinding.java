/*
 * Binds Clear360ListAct's button and result text to its layout by id and clears both fields on
 * unbind. Both lookups are required, so a missing view or wrong type fails at bind time.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class Clear360ListAct_ViewBinding implements Unbinder {
  private Clear360ListAct target;

  @UiThread
  public Clear360ListAct_ViewBinding(Clear360ListAct target) {
    // Uses the whole window as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Clear360ListAct_ViewBinding(Clear360ListAct target, View source) {
    this.target = target;

    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btnClear'", Button.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    Clear360ListAct target = this.target;
    // A second unbind throws because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClear = null;
    target.tvResult = null;
  }
}
