/*
 * Binds R.layout.layout_health_mall_banner, whose whole content is a single RoundedImageView used
 * as the root, so the binding carries no child fields. Both inflate overloads end in bind, which
 * only checks the view for null and casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHealthMallBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private LayoutHealthMallBannerBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealthMallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthMallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_mall_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealthMallBannerBinding bind(@NonNull View rootView) {
    // A null argument throws with the message "rootView" instead of passing null through the cast
    // into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundedImageView.
    return new LayoutHealthMallBannerBinding((RoundedImageView) rootView);
  }
}
