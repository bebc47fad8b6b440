/*
 * Binds the item_doctor_service_money_setting layout, a RelativeLayout root with one TextView.
 * inflate always passes through bind, which finds that TextView by ID and builds the instance. If
 * the TextView is absent, bind throws a NullPointerException that names the ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemDoctorServiceMoneySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDoctorServiceMoneyAmount;

  private ItemDoctorServiceMoneySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDoctorServiceMoneyAmount) {
    this.rootView = rootView;
    this.tvDoctorServiceMoneyAmount = tvDoctorServiceMoneyAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorServiceMoneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorServiceMoneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A requested attach is done afterwards with parent.addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_doctor_service_money_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorServiceMoneySettingBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only mean tv_doctor_service_money_amount is missing, and
    // id already holds that ID.
    missingId: {
      id = R.id.tv_doctor_service_money_amount;
      TextView tvDoctorServiceMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorServiceMoneyAmount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemDoctorServiceMoneySettingBinding((RelativeLayout) rootView,
          tvDoctorServiceMoneyAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
