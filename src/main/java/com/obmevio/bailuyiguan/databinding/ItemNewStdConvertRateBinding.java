/*
 * Binds the item_new_std_convert_rate layout to typed final fields: two ImageViews and two
 * TextViews under a LinearLayout root. Both inflate overloads inflate the layout and pass the root
 * to bind, which also takes a view inflated elsewhere. bind looks up the four children in a fixed
 * order and only then calls the private constructor, so a returned instance has no null field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemNewStdConvertRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDecreaseRate;

  @NonNull
  public final ImageView ivIncreaseRate;

  @NonNull
  public final TextView tvMedicineCategory;

  @NonNull
  public final TextView tvRateValue;

  private ItemNewStdConvertRateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDecreaseRate, @NonNull ImageView ivIncreaseRate,
      @NonNull TextView tvMedicineCategory, @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.ivDecreaseRate = ivDecreaseRate;
    this.ivIncreaseRate = ivIncreaseRate;
    this.tvMedicineCategory = tvMedicineCategory;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot(), and the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ItemNewStdConvertRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewStdConvertRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only supplies layout params. addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_std_convert_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewStdConvertRateBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // The lookup order is iv_decrease_rate, iv_increase_rate, tv_medicine_category, tv_rate_value.
    // If the first ImageView is present but every later view is absent, only iv_increase_rate is
    // reported.
    missingId: {
      id = R.id.iv_decrease_rate;
      ImageView ivDecreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseRate == null) {
        break missingId;
      }

      id = R.id.iv_increase_rate;
      ImageView ivIncreaseRate = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseRate == null) {
        break missingId;
      }

      id = R.id.tv_medicine_category;
      TextView tvMedicineCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineCategory == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemNewStdConvertRateBinding((LinearLayout) rootView, ivDecreaseRate,
          ivIncreaseRate, tvMedicineCategory, tvRateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
