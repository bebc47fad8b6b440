/*
 * Binds the layout_share_wechat_forwarding_recipe layout to final fields: a LinearLayout root
 * holding three LinearLayout rows and a tvCancel TextView. inflate builds the tree and delegates
 * to bind. bind checks the four ids in order and constructs the binding only when all are present;
 * otherwise it throws with the first missing id's resource name.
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

public final class LayoutShareWechatForwardingRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three share targets are bound as whole LinearLayout rows; this class binds none of the
   * views inside them, so those are reached through these containers.
   */
  @NonNull
  public final LinearLayout llShareToNotice;

  @NonNull
  public final LinearLayout llShareToWechat;

  @NonNull
  public final LinearLayout llShareToWechatcircle;

  @NonNull
  public final TextView tvCancel;

  private LayoutShareWechatForwardingRecipeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutShareWechatForwardingRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareWechatForwardingRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params here; attaching happens through
    // the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_wechat_forwarding_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareWechatForwardingRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure; if both ll_share_to_wechat and
      // tv_cancel were absent, only ll_share_to_wechat would be reported.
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

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutShareWechatForwardingRecipeBinding((LinearLayout) rootView, llShareToNotice,
          llShareToWechat, llShareToWechatcircle, tvCancel);
    }
    // A missing view raises NullPointerException instead of returning null, so callers of bind or
    // inflate never receive a binding with unset fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
