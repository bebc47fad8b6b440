/*
 * Binds the search screen's five view fields by id from a root view, and unbind nulls the same
 * fields. Each lookup fails with the quoted field name if its view is missing or of another type.
 * The one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectGoodsToSendSearchAct_ViewBinding implements Unbinder {
  private SelectGoodsToSendSearchAct target;

  @UiThread
  public SelectGoodsToSendSearchAct_ViewBinding(SelectGoodsToSendSearchAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsToSendSearchAct_ViewBinding(SelectGoodsToSendSearchAct target, View source) {
    this.target = target;

    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvSendHealthMallGoods = Utils.findRequiredViewAsType(source, R.id.tv_send_health_mall_goods, "field 'tvSendHealthMallGoods'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsToSendSearchAct target = this.target;
    // The target is nulled before the fields, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsName = null;
    target.tvSearchCancel = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvSendHealthMallGoods = null;
  }
}
