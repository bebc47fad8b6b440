package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import butterknife.Unbinder;

/**
 * UserLoginAct binds no views through ButterKnife (its pages are the login fragments), so this
 * binding only keeps the target until unbind.
 */
public class UserLoginAct_ViewBinding implements Unbinder {
  private UserLoginAct target;

  public UserLoginAct_ViewBinding(UserLoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginAct_ViewBinding(UserLoginAct target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    UserLoginAct target = this.target;
    // Unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
