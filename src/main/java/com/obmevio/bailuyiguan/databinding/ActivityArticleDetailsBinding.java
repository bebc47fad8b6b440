/*
 * Binds the article-details layout, a LinearLayout root holding an AppTitlebar, a TextView and a
 * WebView, to typed final fields. inflate creates the tree and hands its root to bind, which looks
 * up the three children in order, throws on the first one missing, and otherwise builds the
 * binding through the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Each field points at a view inside getRoot's tree and is set once.
 */
public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final TextView tvSendArticle;

  @NonNull
  public final WebView wvArticleDetails;

  /**
   * Reached only from bind, after all three views are found.
   */
  private ActivityArticleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull TextView tvSendArticle,
      @NonNull WebView wvArticleDetails) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.tvSendArticle = tvSendArticle;
    this.wvArticleDetails = wvArticleDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching here keeps the returned view the layout root; attaching afterwards requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves the failing ID; with app_titlebar and
    // wv_article_details both absent, app_titlebar is reported.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.tv_send_article;
      TextView tvSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendArticle == null) {
        break missingId;
      }

      id = R.id.wv_article_details;
      WebView wvArticleDetails = ViewBindings.findChildViewById(rootView, id);
      if (wvArticleDetails == null) {
        break missingId;
      }

      // All three views exist here; rootView must itself be a LinearLayout for this cast to
      // succeed.
      return new ActivityArticleDetailsBinding((LinearLayout) rootView, appTitlebar, tvSendArticle,
          wvArticleDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
