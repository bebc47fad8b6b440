/*
 * Binds item_inquiry_img, whose whole layout is one RoundedImageView from the roundedimageview
 * library acting as the root. bind just null-checks and casts the view it receives.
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

public final class ItemInquiryImgBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private ItemInquiryImgBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inquiry_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryImgBinding bind(@NonNull View rootView) {
    // Null is rejected here because the cast below would accept it and yield a binding without a
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a RoundedImageView makes this cast throw ClassCastException.
    return new ItemInquiryImgBinding((RoundedImageView) rootView);
  }
}
