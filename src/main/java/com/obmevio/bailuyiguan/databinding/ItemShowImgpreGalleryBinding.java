/*
 * Binds the item_show_imgpre_gallery layout, a LinearLayout root with an image, a text view and a
 * plain View. Callers get an instance through inflate or bind, and both reach bind. bind checks
 * the three children in order and throws naming the first id it fails to find, instead of
 * returning a partly filled binding.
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

public final class ItemShowImgpreGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddImgpre;

  @NonNull
  public final TextView tvDelImgpre;

  @NonNull
  public final View viewDividingLine;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check.
   */
  private ItemShowImgpreGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddImgpre, @NonNull TextView tvDelImgpre,
      @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.ivAddImgpre = ivAddImgpre;
    this.tvDelImgpre = tvDelImgpre;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImgpreGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImgpreGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached below, so parent must
    // not be null when it is true.
    View root = inflater.inflate(R.layout.item_show_imgpre_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImgpreGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_add_imgpre;
      ImageView ivAddImgpre = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImgpre == null) {
        break missingId;
      }

      id = R.id.tv_del_imgpre;
      TextView tvDelImgpre = ViewBindings.findChildViewById(rootView, id);
      if (tvDelImgpre == null) {
        break missingId;
      }

      // Reuses R.id.view_dividing_line, the id also bound in ItemShowImgGalleryBinding; the lookup
      // only searches under this root.
      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      return new ItemShowImgpreGalleryBinding((LinearLayout) rootView, ivAddImgpre, tvDelImgpre,
          viewDividingLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
