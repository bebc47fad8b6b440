/*
 * Binds a layout of four TextViews under a LinearLayout root, all of them required. The class
 * exposes the views but sets no text, so filling them is up to the caller after inflate or bind
 * returns. bind checks the ids in declaration order and builds the binding only when all four
 * exist. Otherwise it throws with the resource name of the first missing id.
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

public final class AgreementMedicineUsageNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyDays;

  @NonNull
  public final TextView tvDosagePerday;

  @NonNull
  public final TextView tvDoseStandard;

  @NonNull
  public final TextView tvTotalDose;

  /**
   * Private, so bind is the only way to build an instance, and bind passes in only views it has
   * checked for null.
   */
  private AgreementMedicineUsageNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDailyDays, @NonNull TextView tvDosagePerday,
      @NonNull TextView tvDoseStandard, @NonNull TextView tvTotalDose) {
    this.rootView = rootView;
    this.tvDailyDays = tvDailyDays;
    this.tvDosagePerday = tvDosagePerday;
    this.tvDoseStandard = tvDoseStandard;
    this.tvTotalDose = tvTotalDose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementMedicineUsageNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementMedicineUsageNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource fixes which views exist. The particles binding looks up the same four
    // ids, but each lookup is scoped to the rootView given to bind, so both layouts can use them.
    View root = inflater.inflate(R.layout.agreement_medicine_usage_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementMedicineUsageNormalBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.tv_daily_days;
      TextView tvDailyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyDays == null) {
        break missingId;
      }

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

      id = R.id.tv_total_dose;
      TextView tvTotalDose = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDose == null) {
        break missingId;
      }

      return new AgreementMedicineUsageNormalBinding((LinearLayout) rootView, tvDailyDays,
          tvDosagePerday, tvDoseStandard, tvTotalDose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
