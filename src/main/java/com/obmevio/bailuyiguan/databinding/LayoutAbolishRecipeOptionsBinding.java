/*
 * Binds layout_abolish_recipe_options, a LinearLayout root with three text views, to final fields.
 * Both inflate overloads inflate detached, optionally add the root to the parent, and then call
 * bind. bind checks the three ids in order and either builds the binding or throws naming the
 * first absent one. The fields never change after bind returns.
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

public final class LayoutAbolishRecipeOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAbolishAndCreate;

  @NonNull
  public final TextView tvAbolishRecipe;

  @NonNull
  public final TextView tvCancel;

  private LayoutAbolishRecipeOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAbolishAndCreate, @NonNull TextView tvAbolishRecipe,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAbolishAndCreate = tvAbolishAndCreate;
    this.tvAbolishRecipe = tvAbolishRecipe;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbolishRecipeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the view is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbolishRecipeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_abolish_recipe_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbolishRecipeOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks to the shared throw; for example, when only tv_cancel is absent, the
    // first two lookups succeed and the message names tv_cancel.
    missingId: {
      id = R.id.tv_abolish_and_create;
      TextView tvAbolishAndCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvAbolishAndCreate == null) {
        break missingId;
      }

      id = R.id.tv_abolish_recipe;
      TextView tvAbolishRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvAbolishRecipe == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind only accepts a root of that type.
      return new LayoutAbolishRecipeOptionsBinding((LinearLayout) rootView, tvAbolishAndCreate,
          tvAbolishRecipe, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
