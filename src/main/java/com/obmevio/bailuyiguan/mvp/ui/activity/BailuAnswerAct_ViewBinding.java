/*
 * Assigns BailuAnswerAct's four bound fields from views found by id under a root view. It routes
 * clicks on the banner and on the my-answers text to onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of this once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BailuAnswerAct_ViewBinding implements Unbinder {
  private BailuAnswerAct target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f0a0970;

  private View view7f0a14d5;

  public BailuAnswerAct_ViewBinding(BailuAnswerAct target) {
    // Binds against the window's decor view, so the activity's content must already be set,
    // because a required lookup fails when the id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public BailuAnswerAct_ViewBinding(final BailuAnswerAct target, View source) {
    this.target = target;

    View view;
    // The same view instance is stored in the field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.ll_trace_notification, "field 'llTraceNotification' and method 'onViewClicked'");
    target.llTraceNotification = Utils.castView(view, R.id.ll_trace_notification, "field 'llTraceNotification'", LinearLayout.class);
    view7f0a0970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBailuAnswer = Utils.findRequiredViewAsType(source, R.id.rv_bailu_answer, "field 'rvBailuAnswer'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_answer, "field 'tvMyAnswer' and method 'onViewClicked'");
    target.tvMyAnswer = Utils.castView(view, R.id.tv_my_answer, "field 'tvMyAnswer'", TextView.class);
    view7f0a14d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BailuAnswerAct target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.llTraceNotification = null;
    target.rvBailuAnswer = null;
    target.mRefreshLayout = null;
    target.tvMyAnswer = null;

    // Removing the listeners drops the anonymous listeners, which keep a reference to target.
    view7f0a0970.setOnClickListener(null);
    view7f0a0970 = null;
    view7f0a14d5.setOnClickListener(null);
    view7f0a14d5 = null;
  }
}
