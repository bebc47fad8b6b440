/*
 * Ties the layout_handwrite_sign layout, rooted at a ConstraintLayout, to typed fields for its
 * PaintView and five TextViews. inflate builds the views and calls bind, which looks each child up
 * by id in a fixed order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id not found. Callers read the public final fields, and
 * the binding keeps no other state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.king.signature.view.PaintView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutHandwriteSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PaintView; the assignment in bind throws ClassCastException if the view under
   * R.id.paint_view is some other class.
   */
  @NonNull
  public final PaintView paintView;

  @NonNull
  public final TextView tvHandwriteSignTips;

  @NonNull
  public final TextView tvLandscapeSign;

  @NonNull
  public final TextView tvRewrite;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTakeSignPhoto;

  /**
   * Private; reached only from bind once all six children are known to exist.
   */
  private LayoutHandwriteSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull PaintView paintView, @NonNull TextView tvHandwriteSignTips,
      @NonNull TextView tvLandscapeSign, @NonNull TextView tvRewrite, @NonNull TextView tvSave,
      @NonNull TextView tvTakeSignPhoto) {
    this.rootView = rootView;
    this.paintView = paintView;
    this.tvHandwriteSignTips = tvHandwriteSignTips;
    this.tvLandscapeSign = tvLandscapeSign;
    this.tvRewrite = tvRewrite;
    this.tvSave = tvSave;
    this.tvTakeSignPhoto = tvTakeSignPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach.
   */
  @NonNull
  public static LayoutHandwriteSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandwriteSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only shapes the root's LayoutParams here; adding to it is done by
    // addView when attachToParent is true, which assumes parent is not null.
    View root = inflater.inflate(R.layout.layout_handwrite_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandwriteSignBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Six lookups run in the order below; if, for instance, tv_save and tv_take_sign_photo are
    // both missing, only tv_save is reported.
    missingId: {
      id = R.id.paint_view;
      PaintView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.tv_handwrite_sign_tips;
      TextView tvHandwriteSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvHandwriteSignTips == null) {
        break missingId;
      }

      id = R.id.tv_landscape_sign;
      TextView tvLandscapeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvLandscapeSign == null) {
        break missingId;
      }

      id = R.id.tv_rewrite;
      TextView tvRewrite = ViewBindings.findChildViewById(rootView, id);
      if (tvRewrite == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_take_sign_photo;
      TextView tvTakeSignPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeSignPhoto == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all children were found.
      return new LayoutHandwriteSignBinding((ConstraintLayout) rootView, paintView,
          tvHandwriteSignTips, tvLandscapeSign, tvRewrite, tvSave, tvTakeSignPhoto);
    }
    // id holds the resource id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
