/*
 * Binds ChangePasswdAct's five view fields to views found by id in a source view. Clicks on the
 * SMS-code and submit views go to the activity's onViewClicked through Butter Knife's
 * DebouncingOnClickListener. unbind reverses this: it nulls the fields, detaches both listeners
 * and may run only once. The two clickable views are kept in fields so unbind can remove their
 * listeners.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ChangePasswdAct_ViewBinding implements Unbinder {
  private ChangePasswdAct target;

  private View tvGetSmsCodeView;
  private View tvCommitChangeView;

  public ChangePasswdAct_ViewBinding(ChangePasswdAct target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswdAct_ViewBinding(final ChangePasswdAct target, View source) {
    this.target = target;

    View view;
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // The view is looked up untyped first, so the same reference can be cast for the field and
    // also given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_new_passwd, "field 'etNewPasswd'", EditText.class);
    target.etConfirmPasswd = Utils.findRequiredViewAsType(source, R.id.et_confirm_passwd, "field 'etConfirmPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_change, "field 'tvCommitChange' and method 'onViewClicked'");
    target.tvCommitChange = Utils.castView(view, R.id.tv_commit_change, "field 'tvCommitChange'", TextView.class);
    tvCommitChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswdAct target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSmsCode = null;
    target.tvGetSmsCode = null;
    target.etNewPasswd = null;
    target.etConfirmPasswd = null;
    target.tvCommitChange = null;

    // Clearing the listeners drops their captured reference to the activity.
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvCommitChangeView.setOnClickListener(null);
    tvCommitChangeView = null;
  }
}
