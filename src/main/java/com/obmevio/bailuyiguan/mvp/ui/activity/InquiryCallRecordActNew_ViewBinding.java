/*
 * Connects InquiryCallRecordActNew's three view fields to their views by id, and clears them again
 * on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InquiryCallRecordActNew_ViewBinding implements Unbinder {
  private InquiryCallRecordActNew target;

  public InquiryCallRecordActNew_ViewBinding(InquiryCallRecordActNew target) {
    // Without a given root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryCallRecordActNew_ViewBinding(InquiryCallRecordActNew target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has the wrong
    // type.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  public void unbind() {
    InquiryCallRecordActNew target = this.target;
    // A second unbind throws, because the target reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.searchableTitleBar = null;
  }
}
