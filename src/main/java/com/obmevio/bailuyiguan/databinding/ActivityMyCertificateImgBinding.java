/*
 * Binds the activity_my_certificate_img layout, giving typed access to its LinearLayout root, a
 * RoundedImageView from the makeramen library and two TextViews. The inflate overloads build the
 * tree and hand its root to bind. bind searches the root for the three ids in turn and constructs
 * the binding only when all are found, throwing otherwise.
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

public final class ActivityMyCertificateImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the lookup as a RoundedImageView, so the view with id iv_my_certificate_img must
   * be that class or a subclass, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivMyCertificateImg;

  @NonNull
  public final TextView tvChangeMyCertificateImg;

  @NonNull
  public final TextView tvMyCertificateImgReviewed;

  private ActivityMyCertificateImgBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMyCertificateImg, @NonNull TextView tvChangeMyCertificateImg,
      @NonNull TextView tvMyCertificateImgReviewed) {
    this.rootView = rootView;
    this.ivMyCertificateImg = ivMyCertificateImg;
    this.tvChangeMyCertificateImg = tvChangeMyCertificateImg;
    this.tvMyCertificateImgReviewed = tvMyCertificateImgReviewed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCertificateImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCertificateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false and adding the root afterwards means bind receives the layout's
    // own LinearLayout root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_my_certificate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCertificateImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked in the order image, change text, reviewed text; if the image view and
      // tv_my_certificate_img_reviewed are both missing, the error names iv_my_certificate_img.
      id = R.id.iv_my_certificate_img;
      RoundedImageView ivMyCertificateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCertificateImg == null) {
        break missingId;
      }

      id = R.id.tv_change_my_certificate_img;
      TextView tvChangeMyCertificateImg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMyCertificateImg == null) {
        break missingId;
      }

      id = R.id.tv_my_certificate_img_reviewed;
      TextView tvMyCertificateImgReviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCertificateImgReviewed == null) {
        break missingId;
      }

      // Reached only after three non-null lookups; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMyCertificateImgBinding((LinearLayout) rootView, ivMyCertificateImg,
          tvChangeMyCertificateImg, tvMyCertificateImgReviewed);
    }
    // The thrown NullPointerException also ends both inflate overloads, so callers never receive a
    // binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
