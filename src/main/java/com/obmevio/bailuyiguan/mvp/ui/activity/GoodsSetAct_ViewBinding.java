/*
 * Binds the list, refresh layout and sort switcher that GoodsSetAct marks with @BindView, looking
 * each up by id and writing it into the activity's fields. unbind nulls those fields again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.GoodsSortRuleSwitcher;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsSetAct_ViewBinding implements Unbinder {
  private GoodsSetAct target;

  public GoodsSetAct_ViewBinding(GoodsSetAct target) {
    // Without a root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSetAct_ViewBinding(GoodsSetAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.switcherGoodsRule = Utils.findRequiredViewAsType(source, R.id.switcher_goods_rule, "field 'switcherGoodsRule'", GoodsSortRuleSwitcher.class);
  }

  @Override
  public void unbind() {
    GoodsSetAct target = this.target;
    // A second unbind call fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.switcherGoodsRule = null;
  }
}
