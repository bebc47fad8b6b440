/*
 * Gives typed access to the views of the activity_article_setting layout, whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds four children by id in declaration order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityArticleSettingBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to RelativeLayout from the
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ImageView ivArticlePic;

  @NonNull
  public final LinearLayout llArticleCategory;

  @NonNull
  public final TextView tvArticleCategory;

  private ActivityArticleSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ImageView ivArticlePic,
      @NonNull LinearLayout llArticleCategory, @NonNull TextView tvArticleCategory) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.ivArticlePic = ivArticlePic;
    this.llArticleCategory = llArticleCategory;
    this.tvArticleCategory = tvArticleCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps the parent's
    // layout parameters while making attachment optional. A true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.activity_article_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      // The title bar is looked up first, so if it and a later view are both absent, only
      // app_titlebar is reported.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.iv_article_pic;
      ImageView ivArticlePic = ViewBindings.findChildViewById(rootView, id);
      if (ivArticlePic == null) {
        break missingId;
      }

      id = R.id.ll_article_category;
      LinearLayout llArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (llArticleCategory == null) {
        break missingId;
      }

      id = R.id.tv_article_category;
      TextView tvArticleCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleCategory == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityArticleSettingBinding((RelativeLayout) rootView, appTitlebar, ivArticlePic,
          llArticleCategory, tvArticleCategory);
    }
    // getResourceName turns the numeric id that failed into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
