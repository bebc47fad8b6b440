/*
 * Fills SelectGoodsToSendAct's send button, goods-name text, tab strip and pager fields from views
 * found by id in a root view, and unbind nulls all four.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SelectGoodsToSendAct_ViewBinding implements Unbinder {
  private SelectGoodsToSendAct target;

  public SelectGoodsToSendAct_ViewBinding(SelectGoodsToSendAct target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsToSendAct_ViewBinding(SelectGoodsToSendAct target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails at bind time, so no bound field is left null.
    target.tvSendHealthMallGoods = Utils.findRequiredViewAsType(source, R.id.tv_send_health_mall_goods, "field 'tvSendHealthMallGoods'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SlidingTabLayout.class);
    target.vpHealthMallGoods = Utils.findRequiredViewAsType(source, R.id.vp_health_mall_goods, "field 'vpHealthMallGoods'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SelectGoodsToSendAct target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendHealthMallGoods = null;
    target.tvGoodName = null;
    target.tabs = null;
    target.vpHealthMallGoods = null;
  }
}
