/*
 * Binds DoctorArticlesFrag's list, refresh layout and send button by id from the inflated view,
 * and sends send-button clicks to onViewClicked. unbind clears these references.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DoctorArticlesFrag_ViewBinding implements Unbinder {
  private DoctorArticlesFrag target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are cleared.
   */
  private View tvSendArticleView;

  @UiThread
  public DoctorArticlesFrag_ViewBinding(final DoctorArticlesFrag target, View source) {
    this.target = target;

    // The required lookups throw if the layout lacks the id or the view has the wrong type.
    target.rvDocRelease = Utils.findRequiredViewAsType(source, R.id.rv_doc_release, "field 'rvDocRelease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_send_article, "field 'tvSendArticle' and method 'onViewClicked'");
    target.tvSendArticle = Utils.castView(view, R.id.tv_send_article, "field 'tvSendArticle'", TextView.class);
    tvSendArticleView = view;
    // The debouncing listener ignores rapid repeat clicks, so only one result is sent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorArticlesFrag target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocRelease = null;
    target.mRefreshLayout = null;
    target.tvSendArticle = null;

    tvSendArticleView.setOnClickListener(null);
    tvSendArticleView = null;
  }
}
