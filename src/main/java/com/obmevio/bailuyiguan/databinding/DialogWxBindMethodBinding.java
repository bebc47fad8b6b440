/*
 * Wraps the dialog_wx_bind_method layout: a RelativeLayout root with one ImageView and two
 * TextViews, exposed as final public fields. The constructor is private, so instances come only
 * from bind, either directly or through the inflate overloads, and bind ensures every field was
 * found in the tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 绑定微信流程
 *
 */
public final class DialogWxBindMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWxBindMethodContent;

  @NonNull
  public final TextView tvConfirmWxBindMethod;

  @NonNull
  public final TextView tvWxBindMethodTitle;

  private DialogWxBindMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWxBindMethodContent, @NonNull TextView tvConfirmWxBindMethod,
      @NonNull TextView tvWxBindMethodTitle) {
    this.rootView = rootView;
    this.ivWxBindMethodContent = ivWxBindMethodContent;
    this.tvConfirmWxBindMethod = tvConfirmWxBindMethod;
    this.tvWxBindMethodTitle = tvWxBindMethodTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxBindMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxBindMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wx_bind_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxBindMethodBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, so all three cases
    // share the one error path below.
    missingId: {
      id = R.id.iv_wx_bind_method_content;
      ImageView ivWxBindMethodContent = ViewBindings.findChildViewById(rootView, id);
      if (ivWxBindMethodContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm_wx_bind_method;
      TextView tvConfirmWxBindMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmWxBindMethod == null) {
        break missingId;
      }

      // This is the last check: reaching the return means ivWxBindMethodContent and
      // tvConfirmWxBindMethod were already found.
      id = R.id.tv_wx_bind_method_title;
      TextView tvWxBindMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBindMethodTitle == null) {
        break missingId;
      }

      return new DialogWxBindMethodBinding((RelativeLayout) rootView, ivWxBindMethodContent,
          tvConfirmWxBindMethod, tvWxBindMethodTitle);
    }
    // Reached on any break. If the image and confirm view exist but the title does not, id is
    // tv_wx_bind_method_title and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
