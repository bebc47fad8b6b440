/*
 * Binds the views of ArticleDetailsAct and routes clicks on the send button to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root, and each required lookup
 * fails if the id is missing or the view has another type. unbind clears the fields and the click
 * listener and can run only once; a second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public class ArticleDetailsAct_ViewBinding implements Unbinder {
  private ArticleDetailsAct target;

  private View sendArticleView;

  public ArticleDetailsAct_ViewBinding(ArticleDetailsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailsAct_ViewBinding(final ArticleDetailsAct target, View source) {
    this.target = target;

    View view;
    target.wvArticleDetails = Utils.findRequiredViewAsType(source, R.id.wv_article_details, "field 'wvArticleDetails'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_article, "field 'tvSendArticle' and method 'onViewClicked'");
    target.tvSendArticle = Utils.castView(view, R.id.tv_send_article, "field 'tvSendArticle'", TextView.class);
    sendArticleView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so one quick
    // double tap sends one share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
  }

  @Override
  public void unbind() {
    ArticleDetailsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvArticleDetails = null;
    target.tvSendArticle = null;
    target.appTitlebar = null;

    // Detaching the listener drops the reference to the activity that the anonymous class holds.
    sendArticleView.setOnClickListener(null);
    sendArticleView = null;
  }
}
