/*
 * Assigns BankCardBindingAct's three annotated view fields by looking each view up by id under a
 * root view, and nulls them again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class BankCardBindingAct_ViewBinding implements Unbinder {
  private BankCardBindingAct target;

  @UiThread
  public BankCardBindingAct_ViewBinding(BankCardBindingAct target) {
    // With no explicit root, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardBindingAct_ViewBinding(BankCardBindingAct target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type, and the quoted field name
    // appears in the error raised when it does not.
    target.tvBankCardHolder = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_holder, "field 'tvBankCardHolder'", EditText.class);
    target.tvBankCardNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'", EditText.class);
    target.tvBindingConfirm = Utils.findRequiredViewAsType(source, R.id.tv_binding_confirm, "field 'tvBindingConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardBindingAct target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.tvBankCardHolder = null;
    target.tvBankCardNum = null;
    target.tvBindingConfirm = null;
  }
}
