/*
 * Wraps a header_points_mall_banner layout whose root view is itself a Banner. The binding
 * therefore has no child fields, and getRoot returns that banner directly. Both inflate overloads
 * end in bind, which only checks the root for null and casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public final class HeaderPointsMallBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  private HeaderPointsMallBannerBinding(@NonNull Banner rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPointsMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPointsMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_points_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPointsMallBannerBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check makes a null root fail here rather
    // than later, when getRoot's result is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Banner fails this cast with a ClassCastException.
    return new HeaderPointsMallBannerBinding((Banner) rootView);
  }
}
