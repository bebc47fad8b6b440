/*
 * Binds TraceQueueAct's list, refresh layout and bulk-send button from a root view, and routes
 * clicks on that button to onViewClicked; unbind clears all of these again. Each required lookup
 * throws if its id is missing, so the activity layout must contain all three views.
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

public class TraceQueueAct_ViewBinding implements Unbinder {
  private TraceQueueAct target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvRemindAllView;

  public TraceQueueAct_ViewBinding(TraceQueueAct target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TraceQueueAct_ViewBinding(final TraceQueueAct target, View source) {
    this.target = target;

    target.rvRevisitQueue = Utils.findRequiredViewAsType(source, R.id.rv_revisit_queue, "field 'rvRevisitQueue'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_remind_all, "field 'tvRemindAll' and method 'onViewClicked'");
    target.tvRemindAll = Utils.castView(view, R.id.tv_remind_all, "field 'tvRemindAll'", TextView.class);
    tvRemindAllView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's reset
    // runs on the main thread, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TraceQueueAct target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRevisitQueue = null;
    target.mRefreshLayout = null;
    target.tvRemindAll = null;

    // Removing the listener stops the view from referencing the activity through the captured
    // target.
    tvRemindAllView.setOnClickListener(null);
    tvRemindAllView = null;
  }
}
