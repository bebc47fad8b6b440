/*
 * Binds the dialog_send_prescrption_to_wx layout, whose root is a RelativeLayout, to an ImageView
 * and a RelativeLayout child. inflate creates the view tree and passes it to bind. bind finds both
 * children in order and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogSendPrescrptionToWxBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivSendToWx;

  public final RelativeLayout rlCancelSend;

  private DialogSendPrescrptionToWxBinding(RelativeLayout rootView, ImageView ivSendToWx,
      RelativeLayout rlCancelSend) {
    this.rootView = rootView;
    this.ivSendToWx = ivSendToWx;
    this.rlCancelSend = rlCancelSend;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSendPrescrptionToWxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSendPrescrptionToWxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater itself. Passing the parent lets the root get
    // matching layout parameters, and addView attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_send_prescrption_to_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSendPrescrptionToWxBinding bind(View rootView) {
    int id;
    missingId: {
      // iv_send_to_wx is checked first. If both views are missing, only iv_send_to_wx is reported,
      // because the block exits before rl_cancel_send is tried.
      id = R.id.iv_send_to_wx;
      ImageView ivSendToWx = ViewBindings.findChildViewById(rootView, id);
      if (ivSendToWx == null) {
        break missingId;
      }

      id = R.id.rl_cancel_send;
      RelativeLayout rlCancelSend = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelSend == null) {
        break missingId;
      }

      return new DialogSendPrescrptionToWxBinding((RelativeLayout) rootView, ivSendToWx, rlCancelSend);
    }
    // id still holds the ID whose lookup returned null, and its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
