/*
 * Binds a bookshelf item with a LinearLayout root holding a RoundedImageView, an ImageView and two
 * text views. inflate creates the tree and hands it to bind. bind finds each child once, stores it
 * in a public final field and throws with the first missing id's name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMyBookshelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a RoundedImageView from the roundedimageview library; another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBookImg;

  @NonNull
  public final ImageView ivBookNameBg;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNameWithinCover;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private ItemMyBookshelfBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivBookImg, @NonNull ImageView ivBookNameBg,
      @NonNull TextView tvBookName, @NonNull TextView tvBookNameWithinCover) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.ivBookNameBg = ivBookNameBg;
    this.tvBookName = tvBookName;
    this.tvBookNameWithinCover = tvBookNameWithinCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params and attached by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBookshelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The checks run in order: book image, name background, name, then name within cover. If both
    // name views are missing, tv_book_name is reported because it comes first.
    missingId: {
      id = R.id.iv_book_img;
      RoundedImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_book_name_bg;
      ImageView ivBookNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookNameBg == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_name_within_cover;
      TextView tvBookNameWithinCover = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameWithinCover == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ItemMyBookshelfBinding((LinearLayout) rootView, ivBookImg, ivBookNameBg,
          tvBookName, tvBookNameWithinCover);
    }
    // Converts the failing id into its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
