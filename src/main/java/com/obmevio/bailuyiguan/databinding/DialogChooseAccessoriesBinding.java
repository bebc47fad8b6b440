/*
 * Binds a nested LinearLayout and an add-action TextView of the dialog_choose_accessories layout,
 * under a LinearLayout root. inflate creates the tree and passes it to bind, which looks up both
 * ids and throws on the first one absent, so an instance exists only when both are present.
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

public final class DialogChooseAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found below the root by id, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llChooseAccessories;

  @NonNull
  public final TextView tvAddAccessories;

  private DialogChooseAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChooseAccessories, @NonNull TextView tvAddAccessories) {
    this.rootView = rootView;
    this.llChooseAccessories = llChooseAccessories;
    this.tvAddAccessories = tvAddAccessories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the view is added by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAccessoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names ll_choose_accessories.
      id = R.id.ll_choose_accessories;
      LinearLayout llChooseAccessories = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAccessories == null) {
        break missingId;
      }

      id = R.id.tv_add_accessories;
      TextView tvAddAccessories = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccessories == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new DialogChooseAccessoriesBinding((LinearLayout) rootView, llChooseAccessories,
          tvAddAccessories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
