/*
 * Binds the five views of ArticleLinkEditorAct and sends clicks on the review text to
 * onViewClicked. The single-argument constructor uses the window's decor view as the root, and
 * each required lookup fails on a missing or mistyped view. unbind nulls every bound field,
 * detaches the listener, and throws if called again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public class ArticleLinkEditorAct_ViewBinding implements Unbinder {
  private ArticleLinkEditorAct target;

  private View reviewArticleView;

  public ArticleLinkEditorAct_ViewBinding(ArticleLinkEditorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArticleLinkEditorAct_ViewBinding(final ArticleLinkEditorAct target, View source) {
    this.target = target;

    View view;
    target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.et_notice_title, "field 'etNoticeTitle'", EditText.class);
    target.etArticleLink = Utils.findRequiredViewAsType(source, R.id.et_notice_link, "field 'etArticleLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_to_review_article, "field 'tvClickToReviewArticle' and method 'onViewClicked'");
    target.tvClickToReviewArticle = Utils.castView(view, R.id.tv_click_to_review_article, "field 'tvClickToReviewArticle'", TextView.class);
    reviewArticleView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so one quick
    // double tap starts one preview.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.flArticleReviewContainer = Utils.findRequiredViewAsType(source, R.id.fl_article_review_container, "field 'flArticleReviewContainer'", FrameLayout.class);
    target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
  }

  @Override
  public void unbind() {
    ArticleLinkEditorAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind reaches the null check above
    // and throws.
    this.target = null;

    target.etNoticeTitle = null;
    target.etArticleLink = null;
    target.tvClickToReviewArticle = null;
    target.flArticleReviewContainer = null;
    target.appTitlebar = null;

    // Removing the listener drops the activity reference held by the anonymous class, so the view
    // no longer keeps the editor alive.
    reviewArticleView.setOnClickListener(null);
    reviewArticleView = null;
  }
}
