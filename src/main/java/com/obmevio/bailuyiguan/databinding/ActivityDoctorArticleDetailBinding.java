/*
 * Binds the activity_doctor_article_detail layout, which pairs a WebView and a TextView, both held
 * beside the LinearLayout root. Either inflate overload hands the new tree to bind, which requires
 * both views and throws an exception naming the first one it cannot find.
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

public final class ActivityDoctorArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSendArticle;

  @NonNull
  public final WebView wvDoctorArticleDetail;

  private ActivityDoctorArticleDetailBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvSendArticle, @NonNull WebView wvDoctorArticleDetail) {
    this.rootView = rootView;
    this.tvSendArticle = tvSendArticle;
    this.wvDoctorArticleDetail = wvDoctorArticleDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater so that bind receives the inflated
    // layout, not parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorArticleDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // tv_send_article is checked before wv_doctor_article_detail, so if both are absent the
      // message names tv_send_article.
      id = R.id.tv_send_article;
      TextView tvSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendArticle == null) {
        break missingId;
      }

      id = R.id.wv_doctor_article_detail;
      WebView wvDoctorArticleDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvDoctorArticleDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDoctorArticleDetailBinding((LinearLayout) rootView, tvSendArticle,
              wvDoctorArticleDetail);
    }
    // getResourceName turns the int id back into its full resource name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
