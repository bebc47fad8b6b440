/*
 * Binds the public-medical-case screen: a RelativeLayout root with a Banner, a ConstraintLayout, a
 * SmartRefreshLayout, a RadioGroup with two RadioButtons, a RelativeLayout and a RecyclerView.
 * Both inflate overloads finish in bind, which resolves the eight children by id in a fixed order
 * and then builds the holder with all of them. A null lookup stops the sequence at once. bind then
 * throws a NullPointerException naming that id, so the error always reports the earliest missing
 * view in lookup order, even if later ones are also absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view binding for @layout/fragment_public_medical_case
 */
@SuppressWarnings("ALL")
public final class FragmentPublicMedicalCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clContentPlatformBanner;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RadioButton rbPublicArticles;

  @NonNull
  public final RadioButton rbPublicVideos;

  @NonNull
  public final RadioGroup rgSwitchContentType;

  @NonNull
  public final RelativeLayout rlPublishContent;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentPublicMedicalCaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Banner banner, @NonNull ConstraintLayout clContentPlatformBanner,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull RadioButton rbPublicArticles,
      @NonNull RadioButton rbPublicVideos, @NonNull RadioGroup rgSwitchContentType,
      @NonNull RelativeLayout rlPublishContent, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.clContentPlatformBanner = clContentPlatformBanner;
    this.myRefreshLayout = myRefreshLayout;
    this.rbPublicArticles = rbPublicArticles;
    this.rbPublicVideos = rbPublicVideos;
    this.rgSwitchContentType = rgSwitchContentType;
    this.rlPublishContent = rlPublishContent;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicMedicalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicMedicalCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens in the next step, and only
    // when attachToParent is true. In that case parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_public_medical_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicMedicalCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup writes id before it runs, so a break leaves the failing id for the error
    // message. Only the return inside the block skips the throw.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_content_platform_banner;
      ConstraintLayout clContentPlatformBanner = ViewBindings.findChildViewById(rootView, id);
      if (clContentPlatformBanner == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing. For example,
      // if both the refresh layout and the radio buttons are absent, only my_refreshLayout appears
      // in the message.
      id = R.id.my_refreshLayout;
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rb_public_articles;
      RadioButton rbPublicArticles = ViewBindings.findChildViewById(rootView, id);
      if (rbPublicArticles == null) {
        break missingId;
      }

      id = R.id.rb_public_videos;
      RadioButton rbPublicVideos = ViewBindings.findChildViewById(rootView, id);
      if (rbPublicVideos == null) {
        break missingId;
      }

      id = R.id.rg_switch_content_type;
      // The RadioGroup and both RadioButtons are checked separately; finding the group does not
      // guarantee that its buttons were found, so each lookup has its own null check.
      RadioGroup rgSwitchContentType = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchContentType == null) {
        break missingId;
      }

      id = R.id.rl_publish_content;
      RelativeLayout rlPublishContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPublishContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so fragment_public_medical_case must have a
      // RelativeLayout root or a ClassCastException is thrown.
      return new FragmentPublicMedicalCaseBinding((RelativeLayout) rootView, banner,
          clContentPlatformBanner, myRefreshLayout, rbPublicArticles, rbPublicVideos,
          rgSwitchContentType, rlPublishContent, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
