/*
 * Binds the share image and the cancel text of the content_share_inquiry_towechat layout, whose
 * root must be a LinearLayout. inflate creates the tree and passes it to bind; bind looks up both
 * ids in order and throws before building anything if either is absent, so both fields are always
 * non-null.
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

public final class ContentShareInquiryTowechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareTowechat;

  @NonNull
  public final TextView tvCancel;

  private ContentShareInquiryTowechatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareTowechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivShareTowechat = ivShareTowechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShareInquiryTowechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShareInquiryTowechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_share_inquiry_towechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShareInquiryTowechatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names iv_share_towechat.
      id = R.id.iv_share_towechat;
      ImageView ivShareTowechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTowechat == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException at this cast.
      return new ContentShareInquiryTowechatBinding((LinearLayout) rootView, ivShareTowechat,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_cancel is reported as "com.obmevio.bailuyiguan:id/tv_cancel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
