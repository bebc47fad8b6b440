/*
 * Holds typed references to the content_replace_medicines_v3 layout: a RecyclerView and two
 * TextViews under a LinearLayout root. inflate builds the view tree and passes its root to bind.
 * bind finds the three children by id and either returns a fully populated binding or throws,
 * naming the first missing view.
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

public final class ContentReplaceMedicinesV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReplaceMedicines;

  @NonNull
  public final TextView tvCancelReplace;

  @NonNull
  public final TextView tvConfirmReplace;

  /**
   * Private, so instances come only from bind after all three lookups succeeded.
   */
  private ContentReplaceMedicinesV3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReplaceMedicines, @NonNull TextView tvCancelReplace,
      @NonNull TextView tvConfirmReplace) {
    this.rootView = rootView;
    this.rvReplaceMedicines = rvReplaceMedicines;
    this.tvCancelReplace = tvCancelReplace;
    this.tvConfirmReplace = tvConfirmReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReplaceMedicinesV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false, so the inflater returns the layout root instead of the parent. The
   * root is added afterwards when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ContentReplaceMedicinesV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_replace_medicines_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rv_replace_medicines, tv_cancel_replace and tv_confirm_replace in that order. If the
   * RecyclerView is missing, the search ends there and the text views are not checked.
   */
  @NonNull
  public static ContentReplaceMedicinesV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_replace_medicines;
      RecyclerView rvReplaceMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvReplaceMedicines == null) {
        break missingId;
      }

      id = R.id.tv_cancel_replace;
      TextView tvCancelReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReplace == null) {
        break missingId;
      }

      id = R.id.tv_confirm_replace;
      TextView tvConfirmReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReplace == null) {
        break missingId;
      }

      // Casts the incoming view to LinearLayout, so a root of another class fails with
      // ClassCastException even when all three children exist.
      return new ContentReplaceMedicinesV3Binding((LinearLayout) rootView, rvReplaceMedicines,
          tvCancelReplace, tvConfirmReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
