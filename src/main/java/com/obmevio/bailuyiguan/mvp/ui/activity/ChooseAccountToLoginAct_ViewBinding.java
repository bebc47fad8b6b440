/*
 * Binds the three required views of ChooseAccountToLoginAct to its fields, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so the activity must
 * already have set its content view. Each lookup throws if the id is missing or the view has the
 * wrong type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ChooseAccountToLoginAct_ViewBinding implements Unbinder {
  private ChooseAccountToLoginAct target;

  public ChooseAccountToLoginAct_ViewBinding(ChooseAccountToLoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAccountToLoginAct_ViewBinding(ChooseAccountToLoginAct target, View source) {
    this.target = target;

    target.rvUserAccountList = Utils.findRequiredViewAsType(source, R.id.rv_user_account_list, "field 'rvUserAccountList'", RecyclerView.class);
    target.tvLogIn = Utils.findRequiredViewAsType(source, R.id.tv_log_in, "field 'tvLogIn'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseAccountToLoginAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above instead
    // of nulling the fields twice.
    this.target = null;

    target.rvUserAccountList = null;
    target.tvLogIn = null;
    target.tvLogOut = null;
  }
}
