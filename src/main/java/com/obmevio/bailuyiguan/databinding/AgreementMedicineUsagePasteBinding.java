/*
 * Binds the paste usage layout, a LinearLayout holding three TextViews. Two of their ids are
 * shared with the other usage bindings, and tv_total_days takes the place of the daily and total
 * dose views. Construction goes only through bind, reached directly or via inflate, and requires
 * all three views to be present.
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

public final class AgreementMedicineUsagePasteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers write to these views directly; the binding holds no state besides
   * the root and the three references.
   */
  @NonNull
  public final TextView tvDosagePerday;

  @NonNull
  public final TextView tvDoseStandard;

  @NonNull
  public final TextView tvTotalDays;

  private AgreementMedicineUsagePasteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDosagePerday, @NonNull TextView tvDoseStandard,
      @NonNull TextView tvTotalDays) {
    this.rootView = rootView;
    this.tvDosagePerday = tvDosagePerday;
    this.tvDoseStandard = tvDoseStandard;
    this.tvTotalDays = tvTotalDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementMedicineUsagePasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementMedicineUsagePasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_medicine_usage_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementMedicineUsagePasteBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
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

      return new AgreementMedicineUsagePasteBinding((LinearLayout) rootView, tvDosagePerday,
          tvDoseStandard, tvTotalDays);
    }
    // getResourceName turns the int id back into its full resource name. It throws
    // Resources.NotFoundException itself if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
