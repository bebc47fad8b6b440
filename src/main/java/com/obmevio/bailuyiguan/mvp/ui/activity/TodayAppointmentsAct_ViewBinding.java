/*
 * Fills TodayAppointmentsAct's five view fields from a view tree and sets them back to null on
 * unbind, implementing ButterKnife's Unbinder. unbind may run only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodayAppointmentsAct_ViewBinding implements Unbinder {
  private TodayAppointmentsAct target;

  @UiThread
  public TodayAppointmentsAct_ViewBinding(TodayAppointmentsAct target) {
    // With no explicit view tree, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayAppointmentsAct_ViewBinding(TodayAppointmentsAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so a
    // layout change surfaces here and not later as a null field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvReserveDate = Utils.findRequiredViewAsType(source, R.id.tv_reserve_date, "field 'tvReserveDate'", TextView.class);
    target.llReserveDate = Utils.findRequiredViewAsType(source, R.id.ll_reserve_date, "field 'llReserveDate'", LinearLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayAppointmentsAct target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvReserveDate = null;
    target.llReserveDate = null;
    target.searchableTitleBar = null;
  }
}
