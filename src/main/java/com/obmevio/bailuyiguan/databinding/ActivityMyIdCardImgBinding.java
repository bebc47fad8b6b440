/*
 * Gives typed access to the views of the activity_my_id_card_img layout. For each of the indices 1
 * and 2 it holds one RoundedImageView and two TextViews. inflate builds the tree and forwards its
 * root to bind. bind checks the six ids in order and throws on the first absent one, so only a
 * full set reaches the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMyIdCardImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMyIdCardImg1;

  @NonNull
  public final RoundedImageView ivMyIdCardImg2;

  @NonNull
  public final TextView tvChangeMyIdCardImg1;

  @NonNull
  public final TextView tvChangeMyIdCardImg2;

  @NonNull
  public final TextView tvMyIdCardImg1Reviewed;

  @NonNull
  public final TextView tvMyIdCardImg2Reviewed;

  /**
   * Called only from bind, with six views already known to be non-null.
   */
  private ActivityMyIdCardImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMyIdCardImg1, @NonNull RoundedImageView ivMyIdCardImg2,
      @NonNull TextView tvChangeMyIdCardImg1, @NonNull TextView tvChangeMyIdCardImg2,
      @NonNull TextView tvMyIdCardImg1Reviewed, @NonNull TextView tvMyIdCardImg2Reviewed) {
    this.rootView = rootView;
    this.ivMyIdCardImg1 = ivMyIdCardImg1;
    this.ivMyIdCardImg2 = ivMyIdCardImg2;
    this.tvChangeMyIdCardImg1 = tvChangeMyIdCardImg1;
    this.tvChangeMyIdCardImg2 = tvChangeMyIdCardImg2;
    this.tvMyIdCardImg1Reviewed = tvMyIdCardImg1Reviewed;
    this.tvMyIdCardImg2Reviewed = tvMyIdCardImg2Reviewed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIdCardImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIdCardImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still yields layout params suited to parent, while the
    // return value stays the inflated root.
    View root = inflater.inflate(R.layout.activity_my_id_card_img, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIdCardImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups go image 1, image 2, then the two change views, then the two reviewed views. If
    // only tv_my_id_card_img_2_reviewed is absent, the first five lookups succeed and id ends as
    // that last id.
    missingId: {
      id = R.id.iv_my_id_card_img_1;
      RoundedImageView ivMyIdCardImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyIdCardImg1 == null) {
        break missingId;
      }

      id = R.id.iv_my_id_card_img_2;
      RoundedImageView ivMyIdCardImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMyIdCardImg2 == null) {
        break missingId;
      }

      id = R.id.tv_change_my_id_card_img_1;
      TextView tvChangeMyIdCardImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMyIdCardImg1 == null) {
        break missingId;
      }

      id = R.id.tv_change_my_id_card_img_2;
      TextView tvChangeMyIdCardImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMyIdCardImg2 == null) {
        break missingId;
      }

      id = R.id.tv_my_id_card_img_1_reviewed;
      TextView tvMyIdCardImg1Reviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIdCardImg1Reviewed == null) {
        break missingId;
      }

      id = R.id.tv_my_id_card_img_2_reviewed;
      TextView tvMyIdCardImg2Reviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIdCardImg2Reviewed == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMyIdCardImgBinding((LinearLayout) rootView, ivMyIdCardImg1, ivMyIdCardImg2,
          tvChangeMyIdCardImg1, tvChangeMyIdCardImg2, tvMyIdCardImg1Reviewed,
          tvMyIdCardImg2Reviewed);
    }
    // The resource name replaces the bare integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
