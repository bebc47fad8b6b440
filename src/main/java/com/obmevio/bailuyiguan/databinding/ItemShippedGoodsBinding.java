/*
 * Wraps the item_shipped_goods layout, a ConstraintLayout holding an image and a name text view,
 * in a binding object. Callers either inflate, which creates the view tree and then calls bind, or
 * call bind on an existing view. bind checks both children and fails fast if either id is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemShippedGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShippedGoodsImg;

  @NonNull
  public final TextView tvShippedGoodsName;

  /**
   * Private so that the only route to an instance is bind, which has already null-checked every
   * view it passes in.
   */
  private ItemShippedGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShippedGoodsImg, @NonNull TextView tvShippedGoodsName) {
    this.rootView = rootView;
    this.ivShippedGoodsImg = ivShippedGoodsImg;
    this.tvShippedGoodsName = tvShippedGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params without adding it. The addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_shipped_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippedGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_shipped_goods_img;
      ImageView ivShippedGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivShippedGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_shipped_goods_name;
      TextView tvShippedGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvShippedGoodsName == null) {
        break missingId;
      }

      return new ItemShippedGoodsBinding((ConstraintLayout) rootView, ivShippedGoodsImg,
          tvShippedGoodsName);
    }
    // Reached only after a break. getResourceName turns the failed int id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
