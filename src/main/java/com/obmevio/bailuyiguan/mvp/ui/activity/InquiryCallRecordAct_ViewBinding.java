/*
 * Looks up three views by id in a root view and assigns them to InquiryCallRecordAct's rvContent,
 * myRefreshLayout and searchableTitleBar fields, and unbind sets them back to null. The
 * constructor that takes only the activity searches its window's decor view. A required lookup
 * fails if no view carries the id or the view is not the expected class, and the quoted field name
 * appears in that error.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InquiryCallRecordAct_ViewBinding implements Unbinder {
  private InquiryCallRecordAct target;

  @UiThread
  public InquiryCallRecordAct_ViewBinding(InquiryCallRecordAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryCallRecordAct_ViewBinding(InquiryCallRecordAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryCallRecordAct target = this.target;
    // Calling unbind twice throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
  }
}
