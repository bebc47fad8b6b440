/*
 * Binds the item_show_img_gallery layout: a LinearLayout holding an image, a text view and a plain
 * View. inflate produces the tree and passes it to bind. bind resolves the three children in order
 * and returns the binding only if all exist; otherwise it throws with the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemShowImgGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowImg;

  @NonNull
  public final TextView tvDelImg;

  /**
   * Declared as plain View, so only base View operations are available without a cast.
   */
  @NonNull
  public final View viewDividingLine;

  private ItemShowImgGalleryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShowImg,
      @NonNull TextView tvDelImg, @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivShowImg = ivShowImg;
    this.tvDelImg = tvDelImg;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImgGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImgGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. addView below attaches only when requested
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_img_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImgGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_show_img;
      ImageView ivShowImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShowImg == null) {
        break missingId;
      }

      id = R.id.tv_del_img;
      TextView tvDelImg = ViewBindings.findChildViewById(rootView, id);
      if (tvDelImg == null) {
        break missingId;
      }

      // The same R.id.view_dividing_line is used by ItemShowImgpreGalleryBinding. The search is
      // confined to this root, so the other layout's view is never matched.
      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ItemShowImgGalleryBinding((LinearLayout) rootView, ivShowImg, tvDelImg,
          viewDividingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
