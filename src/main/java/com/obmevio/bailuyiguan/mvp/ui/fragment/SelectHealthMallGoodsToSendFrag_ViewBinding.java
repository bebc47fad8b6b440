/*
 * Butter Knife binding for SelectHealthMallGoodsToSendFrag. The constructor finds the list and the
 * refresh layout by id in the inflated view and assigns them to the fragment's fields, throwing if
 * either is missing or of the wrong type. unbind nulls those fields and the stored target, so
 * calling it a second time throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectHealthMallGoodsToSendFrag_ViewBinding implements Unbinder {
  private SelectHealthMallGoodsToSendFrag target;

  @UiThread
  public SelectHealthMallGoodsToSendFrag_ViewBinding(SelectHealthMallGoodsToSendFrag target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHealthMallGoodsToSendFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
