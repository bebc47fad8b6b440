/*
 * Binds a LinearLayout-rooted layout that holds a RecyclerView and a text view, each found by id.
 * Both inflate paths end in bind. bind requires both ids beneath the root and throws, naming the
 * first one missing, if either is absent.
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

public final class LayoutMedicineDiscountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is bound; no adapter is attached here, so callers must supply one before
   * any items can show.
   */
  @NonNull
  public final RecyclerView rvMedicineDiscountSetting;

  @NonNull
  public final TextView tvDismissDialog;

  private LayoutMedicineDiscountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMedicineDiscountSetting, @NonNull TextView tvDismissDialog) {
    this.rootView = rootView;
    this.rvMedicineDiscountSetting = rvMedicineDiscountSetting;
    this.tvDismissDialog = tvDismissDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent supplying layout params.
   */
  @NonNull
  public static LayoutMedicineDiscountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; addView does it, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static LayoutMedicineDiscountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_medicine_discount_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_medicine_discount_setting before tv_dismiss_dialog, so if both are absent only the
   * first is named in the exception.
   */
  @NonNull
  public static LayoutMedicineDiscountSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_medicine_discount_setting;
      RecyclerView rvMedicineDiscountSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineDiscountSetting == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_dialog;
      TextView tvDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissDialog == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even though both
      // children were found.
      return new LayoutMedicineDiscountSettingBinding((LinearLayout) rootView,
          rvMedicineDiscountSetting, tvDismissDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
