/*
 * Binds the item_add_imgpre_gallery layout: a root LinearLayout holding an ImageView. bind looks
 * up only the ImageView by ID and reuses the root as llItemAddImgpre, so getRoot and that field
 * return the same object. A layout without iv_add_imgpre cannot be bound.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAddImgpreGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddImgpre;

  @NonNull
  public final LinearLayout llItemAddImgpre;

  private ItemAddImgpreGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddImgpre, @NonNull LinearLayout llItemAddImgpre) {
    this.rootView = rootView;
    this.ivAddImgpre = ivAddImgpre;
    this.llItemAddImgpre = llItemAddImgpre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImgpreGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImgpreGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached; the flag decides whether it is added to parent just
    // below.
    View root = inflater.inflate(R.layout.item_add_imgpre_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImgpreGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break always reports R.id.iv_add_imgpre as the missing ID.
      id = R.id.iv_add_imgpre;
      ImageView ivAddImgpre = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImgpre == null) {
        break missingId;
      }

      // No search is done for the LinearLayout because it is the root; the cast throws
      // ClassCastException when the root is some other view type.
      LinearLayout llItemAddImgpre = (LinearLayout) rootView;

      return new ItemAddImgpreGalleryBinding((LinearLayout) rootView, ivAddImgpre, llItemAddImgpre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
