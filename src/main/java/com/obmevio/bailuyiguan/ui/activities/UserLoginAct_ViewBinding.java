package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds three views by id. No clicks are bound, so unbind only clears the fields.
 */
public class UserLoginAct_ViewBinding implements Unbinder {
  private UserLoginAct target;

  public UserLoginAct_ViewBinding(UserLoginAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginAct_ViewBinding(UserLoginAct target, View source) {
    this.target = target;

    target.indicatorLoginMethod = Utils.findRequiredViewAsType(source, R.id.indicator_login_method, "field 'indicatorLoginMethod'", SlidingTabLayout.class);
    target.vpLoginMethod = Utils.findRequiredViewAsType(source, R.id.vp_login_method, "field 'vpLoginMethod'", ViewPager.class);
    target.tvLoginMethod = Utils.findRequiredViewAsType(source, R.id.tv_login_method, "field 'tvLoginMethod'", TextView.class);
  }

  @Override
  public void unbind() {
    UserLoginAct target = this.target;
    // Unbind works once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorLoginMethod = null;
    target.vpLoginMethod = null;
    target.tvLoginMethod = null;
  }
}
