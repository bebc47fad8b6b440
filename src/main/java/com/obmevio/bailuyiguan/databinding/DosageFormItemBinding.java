/*
 * Wraps the dosage_form_item layout, a LinearLayout root holding a single TextView. inflate builds
 * the tree and passes it to bind, which confirms the TextView exists and stores it with the root.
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

/**
 * 剂型Item
 *
 */
public final class DosageFormItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDosageFormItem;

  private DosageFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDosageFormItem) {
    this.rootView = rootView;
    this.tvDosageFormItem = tvDosageFormItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DosageFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DosageFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params shape the root's size attributes. Without one, the
    // inflater ignores layout_width and layout_height on the root.
    View root = inflater.inflate(R.layout.dosage_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DosageFormItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_dosage_form_item;
      TextView tvDosageFormItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDosageFormItem == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new DosageFormItemBinding((LinearLayout) rootView, tvDosageFormItem);
    }
    // Only one id is checked here, so any failure message names tv_dosage_form_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
