/*
 * Binds MyAnswerAct's list and refresh layout fields by id and nulls both on unbind. The
 * one-argument constructor searches the activity window's decor view, and each lookup fails if the
 * id is absent or has the wrong type.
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

public class MyAnswerAct_ViewBinding implements Unbinder {
  private MyAnswerAct target;

  @UiThread
  public MyAnswerAct_ViewBinding(MyAnswerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAnswerAct_ViewBinding(MyAnswerAct target, View source) {
    this.target = target;

    target.rvMyAnswer = Utils.findRequiredViewAsType(source, R.id.rv_my_answer, "field 'rvMyAnswer'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAnswerAct target = this.target;
    // Unbinding is one-shot: target is cleared before the fields, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyAnswer = null;
    target.mRefreshLayout = null;
  }
}
