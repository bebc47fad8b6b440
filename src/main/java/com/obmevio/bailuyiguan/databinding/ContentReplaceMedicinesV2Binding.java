/*
 * Wraps the content_replace_medicines_v2 layout: a root LinearLayout with a RecyclerView and two
 * TextViews. inflate produces the view tree and passes its root to bind. bind finds the children
 * by ID and either builds the binding or throws a NullPointerException that names the first ID not
 * found. getRoot returns the root for placement in a container.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentReplaceMedicinesV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReplaceMedicines;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmReplace;

  private ContentReplaceMedicinesV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReplaceMedicines, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirmReplace) {
    this.rootView = rootView;
    this.rvReplaceMedicines = rvReplaceMedicines;
    this.tvCancel = tvCancel;
    this.tvConfirmReplace = tvConfirmReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReplaceMedicinesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReplaceMedicinesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, since attachToRoot is false; a true attachToParent is
    // honoured by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_replace_medicines_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReplaceMedicinesV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if it and tv_cancel are both missing, the error
      // names rv_replace_medicines.
      id = R.id.rv_replace_medicines;
      RecyclerView rvReplaceMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvReplaceMedicines == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_replace;
      TextView tvConfirmReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReplace == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ContentReplaceMedicinesV2Binding((LinearLayout) rootView, rvReplaceMedicines,
          tvCancel, tvConfirmReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
