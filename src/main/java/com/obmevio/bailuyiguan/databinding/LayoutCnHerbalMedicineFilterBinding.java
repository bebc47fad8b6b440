/*
 * Binds the layout_cn_herbal_medicine_filter layout, whose LinearLayout root holds a FrameLayout
 * container and a TextView. Only these two child views are exposed; anything placed inside
 * flFilterContainer is reached through that field, not through this class. Both inflate overloads
 * end in bind, which checks flFilterContainer first and tvConfirmSelection second and throws if
 * either id is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutCnHerbalMedicineFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by fl_filter_container. If the layout makes this view a type that is not a FrameLayout,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flFilterContainer;

  @NonNull
  public final TextView tvConfirmSelection;

  private LayoutCnHerbalMedicineFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFilterContainer, @NonNull TextView tvConfirmSelection) {
    this.rootView = rootView;
    this.flFilterContainer = flFilterContainer;
    this.tvConfirmSelection = tvConfirmSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as this layout's root.
    // attachToParent true then adds it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_cn_herbal_medicine_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCnHerbalMedicineFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_filter_container;
      FrameLayout flFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFilterContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm_selection;
      TextView tvConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSelection == null) {
        break missingId;
      }

      return new LayoutCnHerbalMedicineFilterBinding((LinearLayout) rootView, flFilterContainer,
          tvConfirmSelection);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null: either
    // fl_filter_container or tv_confirm_selection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
