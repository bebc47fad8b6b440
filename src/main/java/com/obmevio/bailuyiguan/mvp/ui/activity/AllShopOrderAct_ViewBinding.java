/*
 * Binds AllShopOrderAct's tab strip and ViewPager by id from a root view, which defaults to the
 * window decor view. unbind nulls both fields and detaches the activity, and it throws if called
 * twice.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AllShopOrderAct_ViewBinding implements Unbinder {
  private AllShopOrderAct target;

  public AllShopOrderAct_ViewBinding(AllShopOrderAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllShopOrderAct_ViewBinding(AllShopOrderAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpAlShopOrder = Utils.findRequiredViewAsType(source, R.id.vp_al_shop_order, "field 'vpAlShopOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AllShopOrderAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.vpAlShopOrder = null;
  }
}
