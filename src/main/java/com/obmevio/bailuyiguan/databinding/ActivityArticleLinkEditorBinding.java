/*
 * Holds direct references to the views of the activity_article_link_editor layout, so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind resolves each
 * child view by id in a fixed order, then either builds the binding or throws, naming the first id
 * it could not find. The constructor is private, so bind is the only way to get an instance, and
 * every public field is final and set once from the lookup results.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityArticleLinkEditorBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etNoticeLink;

  @NonNull
  public final EditText etNoticeTitle;

  @NonNull
  public final FrameLayout flArticleReviewContainer;

  @NonNull
  public final TextView tvClickToReviewArticle;

  private ActivityArticleLinkEditorBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etNoticeLink,
      @NonNull EditText etNoticeTitle, @NonNull FrameLayout flArticleReviewContainer,
      @NonNull TextView tvClickToReviewArticle) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etNoticeLink = etNoticeLink;
    this.etNoticeTitle = etNoticeTitle;
    this.flArticleReviewContainer = flArticleReviewContainer;
    this.tvClickToReviewArticle = tvClickToReviewArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleLinkEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleLinkEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters for
    // that parent without adding the view. The add happens below, and only on request. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_article_link_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleLinkEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id, which sends control to the throw after the block.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_notice_link;
      EditText etNoticeLink = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeLink == null) {
        break missingId;
      }

      id = R.id.et_notice_title;
      EditText etNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeTitle == null) {
        break missingId;
      }

      id = R.id.fl_article_review_container;
      FrameLayout flArticleReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flArticleReviewContainer == null) {
        break missingId;
      }

      id = R.id.tv_click_to_review_article;
      TextView tvClickToReviewArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToReviewArticle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityArticleLinkEditorBinding((LinearLayout) rootView, appTitlebar,
          etNoticeLink, etNoticeTitle, flArticleReviewContainer, tvClickToReviewArticle);
    }
    // id still holds the lookup that failed, so the message names the first missing view and later
    // ids are never checked. For example, if et_notice_title is absent, the message names it and
    // fl_article_review_container is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
