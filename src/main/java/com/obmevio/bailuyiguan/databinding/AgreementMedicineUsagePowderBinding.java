/*
 * Binds the agreement_medicine_usage_powder layout to an object exposing its LinearLayout root and
 * four TextViews under the same names the pill binding uses. The inflate overloads create the tree
 * and hand it to bind, which checks the four ids one after another and builds the object only if
 * all exist. A missing view ends in a NullPointerException naming that view's resource instead of
 * a partly filled binding.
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

public final class AgreementMedicineUsagePowderBinding implements ViewBinding {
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
   * Reached only through bind, so none of the stored views can be null.
   */
  private AgreementMedicineUsagePowderBinding(@NonNull LinearLayout rootView,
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
  public static AgreementMedicineUsagePowderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementMedicineUsagePowderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout params; attaching is done
    // separately, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agreement_medicine_usage_powder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementMedicineUsagePowderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order matters only for the error: if both tv_dose_standard and tv_total_dose are missing,
    // the message names tv_dose_standard, since it is checked first.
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new AgreementMedicineUsagePowderBinding((LinearLayout) rootView, tvDosagePerday,
          tvDoseStandard, tvTotalDays, tvTotalDose);
    }
    // Turns the numeric id left by the failed lookup into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
