/*
 * Binds the item_add_img_gallery layout, which consists of a single ImageView. The root is cast
 * once, and the same object is returned by getRoot and exposed as ivUploadImg, so no child search
 * is needed.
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

public final class ItemAddImgGalleryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivUploadImg;

  private ItemAddImgGalleryBinding(@NonNull ImageView rootView, @NonNull ImageView ivUploadImg) {
    this.rootView = rootView;
    this.ivUploadImg = ivUploadImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards via parent.addView.
    View root = inflater.inflate(R.layout.item_add_img_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImgGalleryBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently in Java, so this check is what keeps a null root out of
    // the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivUploadImg = (ImageView) rootView;

    return new ItemAddImgGalleryBinding((ImageView) rootView, ivUploadImg);
  }
}
