/*
 * Holds the views of layout_goods_detail_service_intro, a ConstraintLayout root with a dismiss
 * ImageView, a RecyclerView and a TextView. inflate builds the tree and defers to bind. bind finds
 * the three children below the root by id, fails on the first absent one, and otherwise wraps them
 * with the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutGoodsDetailServiceIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * bind sets no adapter, so this list stays empty until the caller attaches one.
   */
  @NonNull
  public final RecyclerView rvServiceIntro;

  @NonNull
  public final TextView tvGotIt;

  private LayoutGoodsDetailServiceIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView rvServiceIntro,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvServiceIntro = rvServiceIntro;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsDetailServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsDetailServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterward, so bind always receives the
    // layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_goods_detail_service_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsDetailServiceIntroBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the error below.
    int id;
    // Example: a layout with iv_dismiss and rv_service_intro but no tv_got_it breaks on the third
    // lookup, and the thrown message names tv_got_it.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_service_intro;
      RecyclerView rvServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceIntro == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new LayoutGoodsDetailServiceIntroBinding((ConstraintLayout) rootView, ivDismiss,
          rvServiceIntro, tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
