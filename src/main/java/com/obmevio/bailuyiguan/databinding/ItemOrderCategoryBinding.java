/*
 * Gives typed access to the item_order_category layout: a LinearLayout root holding an ImageView
 * and a TextView. The inflate overloads build the tree and call bind, which looks both children up
 * by ID and only then builds the binding.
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

public final class ItemOrderCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCategoryImg;

  @NonNull
  public final TextView tvCategoryName;

  private ItemOrderCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCategoryImg, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategoryImg = ivCategoryImg;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. The addView below does the attaching and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If iv_category_img is missing, the break leaves id on it and
    // tv_category_name is not checked.
    missingId: {
      id = R.id.iv_category_img;
      // A view with this ID that is not an ImageView fails with ClassCastException here rather
      // than with the missing-ID error.
      ImageView ivCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImg == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemOrderCategoryBinding((LinearLayout) rootView, ivCategoryImg, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
