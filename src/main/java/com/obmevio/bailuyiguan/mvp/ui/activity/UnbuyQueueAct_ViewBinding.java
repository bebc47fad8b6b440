/*
 * Binds UnbuyQueueAct's list, refresh layout and bulk button from a root view, and unbind nulls
 * them again. Unlike the follow-up screen's binder it attaches no click listener, so unbind has
 * nothing to detach.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class UnbuyQueueAct_ViewBinding implements Unbinder {
  private UnbuyQueueAct target;

  public UnbuyQueueAct_ViewBinding(UnbuyQueueAct target) {
    // The decor view is the search root, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public UnbuyQueueAct_ViewBinding(UnbuyQueueAct target, View source) {
    this.target = target;

    target.rvUnbuyQueue = Utils.findRequiredViewAsType(source, R.id.rv_revisit_queue, "field 'rvUnbuyQueue'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The button is still bound, because initialData hides it through this field.
    target.tvRemindAll = Utils.findRequiredViewAsType(source, R.id.tv_remind_all, "field 'tvRemindAll'", TextView.class);
  }

  @Override
  public void unbind() {
    UnbuyQueueAct target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnbuyQueue = null;
    target.mRefreshLayout = null;
    target.tvRemindAll = null;
  }
}
