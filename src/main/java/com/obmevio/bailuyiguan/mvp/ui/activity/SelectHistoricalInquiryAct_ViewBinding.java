/*
 * Connects SelectHistoricalInquiryAct to its layout: the constructor looks up the list, refresh
 * layout and confirm button by id, stores them in the activity's fields and routes confirm-button
 * clicks to onViewClicked; unbind reverses both.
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

public class SelectHistoricalInquiryAct_ViewBinding implements Unbinder {
  private SelectHistoricalInquiryAct target;

  private View view7f0a1593;

  @UiThread
  public SelectHistoricalInquiryAct_ViewBinding(SelectHistoricalInquiryAct target) {
    // Uses the activity's decor view as the search root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHistoricalInquiryAct_ViewBinding(final SelectHistoricalInquiryAct target, View source) {
    this.target = target;

    View view;
    target.rvSelectDiagnosisRecord = Utils.findRequiredViewAsType(source, R.id.rv_select_diagnosis_record, "field 'rvSelectDiagnosisRecord'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_perform_add, "field 'tvPerformAdd' and method 'onViewClicked'");
    target.tvPerformAdd = Utils.castView(view, R.id.tv_perform_add, "field 'tvPerformAdd'", TextView.class);
    // Kept so unbind can detach the click listener from this same view.
    view7f0a1593 = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // calls onViewClicked once.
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
    SelectHistoricalInquiryAct target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectDiagnosisRecord = null;
    target.mRefreshLayout = null;
    target.tvPerformAdd = null;

    view7f0a1593.setOnClickListener(null);
    view7f0a1593 = null;
  }
}
