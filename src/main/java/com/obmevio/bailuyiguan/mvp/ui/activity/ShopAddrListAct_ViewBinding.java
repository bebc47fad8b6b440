/*
 * Binds rvContent, myRefreshLayout and tvAddAddr of ShopAddrListAct by view id and wires the add
 * button to onViewClicked. The button view is also kept in tvAddAddrView so that unbind can remove
 * its click listener after the target fields are nulled. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopAddrListAct_ViewBinding implements Unbinder {
  private ShopAddrListAct target;

  private View tvAddAddrView;

  public ShopAddrListAct_ViewBinding(ShopAddrListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddrListAct_ViewBinding(final ShopAddrListAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    // The description names both the field and the method, so a missing view reports both users in
    // the exception.
    View view = Utils.findRequiredView(source, R.id.tv_add_addr, "field 'tvAddAddr' and method 'onViewClicked'");
    target.tvAddAddr = Utils.castView(view, R.id.tv_add_addr, "field 'tvAddAddr'", TextView.class);
    this.tvAddAddrView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddrListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvAddAddr = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    tvAddAddrView.setOnClickListener(null);
    this.tvAddAddrView = null;
  }
}
