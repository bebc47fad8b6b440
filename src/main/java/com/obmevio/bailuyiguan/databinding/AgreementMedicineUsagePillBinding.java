/*
 * Wraps the agreement_medicine_usage_pill layout in an object holding its LinearLayout root and
 * four TextViews, each found once so callers can set their text without searching the tree again.
 * Both inflate overloads build the view tree and pass it to bind. bind can also be called directly
 * on a tree inflated elsewhere. It resolves each child by id in a fixed order and throws if any is
 * absent, so an instance only exists when all four views were found.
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

public final class AgreementMedicineUsagePillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDosagePerday;

  @NonNull
  public final TextView tvDoseStandard;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalDose;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AgreementMedicineUsagePillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDosagePerday, @NonNull TextView tvDoseStandard,
      @NonNull TextView tvTotalDays, @NonNull TextView tvTotalDose) {
    this.rootView = rootView;
    this.tvDosagePerday = tvDosagePerday;
    this.tvDoseStandard = tvDoseStandard;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalDose = tvTotalDose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementMedicineUsagePillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementMedicineUsagePillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the add is done below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.agreement_medicine_usage_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementMedicineUsagePillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup that returns null breaks out with id still holding that view's id, so the
    // views after it are never searched.
    missingId: {
      id = R.id.tv_dosage_perday;
      TextView tvDosagePerday = ViewBindings.findChildViewById(rootView, id);
      if (tvDosagePerday == null) {
        break missingId;
      }

      id = R.id.tv_dose_standard;
      TextView tvDoseStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvDoseStandard == null) {
        break missingId;
      }

      id = R.id.tv_total_days;
      TextView tvTotalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDays == null) {
        break missingId;
      }

      id = R.id.tv_total_dose;
      TextView tvTotalDose = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDose == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new AgreementMedicineUsagePillBinding((LinearLayout) rootView, tvDosagePerday,
          tvDoseStandard, tvTotalDays, tvTotalDose);
    }
    // If tv_total_days were the missing one, this gives its full name of the form
    // package:id/tv_total_days, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
