/*
 * Keeps direct references to the image, name, tag and send-state views of the item_recipe_type
 * layout, so a caller can reach them without repeated lookups. Both inflate overloads build the
 * tree and pass it to bind. bind checks each required child before it creates the immutable
 * holder, and it also accepts a tree inflated elsewhere.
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

public final class ItemRecipeTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecipeImg;

  @NonNull
  public final RelativeLayout rlRecipeItem;

  @NonNull
  public final TextView tvRecipeName;

  @NonNull
  public final TextView tvRecipeTag;

  @NonNull
  public final TextView tvSendState;

  private ItemRecipeTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecipeImg,
      @NonNull RelativeLayout rlRecipeItem, @NonNull TextView tvRecipeName,
      @NonNull TextView tvRecipeTag, @NonNull TextView tvSendState) {
    this.rootView = rootView;
    this.ivRecipeImg = ivRecipeImg;
    this.rlRecipeItem = rlRecipeItem;
    this.tvRecipeName = tvRecipeName;
    this.tvRecipeTag = tvRecipeTag;
    this.tvSendState = tvSendState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false only stops the inflater from attaching; parent still shapes the root's layout
    // params. Attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported. If tv_recipe_name is absent, id was last set to
    // R.id.tv_recipe_name, the break skips the remaining lookups, and that id is the one named.
    missingId: {
      id = R.id.iv_recipe_img;
      ImageView ivRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImg == null) {
        break missingId;
      }

      // The root itself is rl_recipe_item, so rlRecipeItem and getRoot return the same view. A
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlRecipeItem = (RelativeLayout) rootView;

      id = R.id.tv_recipe_name;
      TextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_recipe_tag;
      TextView tvRecipeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTag == null) {
        break missingId;
      }

      id = R.id.tv_send_state;
      TextView tvSendState = ViewBindings.findChildViewById(rootView, id);
      if (tvSendState == null) {
        break missingId;
      }

      return new ItemRecipeTypeBinding((RelativeLayout) rootView, ivRecipeImg, rlRecipeItem,
          tvRecipeName, tvRecipeTag, tvSendState);
    }
    // getResourceName gives the name in package:type/entry form, which reads better than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
