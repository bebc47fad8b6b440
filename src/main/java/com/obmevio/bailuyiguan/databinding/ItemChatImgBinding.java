/*
 * Binds layout item_chat_img, a RelativeLayout with a RoundedImageView and an ImageView, to typed
 * fields. inflate creates the tree and bind finds both children by id, returning a binding or
 * throwing with the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as RoundedImageView, so the iv_chat_img element in the layout must be that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivChatImg;

  @NonNull
  public final ImageView ivSelectChatImg;

  private ItemChatImgBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivChatImg,
      @NonNull ImageView ivSelectChatImg) {
    this.rootView = rootView;
    this.ivChatImg = ivChatImg;
    this.ivSelectChatImg = ivSelectChatImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_img, parent, false);
    // A null parent with attachToParent true fails at this call, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_chat_img is searched first. If it is missing, the break leaves id on it and
    // iv_select_chat_img is never checked.
    missingId: {
      id = R.id.iv_chat_img;
      RoundedImageView ivChatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImg == null) {
        break missingId;
      }

      id = R.id.iv_select_chat_img;
      ImageView ivSelectChatImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectChatImg == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new ItemChatImgBinding((RelativeLayout) rootView, ivChatImg, ivSelectChatImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
