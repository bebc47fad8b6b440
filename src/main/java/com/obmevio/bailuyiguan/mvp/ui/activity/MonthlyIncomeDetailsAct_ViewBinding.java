/*
 * Binds MonthlyIncomeDetailsAct's month label, tab layout and ViewPager fields by id from a source
 * view, which defaults to the activity window's decor view, and nulls them in unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MonthlyIncomeDetailsAct_ViewBinding implements Unbinder {
  private MonthlyIncomeDetailsAct target;

  public MonthlyIncomeDetailsAct_ViewBinding(MonthlyIncomeDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyIncomeDetailsAct_ViewBinding(MonthlyIncomeDetailsAct target, View source) {
    this.target = target;

    // Each required lookup fails instead of returning null when the id is missing or the view has
    // another type.
    target.tvCurrentMonth = Utils.findRequiredViewAsType(source, R.id.tv_current_month, "field 'tvCurrentMonth'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpMonthlyDetail = Utils.findRequiredViewAsType(source, R.id.vp_monthly_detail, "field 'vpMonthlyDetail'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MonthlyIncomeDetailsAct target = this.target;
    // Unbinding twice throws, since the first call nulls target before clearing the three fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentMonth = null;
    target.tabs = null;
    target.vpMonthlyDetail = null;
  }
}
