/*
 * Binds the particles usage layout to typed fields, using the same four TextView ids and lookup
 * order as the normal usage binding but inflating a different layout resource. inflate creates the
 * view tree and passes the root to bind. bind either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find.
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

public final class AgreementMedicineUsageParticlesBinding implements ViewBinding {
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

  private AgreementMedicineUsageParticlesBinding(@NonNull LinearLayout rootView,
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
  public static AgreementMedicineUsageParticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent to take layout params from,
    // and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementMedicineUsageParticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_medicine_usage_particles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementMedicineUsageParticlesBinding bind(@NonNull View rootView) {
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

      // Reached only after the first three lookups succeed. If tv_total_dose alone is missing, the
      // thrown message ends with id/tv_total_dose.
      id = R.id.tv_total_dose;
      TextView tvTotalDose = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDose == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the layout root is not a LinearLayout.
      return new AgreementMedicineUsageParticlesBinding((LinearLayout) rootView, tvDailyDays,
          tvDosagePerday, tvDoseStandard, tvTotalDose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
