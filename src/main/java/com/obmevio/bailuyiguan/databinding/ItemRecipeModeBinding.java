/*
 * Binds one recipe-mode row: a ConstraintLayout root with two image views and two text views.
 * inflate builds the tree from R.layout.item_recipe_mode and calls bind. bind finds the four
 * children by id in order and throws on the first one missing, so any binding it returns has every
 * field set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemRecipeModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModeImg;

  @NonNull
  public final ImageView ivSelectedMode;

  @NonNull
  public final TextView tvModeDesc;

  @NonNull
  public final TextView tvModeName;

  /**
   * Only bind constructs instances, and only after all four lookups succeed.
   */
  private ItemRecipeModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivModeImg,
      @NonNull ImageView ivSelectedMode, @NonNull TextView tvModeDesc,
      @NonNull TextView tvModeName) {
    this.rootView = rootView;
    this.ivModeImg = ivModeImg;
    this.ivSelectedMode = ivSelectedMode;
    this.tvModeDesc = tvModeDesc;
    this.tvModeName = tvModeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does so only when the flag is
    // true, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups stop at the first null. If iv_mode_img and iv_selected_mode are present but
    // tv_mode_desc is not, id keeps tv_mode_desc's id and tv_mode_name is never searched.
    missingId: {
      id = R.id.iv_mode_img;
      ImageView ivModeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivModeImg == null) {
        break missingId;
      }

      id = R.id.iv_selected_mode;
      ImageView ivSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedMode == null) {
        break missingId;
      }

      id = R.id.tv_mode_desc;
      TextView tvModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvModeDesc == null) {
        break missingId;
      }

      id = R.id.tv_mode_name;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemRecipeModeBinding((ConstraintLayout) rootView, ivModeImg, ivSelectedMode,
          tvModeDesc, tvModeName);
    }
    // Converts the id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
