/*
 * Wraps the dialog_sys_notice layout: a LinearLayout root holding a close ImageView and a
 * RoundedImageView. Both inflate overloads end in bind, which finds each child by id and throws
 * when one is absent, so every field of a returned instance is non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 系统通知Dialog
 *
 */
public final class DialogSysNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivSysNotice;

  private DialogSysNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivSysNotice) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSysNotice = ivSysNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSysNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSysNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done by hand below, which means parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sys_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSysNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_sys_notice;
      RoundedImageView ivSysNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivSysNotice == null) {
        break missingId;
      }

      return new DialogSysNoticeBinding((LinearLayout) rootView, ivClose, ivSysNotice);
    }
    // Reached only by a break. id still holds the lookup that failed, so the message names that
    // view: for example iv_sys_notice when iv_close was found but the notice image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
