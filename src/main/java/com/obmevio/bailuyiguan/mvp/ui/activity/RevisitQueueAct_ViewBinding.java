/*
 * Binds RevisitQueueAct's list, refresh layout and remind-all button, and routes debounced clicks
 * on that button to onViewClicked. The one-argument constructor looks views up under the window's
 * decor view. unbind nulls all three fields and detaches the click listener. Calling unbind a
 * second time throws IllegalStateException because target is already null.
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

public class RevisitQueueAct_ViewBinding implements Unbinder {
  private RevisitQueueAct target;

  /**
   * Holds the remind-all button so unbind can remove its click listener.
   */
  private View view7f0a1438;

  public RevisitQueueAct_ViewBinding(RevisitQueueAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public RevisitQueueAct_ViewBinding(final RevisitQueueAct target, View source) {
    this.target = target;

    View view;
    target.rvRevisitQueue = Utils.findRequiredViewAsType(source, R.id.rv_revisit_queue, "field 'rvRevisitQueue'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Found once and used for both the field and the click listener; the cast to TextView fails if
    // the layout has another view type.
    view = Utils.findRequiredView(source, R.id.tv_remind_all, "field 'tvRemindAll' and method 'onViewClicked'");
    target.tvRemindAll = Utils.castView(view, R.id.tv_remind_all, "field 'tvRemindAll'", TextView.class);
    view7f0a1438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RevisitQueueAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRevisitQueue = null;
    target.mRefreshLayout = null;
    target.tvRemindAll = null;

    // Removing the listener breaks its reference to the activity before the stored view is
    // cleared.
    view7f0a1438.setOnClickListener(null);
    view7f0a1438 = null;
  }
}
