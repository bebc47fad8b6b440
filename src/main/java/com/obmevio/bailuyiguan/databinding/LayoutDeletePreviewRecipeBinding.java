/*
 * Binds the delete-preview-recipe layout, a LinearLayout root with cancel and delete-confirm text
 * views, to typed fields. Both inflate overloads end in bind, which resolves the two children by
 * id. It fails with a NullPointerException naming the first id it cannot find, so callers never
 * receive a binding with a missing view.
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

public final class LayoutDeletePreviewRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteConfirm;

  private LayoutDeletePreviewRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteConfirm = tvDeleteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeletePreviewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeletePreviewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; parent supplies layout
    // params when present.
    View root = inflater.inflate(R.layout.layout_delete_preview_recipe, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, where a null parent would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeletePreviewRecipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // Matches descendants of the root, never the root view itself.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_confirm;
      // Checked only after tv_cancel was found, so a message naming tv_delete_confirm means
      // tv_cancel exists.
      TextView tvDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConfirm == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new LayoutDeletePreviewRecipeBinding((LinearLayout) rootView, tvCancel,
          tvDeleteConfirm);
    }
    // Example: missing tv_delete_confirm leaves id at R.id.tv_delete_confirm, whose resource name
    // is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
