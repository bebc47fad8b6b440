/*
 * Holds typed references to the content_replace_medicines layout: a root LinearLayout and four
 * TextViews. Either inflate overload inflates the layout and returns bind's result, and bind can
 * also wrap a tree built elsewhere. It looks up tv_cancel, tv_confirm, tv_lack_medicines and
 * tv_replace_medicines in that order and throws a NullPointerException naming the first missing
 * one, so no field of a returned binding is null.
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

public final class ContentReplaceMedicinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLackMedicines;

  @NonNull
  public final TextView tvReplaceMedicines;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ContentReplaceMedicinesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvLackMedicines,
      @NonNull TextView tvReplaceMedicines) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLackMedicines = tvLackMedicines;
    this.tvReplaceMedicines = tvReplaceMedicines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReplaceMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from its XML attributes; set them
    // when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReplaceMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself comes back; attaching is left to addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_replace_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReplaceMedicinesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lack_medicines;
      TextView tvLackMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvLackMedicines == null) {
        break missingId;
      }

      id = R.id.tv_replace_medicines;
      TextView tvReplaceMedicines = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMedicines == null) {
        break missingId;
      }

      return new ContentReplaceMedicinesBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvLackMedicines, tvReplaceMedicines);
    }
    // If tv_cancel and tv_confirm are found but tv_lack_medicines is not, id holds
    // R.id.tv_lack_medicines here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
