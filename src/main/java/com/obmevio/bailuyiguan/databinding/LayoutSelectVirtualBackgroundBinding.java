/*
 * Binds the views of the layout_select_virtual_background layout: a ConstraintLayout root with
 * eight ImageViews and one TextView. The ImageViews come in four pairs, each a background image
 * with a matching selected image, and this class sets no visibility or state on any of them.
 * inflate builds the tree and passes its root to bind. bind resolves the nine children by id in
 * field order and throws a NullPointerException naming the first id that is missing.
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

public final class LayoutSelectVirtualBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlurBackground;

  /**
   * Each Selected field is a separate view found under its own id, not a state of its partner, so
   * both views of a pair must exist in the layout.
   */
  @NonNull
  public final ImageView ivBlurBackgroundSelected;

  @NonNull
  public final ImageView ivClinicBackground1;

  @NonNull
  public final ImageView ivClinicBackground1Selected;

  @NonNull
  public final ImageView ivClinicBackground2;

  @NonNull
  public final ImageView ivClinicBackground2Selected;

  @NonNull
  public final ImageView ivNoVirtualBackground;

  @NonNull
  public final ImageView ivNoVirtualBackgroundSelected;

  /**
   * Bound like the images; it is the only TextView and the last child searched.
   */
  @NonNull
  public final TextView tvCloseDialog;

  /**
   * Parameters follow the field order exactly and bind passes them by position, so swapping two
   * ImageView arguments would compile but bind the wrong views.
   */
  private LayoutSelectVirtualBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlurBackground, @NonNull ImageView ivBlurBackgroundSelected,
      @NonNull ImageView ivClinicBackground1, @NonNull ImageView ivClinicBackground1Selected,
      @NonNull ImageView ivClinicBackground2, @NonNull ImageView ivClinicBackground2Selected,
      @NonNull ImageView ivNoVirtualBackground, @NonNull ImageView ivNoVirtualBackgroundSelected,
      @NonNull TextView tvCloseDialog) {
    this.rootView = rootView;
    this.ivBlurBackground = ivBlurBackground;
    this.ivBlurBackgroundSelected = ivBlurBackgroundSelected;
    this.ivClinicBackground1 = ivClinicBackground1;
    this.ivClinicBackground1Selected = ivClinicBackground1Selected;
    this.ivClinicBackground2 = ivClinicBackground2;
    this.ivClinicBackground2Selected = ivClinicBackground2Selected;
    this.ivNoVirtualBackground = ivNoVirtualBackground;
    this.ivNoVirtualBackgroundSelected = ivNoVirtualBackgroundSelected;
    this.tvCloseDialog = tvCloseDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectVirtualBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false returns the inflated layout root
    // itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_select_virtual_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectVirtualBackgroundBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The nine lookups run in sequence; if, say, the first four are found and
    // iv_clinic_background_2 is absent, the block is left at the fifth and the last four are never
    // searched.
    missingId: {
      id = R.id.iv_blur_background;
      ImageView ivBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBackground == null) {
        break missingId;
      }

      id = R.id.iv_blur_background_selected;
      ImageView ivBlurBackgroundSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBackgroundSelected == null) {
        break missingId;
      }

      id = R.id.iv_clinic_background_1;
      ImageView ivClinicBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicBackground1 == null) {
        break missingId;
      }

      id = R.id.iv_clinic_background_1_selected;
      ImageView ivClinicBackground1Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicBackground1Selected == null) {
        break missingId;
      }

      id = R.id.iv_clinic_background_2;
      ImageView ivClinicBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicBackground2 == null) {
        break missingId;
      }

      id = R.id.iv_clinic_background_2_selected;
      ImageView ivClinicBackground2Selected = ViewBindings.findChildViewById(rootView, id);
      if (ivClinicBackground2Selected == null) {
        break missingId;
      }

      id = R.id.iv_no_virtual_background;
      ImageView ivNoVirtualBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVirtualBackground == null) {
        break missingId;
      }

      id = R.id.iv_no_virtual_background_selected;
      ImageView ivNoVirtualBackgroundSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVirtualBackgroundSelected == null) {
        break missingId;
      }

      id = R.id.tv_close_dialog;
      TextView tvCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseDialog == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a ConstraintLayout fails
      // here with ClassCastException, after all children were found.
      return new LayoutSelectVirtualBackgroundBinding((ConstraintLayout) rootView,
          ivBlurBackground, ivBlurBackgroundSelected, ivClinicBackground1,
          ivClinicBackground1Selected, ivClinicBackground2, ivClinicBackground2Selected,
          ivNoVirtualBackground, ivNoVirtualBackgroundSelected, tvCloseDialog);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
