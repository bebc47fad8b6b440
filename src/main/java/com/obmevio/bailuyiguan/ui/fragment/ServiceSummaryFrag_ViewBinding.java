/*
 * Binds a ServiceSummaryFrag's list and refresh-layout fields to views found by id under a root
 * view, and nulls them again on unbind, which may run only once.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ServiceSummaryFrag_ViewBinding implements Unbinder {
  private ServiceSummaryFrag target;

  public ServiceSummaryFrag_ViewBinding(ServiceSummaryFrag target, View source) {
    this.target = target;

    // The lookup finds the id under source and casts it to the given class; a missing view or
    // wrong type throws, naming the quoted field.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ServiceSummaryFrag target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
