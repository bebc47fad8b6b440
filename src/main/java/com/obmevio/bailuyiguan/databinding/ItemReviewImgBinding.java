/*
 * Binds the item_review_img layout, whose only view is its ImageView root, so ivReviewImg and
 * getRoot return the same object. inflate builds the view, and bind wraps it without searching for
 * children.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemReviewImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivReviewImg;

  private ItemReviewImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivReviewImg) {
    this.rootView = rootView;
    this.ivReviewImg = ivReviewImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewImgBinding bind(@NonNull View rootView) {
    // There is no child to find, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the image, so the root is cast directly; any other view type throws
    // ClassCastException.
    ImageView ivReviewImg = (ImageView) rootView;

    return new ItemReviewImgBinding((ImageView) rootView, ivReviewImg);
  }
}
