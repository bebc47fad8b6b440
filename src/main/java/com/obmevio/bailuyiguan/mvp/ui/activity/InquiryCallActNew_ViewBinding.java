/*
 * Fills the three view fields of InquiryCallActNew from a root view and clears them again. The
 * one-argument constructor searches the activity window's decor view, and each lookup requires a
 * view of the given id and type. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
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

public class InquiryCallActNew_ViewBinding implements Unbinder {
  private InquiryCallActNew target;

  @UiThread
  public InquiryCallActNew_ViewBinding(InquiryCallActNew target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquiryCallActNew_ViewBinding(InquiryCallActNew target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryCallActNew target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to these views.
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
  }
}
