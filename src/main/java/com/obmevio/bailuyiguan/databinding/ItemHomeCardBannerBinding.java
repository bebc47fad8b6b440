/*
 * Wraps the item_home_card_banner layout, whose root is itself a RoundedImageView, so the binding
 * holds no child views and getRoot is its only accessor. inflate passes the new view to bind,
 * which checks it for null and casts it.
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

public final class ItemHomeCardBannerBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private ItemHomeCardBannerBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_card_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCardBannerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with the message rootView, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundedImageView, for example when bind is
    // given some other item's root.
    return new ItemHomeCardBannerBinding((RoundedImageView) rootView);
  }
}
