/*
 * Gives typed access to the content_replace_recipe_medicines layout, a root LinearLayout with four
 * TextViews. Both inflate overloads inflate that layout and end in bind, which may also be called
 * on an already inflated tree. bind checks each child by ID in a fixed order and throws a
 * NullPointerException naming the first one missing, so the private constructor only ever receives
 * non-null views.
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

public final class ContentReplaceRecipeMedicinesBinding implements ViewBinding {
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

  private ContentReplaceRecipeMedicinesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvLackMedicines,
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
  public static ContentReplaceRecipeMedicinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are dropped and
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReplaceRecipeMedicinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this returns the layout root. parent, if any, only supplies
    // LayoutParams, and attaching is done below by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_replace_recipe_medicines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReplaceRecipeMedicinesBinding bind(@NonNull View rootView) {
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ContentReplaceRecipeMedicinesBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvLackMedicines, tvReplaceMedicines);
    }
    // id was set just before the failing lookup: if tv_cancel, tv_confirm and tv_lack_medicines
    // are found but tv_replace_medicines is absent, the message names tv_replace_medicines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
