/*
 * Binds DeptTeamIntroAct's banner and create-team text view by id from a given view tree,
 * requiring each to exist with the expected type, and clears both fields again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public class DeptTeamIntroAct_ViewBinding implements Unbinder {
  private DeptTeamIntroAct target;

  @UiThread
  public DeptTeamIntroAct_ViewBinding(DeptTeamIntroAct target) {
    // With no explicit root given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeptTeamIntroAct_ViewBinding(DeptTeamIntroAct target, View source) {
    this.target = target;

    target.bannerDeptTeamIntro = Utils.findRequiredViewAsType(source, R.id.banner_dept_team_intro, "field 'bannerDeptTeamIntro'", Banner.class);
    target.tvCreateDeptTeam = Utils.findRequiredViewAsType(source, R.id.tv_create_dept_team, "field 'tvCreateDeptTeam'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeptTeamIntroAct target = this.target;
    // A second unbind fails fast instead of nulling fields on an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerDeptTeamIntro = null;
    target.tvCreateDeptTeam = null;
  }
}
