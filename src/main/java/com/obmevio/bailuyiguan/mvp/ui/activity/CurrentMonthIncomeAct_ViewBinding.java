/*
 * Wires the income activity's tab strip and page container to views found by id in a source view,
 * and clears them on unbind. The one-argument constructor searches the whole window, so the
 * activity's content view must already be set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CurrentMonthIncomeAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private CurrentMonthIncomeAct target;

  public CurrentMonthIncomeAct_ViewBinding(CurrentMonthIncomeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurrentMonthIncomeAct_ViewBinding(CurrentMonthIncomeAct target, View source) {
    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CurrentMonthIncomeAct target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpContent = null;
  }
}
