/*
 * Fills TodayPatientByScanningAct's single RecyclerView field from a view tree and sets it back to
 * null on unbind, implementing ButterKnife's Unbinder.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class TodayPatientByScanningAct_ViewBinding implements Unbinder {
  private TodayPatientByScanningAct target;

  @UiThread
  public TodayPatientByScanningAct_ViewBinding(TodayPatientByScanningAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayPatientByScanningAct_ViewBinding(TodayPatientByScanningAct target, View source) {
    this.target = target;

    // This throws when rv_content is missing or is not a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPatientByScanningAct target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
