/*
 * Wraps the views of the layout_choose_recipe_mode layout: a ConstraintLayout root holding an
 * ImageView, a RecyclerView and a TextView. Both inflate overloads lead into bind. bind looks up
 * each child by id and builds the object only once all three are found, so holders of an instance
 * can use every public field without null checks. If a layout edit drops one of these ids, bind
 * throws instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutChooseRecipeModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvRecipeMode;

  @NonNull
  public final TextView tvSwitchMode;

  private LayoutChooseRecipeModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView rvRecipeMode,
      @NonNull TextView tvSwitchMode) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvRecipeMode = rvRecipeMode;
    this.tvSwitchMode = tvSwitchMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseRecipeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseRecipeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params, yet returns the
    // layout's own root for bind rather than the parent. When attachToParent is true, parent must
    // be non-null for the add below.
    View root = inflater.inflate(R.layout.layout_choose_recipe_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseRecipeModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the missing view's id. For
      // example, if iv_dismiss is found but rv_recipe_mode is not, the message names
      // rv_recipe_mode.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_recipe_mode;
      RecyclerView rvRecipeMode = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeMode == null) {
        break missingId;
      }

      id = R.id.tv_switch_mode;
      TextView tvSwitchMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMode == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutChooseRecipeModeBinding((ConstraintLayout) rootView, ivDismiss, rvRecipeMode,
          tvSwitchMode);
    }
    // Yields the full resource name, such as "com.obmevio.bailuyiguan:id/tv_switch_mode", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
