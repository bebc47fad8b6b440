/*
 * Binds the item_replace_medicine_v3 layout, whose root is itself the only view, a TextView; bind
 * exposes that one view both through getRoot and as tvMedicineName.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * A generated class for view binding.
 */
public final class ItemReplaceMedicineV3Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same reference as rootView, so text or styling set here applies to the whole item.
   */
  @NonNull
  public final TextView tvMedicineName;

  private ItemReplaceMedicineV3Binding(@NonNull TextView rootView,
      @NonNull TextView tvMedicineName) {
    this.rootView = rootView;
    this.tvMedicineName = tvMedicineName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceMedicineV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceMedicineV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replace_medicine_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceMedicineV3Binding bind(@NonNull View rootView) {
    // Explicit guard: without it the casts below would let null through and build a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the layout has no children; the cast throws ClassCastException
    // if the root is not a TextView.
    TextView tvMedicineName = (TextView) rootView;

    return new ItemReplaceMedicineV3Binding((TextView) rootView, tvMedicineName);
  }
}
