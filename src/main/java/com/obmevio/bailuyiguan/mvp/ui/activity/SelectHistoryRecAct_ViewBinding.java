/*
 * Wires SelectHistoryRecAct to its layout: required views found by id go into the activity's list,
 * refresh and confirm-button fields, and a click on the confirm button calls onViewClicked; unbind
 * nulls those fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectHistoryRecAct_ViewBinding implements Unbinder {
  private SelectHistoryRecAct target;

  private View view7f0a1593;

  @UiThread
  public SelectHistoryRecAct_ViewBinding(SelectHistoryRecAct target) {
    // Searches from the window's decor view, so the layout must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHistoryRecAct_ViewBinding(final SelectHistoryRecAct target, View source) {
    this.target = target;

    View view;
    target.rvSelectDiagnosisRecord = Utils.findRequiredViewAsType(source, R.id.rv_select_diagnosis_record, "field 'rvSelectDiagnosisRecord'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_perform_add, "field 'tvPerformAdd' and method 'onViewClicked'");
    target.tvPerformAdd = Utils.castView(view, R.id.tv_perform_add, "field 'tvPerformAdd'", TextView.class);
    // Held only so unbind can remove the listener from this view.
    view7f0a1593 = view;
    // The debouncing listener ignores a second click arriving too soon after the first, so a fast
    // double tap opens the import dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHistoryRecAct target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectDiagnosisRecord = null;
    target.mRefreshLayout = null;
    target.tvPerformAdd = null;

    view7f0a1593.setOnClickListener(null);
    view7f0a1593 = null;
  }
}
