/*
 * Assigns SelectInquiryQuestionFragBak's RecyclerView and SmartRefreshLayout fields from views
 * found by id under the given root, and nulls them again on unbind. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has another type. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectInquiryQuestionFragBak_ViewBinding implements Unbinder {
  private SelectInquiryQuestionFragBak target;

  public SelectInquiryQuestionFragBak_ViewBinding(SelectInquiryQuestionFragBak target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectInquiryQuestionFragBak target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
  }
}
