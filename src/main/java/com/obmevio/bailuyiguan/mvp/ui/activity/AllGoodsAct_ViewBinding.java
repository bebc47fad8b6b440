/*
 * Generated view binder for AllGoodsAct. It finds the search text view, the tab layout, the pager
 * and the sort switcher by id in a source view and assigns them to the activity; unbind nulls
 * them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.GoodsSortRuleSwitcher;
import com.flyco.tablayout.SlidingTabLayout;

public class AllGoodsAct_ViewBinding implements Unbinder {
  private AllGoodsAct target;

  public AllGoodsAct_ViewBinding(AllGoodsAct target) {
    // The one-argument form searches the window's decor view, so the content view must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is filled by a required lookup with a cast to the declared type; the string names
   * the field for error reporting.
   */
  public AllGoodsAct_ViewBinding(AllGoodsAct target, View source) {
    this.target = target;

    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpHealthMallGoods = Utils.findRequiredViewAsType(source, R.id.vp_health_mall_goods, "field 'vpHealthMallGoods'", ViewPager.class);
    target.switcherGoodsRule = Utils.findRequiredViewAsType(source, R.id.switcher_goods_rule, "field 'switcherGoodsRule'", GoodsSortRuleSwitcher.class);
  }

  @Override
  public void unbind() {
    AllGoodsAct target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The public switcherGoodsRule is cleared too, so code reading it after unbind gets null.
    target.tvGoodName = null;
    target.tabs = null;
    target.vpHealthMallGoods = null;
    target.switcherGoodsRule = null;
  }
}
