/*
 * Connects the result activity's two TextView fields to their layout views and clears them again
 * on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PrePaymentResultAct_ViewBinding implements Unbinder {
  private PrePaymentResultAct target;

  public PrePaymentResultAct_ViewBinding(PrePaymentResultAct target) {
    // With no explicit root view, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrePaymentResultAct_ViewBinding(PrePaymentResultAct target, View source) {
    this.target = target;

    // This fails at bind time if the id is absent or its view is not a TextView.
    target.tvGetMedicineDetails = Utils.findRequiredViewAsType(source, R.id.tv_get_medicine_details, "field 'tvGetMedicineDetails'", TextView.class);
    target.tvStartSession = Utils.findRequiredViewAsType(source, R.id.tv_start_session, "field 'tvStartSession'", TextView.class);
  }

  @Override
  public void unbind() {
    PrePaymentResultAct target = this.target;
    // Unbinding is allowed once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGetMedicineDetails = null;
    target.tvStartSession = null;
  }
}
