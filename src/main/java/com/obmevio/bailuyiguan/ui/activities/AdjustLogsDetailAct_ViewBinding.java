/*
 * Butter Knife binder that finds the log RecyclerView in the activity's view tree and stores it in
 * the activity field. Unbinding nulls that field and the binder's target.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class AdjustLogsDetailAct_ViewBinding implements Unbinder {
  private AdjustLogsDetailAct target;

  public AdjustLogsDetailAct_ViewBinding(AdjustLogsDetailAct target) {
    // Binding from an activity searches its whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustLogsDetailAct_ViewBinding(AdjustLogsDetailAct target, View source) {
    this.target = target;

    // A missing or mistyped view makes this lookup throw.
    target.rvAdjustLogsDetail = Utils.findRequiredViewAsType(source, R.id.rv_adjust_logs_detail, "field 'rvAdjustLogsDetail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdjustLogsDetailAct target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdjustLogsDetail = null;
  }
}
