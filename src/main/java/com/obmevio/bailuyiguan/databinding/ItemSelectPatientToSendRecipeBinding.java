/*
 * Binds the item_select_patient_to_send_recipe layout, rooted at a ConstraintLayout, to an avatar
 * CircleImageView and two text views. Both inflate overloads inflate the layout and pass the root
 * to bind. bind checks the three children by id in order and throws on the first one that is
 * absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSelectPatientToSendRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the layout must use that class under iv_login_account_avatar, or
   * the unchecked cast in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLoginAccountAvatar;

  @NonNull
  public final TextView tvLoginAccountDesc;

  @NonNull
  public final TextView tvLoginAccountName;

  private ItemSelectPatientToSendRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivLoginAccountAvatar, @NonNull TextView tvLoginAccountDesc,
      @NonNull TextView tvLoginAccountName) {
    this.rootView = rootView;
    this.ivLoginAccountAvatar = ivLoginAccountAvatar;
    this.tvLoginAccountDesc = tvLoginAccountDesc;
    this.tvLoginAccountName = tvLoginAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPatientToSendRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, and layout_ attributes
    // on the root are lost until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPatientToSendRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching happens in the next step, and
    // only when the flag asks for it.
    View root = inflater.inflate(R.layout.item_select_patient_to_send_recipe, parent, false);
    // If the flag is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPatientToSendRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_login_account_avatar;
      // findChildViewById does not match rootView itself. It returns null when no descendant has
      // this id.
      CircleImageView ivLoginAccountAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAccountAvatar == null) {
        break missingId;
      }

      id = R.id.tv_login_account_desc;
      TextView tvLoginAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountDesc == null) {
        break missingId;
      }

      id = R.id.tv_login_account_name;
      TextView tvLoginAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccountName == null) {
        break missingId;
      }

      // A root of any other class throws a ClassCastException here.
      return new ItemSelectPatientToSendRecipeBinding((ConstraintLayout) rootView,
          ivLoginAccountAvatar, tvLoginAccountDesc, tvLoginAccountName);
    }
    // Example: if tv_login_account_desc is missing, id holds R.id.tv_login_account_desc when the
    // block is left, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
