/*
 * Binds the doctor service money setting layout: a LinearLayout root holding a RecyclerView and a
 * dismiss TextView. inflate defers attaching and ends in bind. bind finds both children by ID in
 * order and throws NullPointerException for the first one that is absent.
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

public final class LayoutDoctorServiceMoneySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDoctorServiceMoneySetting;

  @NonNull
  public final TextView tvDismissDialog;

  /**
   * Stores views that bind has already found; nothing here rechecks them.
   */
  private LayoutDoctorServiceMoneySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDoctorServiceMoneySetting, @NonNull TextView tvDismissDialog) {
    this.rootView = rootView;
    this.rvDoctorServiceMoneySetting = rvDoctorServiceMoneySetting;
    this.tvDismissDialog = tvDismissDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorServiceMoneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorServiceMoneySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; when attachToParent is true, addView
    // attaches instead, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_doctor_service_money_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorServiceMoneySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is checked first, so if both views are missing the error names
    // rv_doctor_service_money_setting, not tv_dismiss_dialog.
    missingId: {
      id = R.id.rv_doctor_service_money_setting;
      RecyclerView rvDoctorServiceMoneySetting = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorServiceMoneySetting == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_dialog;
      TextView tvDismissDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissDialog == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout.
      return new LayoutDoctorServiceMoneySettingBinding((LinearLayout) rootView,
          rvDoctorServiceMoneySetting, tvDismissDialog);
    }
    // The message is the fixed text followed by the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
