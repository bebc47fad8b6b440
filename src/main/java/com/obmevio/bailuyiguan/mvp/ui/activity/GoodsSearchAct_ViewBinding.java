/*
 * Binds the four views that GoodsSearchAct marks with @BindView, looking each up by id in the
 * given root view and writing it into the activity's fields. unbind clears those fields again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodsSearchAct_ViewBinding implements Unbinder {
  private GoodsSearchAct target;

  public GoodsSearchAct_ViewBinding(GoodsSearchAct target) {
    // Without a root view given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsSearchAct_ViewBinding(GoodsSearchAct target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type; the quoted field name is used
    // in the error when it does not.
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.tvSearchCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsSearchAct target = this.target;
    // A second unbind call fails, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsName = null;
    target.tvSearchCancel = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
