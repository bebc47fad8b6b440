/*
 * Binds activity_medicine_new_std_convert to six views: two ImageViews, two LinearLayouts and two
 * TextViews under a LinearLayout root. Both inflate overloads build the view tree without
 * attaching it, add it to the parent only when asked, and pass the root to bind. bind runs six
 * lookups in a fixed order inside a labeled block. The first null jumps past the constructor to
 * the throw, so an instance exists only when all six views were found.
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

public final class ActivityMedicineNewStdConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDecreaseRate;

  @NonNull
  public final ImageView ivIncreaseRate;

  @NonNull
  public final LinearLayout llNewStdAutoDecrease;

  @NonNull
  public final LinearLayout llNewStdNotAutoDecrease;

  @NonNull
  public final TextView tvNewStdUserGuide;

  @NonNull
  public final TextView tvRateValue;

  private ActivityMedicineNewStdConvertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDecreaseRate, @NonNull ImageView ivIncreaseRate,
      @NonNull LinearLayout llNewStdAutoDecrease, @NonNull LinearLayout llNewStdNotAutoDecrease,
      @NonNull TextView tvNewStdUserGuide, @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.ivDecreaseRate = ivDecreaseRate;
    this.ivIncreaseRate = ivIncreaseRate;
    this.llNewStdAutoDecrease = llNewStdAutoDecrease;
    this.llNewStdNotAutoDecrease = llNewStdNotAutoDecrease;
    this.tvNewStdUserGuide = tvNewStdUserGuide;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineNewStdConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineNewStdConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the parent supply layout parameters
    // for the root. Attachment is left to the caller's flag.
    View root = inflater.inflate(R.layout.activity_medicine_new_std_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineNewStdConvertBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if only iv_increase_rate and tv_rate_value
      // were absent, the exception would name iv_increase_rate, the second id tried, and
      // tv_rate_value would never be checked.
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

      id = R.id.ll_new_std_auto_decrease;
      LinearLayout llNewStdAutoDecrease = ViewBindings.findChildViewById(rootView, id);
      if (llNewStdAutoDecrease == null) {
        break missingId;
      }

      id = R.id.ll_new_std_not_auto_decrease;
      LinearLayout llNewStdNotAutoDecrease = ViewBindings.findChildViewById(rootView, id);
      if (llNewStdNotAutoDecrease == null) {
        break missingId;
      }

      id = R.id.tv_new_std_user_guide;
      TextView tvNewStdUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStdUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, and several share a type.
      // Swapping the two ImageViews or the two LinearLayouts still compiles but wires each field
      // to the wrong view.
      return new ActivityMedicineNewStdConvertBinding((LinearLayout) rootView, ivDecreaseRate,
          ivIncreaseRate, llNewStdAutoDecrease, llNewStdNotAutoDecrease, tvNewStdUserGuide,
          tvRateValue);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/iv_decrease_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
