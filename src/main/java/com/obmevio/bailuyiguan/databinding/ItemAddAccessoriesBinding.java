/*
 * Binds the item_add_accessories layout, exposing its root LinearLayout, an ImageButton and a
 * TextView. inflate produces the root and forwards it to bind, which looks up the two child views
 * by ID and takes the LinearLayout field directly from the root. The same LinearLayout object
 * therefore backs both getRoot and llAddAccessories.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAddAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ivbAccessoriesAdd;

  @NonNull
  public final LinearLayout llAddAccessories;

  @NonNull
  public final TextView tvEditingHerbsName;

  private ItemAddAccessoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ivbAccessoriesAdd, @NonNull LinearLayout llAddAccessories,
      @NonNull TextView tvEditingHerbsName) {
    this.rootView = rootView;
    this.ivbAccessoriesAdd = ivbAccessoriesAdd;
    this.llAddAccessories = llAddAccessories;
    this.tvEditingHerbsName = tvEditingHerbsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_add_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAccessoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error message: the ImageButton is checked first, then
      // tv_editing_herbs_name, and only the first absent one is reported.
      id = R.id.ivb_accessories_add;
      ImageButton ivbAccessoriesAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivbAccessoriesAdd == null) {
        break missingId;
      }

      // llAddAccessories is the root view itself, so no lookup happens and id keeps the value
      // R.id.ivb_accessories_add. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llAddAccessories = (LinearLayout) rootView;

      id = R.id.tv_editing_herbs_name;
      TextView tvEditingHerbsName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditingHerbsName == null) {
        break missingId;
      }

      return new ItemAddAccessoriesBinding((LinearLayout) rootView, ivbAccessoriesAdd,
          llAddAccessories, tvEditingHerbsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
