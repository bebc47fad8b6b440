/*
 * Binds the item_msg_rv_multi_recipe layout, whose LinearLayout root holds two text views. inflate
 * only creates the view tree and hands it to bind, which finds both views by id before building
 * the immutable holder. If either view is missing, bind throws with that view's resource name.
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

public final class ItemMsgRvMultiRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemRecipeMethod;

  @NonNull
  public final TextView tvItemRecipeName;

  private ItemMsgRvMultiRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemRecipeMethod, @NonNull TextView tvItemRecipeName) {
    this.rootView = rootView;
    this.tvItemRecipeMethod = tvItemRecipeMethod;
    this.tvItemRecipeName = tvItemRecipeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgRvMultiRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgRvMultiRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root. The root is added
    // by hand because inflating with attach true would return the parent rather than this layout's
    // root.
    View root = inflater.inflate(R.layout.item_msg_rv_multi_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgRvMultiRecipeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // If both views are missing, the first check already breaks out, so tv_item_recipe_method is
      // the name reported.
      id = R.id.tv_item_recipe_method;
      TextView tvItemRecipeMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeMethod == null) {
        break missingId;
      }

      id = R.id.tv_item_recipe_name;
      TextView tvItemRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ItemMsgRvMultiRecipeBinding((LinearLayout) rootView, tvItemRecipeMethod,
          tvItemRecipeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
