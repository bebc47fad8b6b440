/*
 * Gives typed access to the two TextViews of layout_check_recipe_permission under a LinearLayout
 * root. Both inflate overloads pass the inflated root to bind, which looks up tv_cancel and then
 * tv_request_recipe_permission. bind returns the binding only when both exist and otherwise throws
 * a NullPointerException naming the first missing ID.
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

public final class LayoutCheckRecipePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRequestRecipePermission;

  private LayoutCheckRecipePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvRequestRecipePermission) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRequestRecipePermission = tvRequestRecipePermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckRecipePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckRecipePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout itself for bind to cast;
    // parent is dereferenced below, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_recipe_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckRecipePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block that every failed lookup breaks out of, leaving id set to the view that was
    // not found.
    missingId: {
      // The same tv_cancel ID appears in other layouts, but the search is confined to this
      // rootView's descendants, so those views cannot be matched here.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_request_recipe_permission;
      TextView tvRequestRecipePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRecipePermission == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the layout's root element to
      // be a LinearLayout.
      return new LayoutCheckRecipePermissionBinding((LinearLayout) rootView, tvCancel,
          tvRequestRecipePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
