/*
 * Exposes the content_pennant_update layout as a root LinearLayout with two ImageViews and three
 * TextViews. Callers either go through an inflate overload, which inflates the layout and calls
 * bind, or call bind on an existing tree. bind resolves all five children by ID in a fixed order
 * and throws a NullPointerException naming the first one absent, so the fields set by the private
 * constructor are never null.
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

public final class ContentPennantUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPennantPic;

  @NonNull
  public final TextView tvGetPennantUpdateDetail;

  @NonNull
  public final TextView tvPennantDesc;

  @NonNull
  public final TextView tvPennantTitle;

  private ContentPennantUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPennantPic, @NonNull TextView tvGetPennantUpdateDetail,
      @NonNull TextView tvPennantDesc, @NonNull TextView tvPennantTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPennantPic = ivPennantPic;
    this.tvGetPennantUpdateDetail = tvGetPennantUpdateDetail;
    this.tvPennantDesc = tvPennantDesc;
    this.tvPennantTitle = tvPennantTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPennantUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root keeps no layout_ attributes from XML until the caller
    // adds it somewhere with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPennantUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the root, not parent, is returned. parent is used only for the root's
    // LayoutParams, and attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.content_pennant_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPennantUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Order matters for the error: with iv_close and tv_pennant_desc both missing, only iv_close
      // is named, because the first break skips every later lookup.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pennant_pic;
      ImageView ivPennantPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPennantPic == null) {
        break missingId;
      }

      id = R.id.tv_get_pennant_update_detail;
      TextView tvGetPennantUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPennantUpdateDetail == null) {
        break missingId;
      }

      id = R.id.tv_pennant_desc;
      TextView tvPennantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPennantDesc == null) {
        break missingId;
      }

      id = R.id.tv_pennant_title;
      TextView tvPennantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPennantTitle == null) {
        break missingId;
      }

      return new ContentPennantUpdateBinding((LinearLayout) rootView, ivClose, ivPennantPic,
          tvGetPennantUpdateDetail, tvPennantDesc, tvPennantTitle);
    }
    // With four views found and tv_pennant_title missing, id is R.id.tv_pennant_title, and
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
