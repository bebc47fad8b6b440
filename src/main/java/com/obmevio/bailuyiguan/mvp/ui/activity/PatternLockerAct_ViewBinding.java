/*
 * Connects PatternLockerAct to the views in its layout through ButterKnife. The constructor looks
 * up each required view by id and stores it in the activity's fields. Clicks on the exit icon and
 * on the forgotten-password text both go to the activity's onViewClicked, which receives the
 * clicked view so it can tell the two apart. unbind reverses this by clearing the fields and both
 * listeners, and it may run only once per binding: a second call finds target already null and
 * throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.github.ihsg.patternlocker.PatternLockerView;

public class PatternLockerAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here afterwards marks the binding as cleared.
   */
  private PatternLockerAct target;

  /**
   * Kept only so unbind can remove the click listener; the typed view itself lives in the
   * activity's ivExit field.
   */
  private View ivExitView;

  private View tvForgotPwdView;

  public PatternLockerAct_ViewBinding(PatternLockerAct target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PatternLockerAct_ViewBinding(final PatternLockerAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPatternLockerType = Utils.findRequiredViewAsType(source, R.id.tv_pattern_locker_type, "field 'tvPatternLockerType'", TextView.class);
    target.tvPatternLockerPrompt = Utils.findRequiredViewAsType(source, R.id.tv_pattern_locker_prompt, "field 'tvPatternLockerPrompt'", TextView.class);
    target.patternLockView = Utils.findRequiredViewAsType(source, R.id.pattern_lock_view, "field 'patternLockView'", PatternLockerView.class);
    view = Utils.findRequiredView(source, R.id.tv_forgot_pwd, "field 'tvForgotPwd' and method 'onViewClicked'");
    target.tvForgotPwd = Utils.castView(view, R.id.tv_forgot_pwd, "field 'tvForgotPwd'", TextView.class);
    tvForgotPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatternLockerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExit = null;
    target.tvPatternLockerType = null;
    target.tvPatternLockerPrompt = null;
    target.patternLockView = null;
    target.tvForgotPwd = null;

    // Detaching the listeners drops the views' references to the activity held by the anonymous
    // listener classes.
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    tvForgotPwdView.setOnClickListener(null);
    tvForgotPwdView = null;
  }
}
