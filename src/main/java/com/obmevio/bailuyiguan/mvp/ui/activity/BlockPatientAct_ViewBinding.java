/*
 * Looks up the two views BlockPatientAct needs by id and assigns them to its fields, failing if
 * either view is absent or of another type. unbind nulls those fields and may be called once only.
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

public class BlockPatientAct_ViewBinding implements Unbinder {
  private BlockPatientAct target;

  @UiThread
  public BlockPatientAct_ViewBinding(BlockPatientAct target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockPatientAct_ViewBinding(BlockPatientAct target, View source) {
    this.target = target;

    target.rvBlockPatient = Utils.findRequiredViewAsType(source, R.id.rv_block_patient, "field 'rvBlockPatient'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockPatientAct target = this.target;
    // A second unbind finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBlockPatient = null;
    target.mRefreshLayout = null;
  }
}
