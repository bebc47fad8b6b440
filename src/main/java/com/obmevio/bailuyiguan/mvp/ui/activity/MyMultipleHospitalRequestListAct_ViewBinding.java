/*
 * Binds the two views MyMultipleHospitalRequestListAct reads, a RecyclerView and a
 * SmartRefreshLayout, into its fields by resource id, and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType throws if an
 * id is missing or the view has another type.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMultipleHospitalRequestListAct_ViewBinding implements Unbinder {
  private MyMultipleHospitalRequestListAct target;

  @UiThread
  public MyMultipleHospitalRequestListAct_ViewBinding(MyMultipleHospitalRequestListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMultipleHospitalRequestListAct_ViewBinding(MyMultipleHospitalRequestListAct target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMultipleHospitalRequestListAct target = this.target;
    // A second unbind call is rejected, so each binding instance can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
