/*
 * Holds the three share-option rows and the cancel text of the content_share_article_towechat
 * layout as public final fields. The layout is either inflated through inflate, which always ends
 * in bind, or an existing view tree is handed to bind directly. bind resolves the four ids in a
 * fixed order and builds the binding only after all of them are found, so a partly matching tree
 * never yields an instance.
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

public final class ContentShareArticleTowechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by id, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llShareToNotice;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatcircle;

  @NonNull
  public final TextView tvCancel;

  private ContentShareArticleTowechatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShareToNotice, @NonNull LinearLayout llShareToWechat,
      @NonNull LinearLayout llShareToWechatcircle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llShareToNotice = llShareToNotice;
    this.llShareToWechat = llShareToWechat;
    this.llShareToWechatcircle = llShareToWechatcircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShareArticleTowechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShareArticleTowechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below by hand, so attachToParent true
    // requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.content_share_article_towechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShareArticleTowechatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when ll_share_to_wechat and tv_cancel are both absent,
      // ll_share_to_wechat is reached first and is the one reported.
      id = R.id.ll_share_to_notice;
      LinearLayout llShareToNotice = ViewBindings.findChildViewById(rootView, id);
      if (llShareToNotice == null) {
        break missingId;
      }

      id = R.id.ll_share_to_wechat;
      LinearLayout llShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechat == null) {
        break missingId;
      }

      id = R.id.ll_share_to_wechatcircle;
      LinearLayout llShareToWechatcircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareToWechatcircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentShareArticleTowechatBinding((LinearLayout) rootView, llShareToNotice,
          llShareToWechat, llShareToWechatcircle, tvCancel);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
