/*
 * Binds activity_my_papers, whose views come in three pairs of a LinearLayout and a status
 * TextView, for certificate, id card and work images. The inflate overloads create the tree and
 * route to bind. bind resolves all the LinearLayouts first, then the TextViews, and throws on the
 * first missing id. The object holds the root and the six views and adds no listeners or other
 * state.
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

public final class ActivityMyPapersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCertificateImg;

  @NonNull
  public final LinearLayout llIdCardImg;

  @NonNull
  public final LinearLayout llWorkImg;

  @NonNull
  public final TextView tvCertificateImgStatus;

  @NonNull
  public final TextView tvIdCardImgStatus;

  @NonNull
  public final TextView tvWorkImgStatus;

  private ActivityMyPapersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCertificateImg, @NonNull LinearLayout llIdCardImg,
      @NonNull LinearLayout llWorkImg, @NonNull TextView tvCertificateImgStatus,
      @NonNull TextView tvIdCardImgStatus, @NonNull TextView tvWorkImgStatus) {
    this.rootView = rootView;
    this.llCertificateImg = llCertificateImg;
    this.llIdCardImg = llIdCardImg;
    this.llWorkImg = llWorkImg;
    this.tvCertificateImgStatus = tvCertificateImgStatus;
    this.tvIdCardImgStatus = tvIdCardImgStatus;
    this.tvWorkImgStatus = tvWorkImgStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_papers, parent, false);
    // Attaching is a separate step from inflating, so bind always receives the layout's own root
    // rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPapersBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      // Lookup order is all three LinearLayouts, then all three status TextViews. With ll_work_img
      // and tv_id_card_img_status both absent, the error names ll_work_img.
      id = R.id.ll_certificate_img;
      LinearLayout llCertificateImg = ViewBindings.findChildViewById(rootView, id);
      if (llCertificateImg == null) {
        break missingId;
      }

      id = R.id.ll_id_card_img;
      LinearLayout llIdCardImg = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardImg == null) {
        break missingId;
      }

      id = R.id.ll_work_img;
      LinearLayout llWorkImg = ViewBindings.findChildViewById(rootView, id);
      if (llWorkImg == null) {
        break missingId;
      }

      id = R.id.tv_certificate_img_status;
      TextView tvCertificateImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateImgStatus == null) {
        break missingId;
      }

      id = R.id.tv_id_card_img_status;
      TextView tvIdCardImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardImgStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_img_status;
      TextView tvWorkImgStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkImgStatus == null) {
        break missingId;
      }

      // Six views fill six constructor slots, three LinearLayouts then three TextViews, matched by
      // position. The order here must mirror the parameter list.
      return new ActivityMyPapersBinding((LinearLayout) rootView, llCertificateImg, llIdCardImg,
          llWorkImg, tvCertificateImgStatus, tvIdCardImgStatus, tvWorkImgStatus);
    }
    // At this point id is whichever lookup failed. getResourceName turns it into a readable name
    // for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
