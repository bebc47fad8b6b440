/*
 * Holds typed references to the four TextViews of the item_today_patient_by_scanning layout, under
 * a ConstraintLayout root. The inflate overloads build the layout and hand its root to bind. bind
 * checks each view in declaration order and either returns a complete holder or throws on the
 * first view it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemTodayPatientByScanningBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach or reuse this view, while the public fields point at views
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInquiryMedicineNum;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  @NonNull
  public final TextView tvRecipeStatus;

  /**
   * Called only from bind, after every argument has been checked non-null.
   */
  private ItemTodayPatientByScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInquiryMedicineNum, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSexAge, @NonNull TextView tvRecipeStatus) {
    this.rootView = rootView;
    this.tvInquiryMedicineNum = tvInquiryMedicineNum;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
    this.tvRecipeStatus = tvRecipeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayPatientByScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayPatientByScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater always returns the inflated root
    // rather than parent; attachment, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_today_patient_by_scanning, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayPatientByScanningBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_inquiry_medicine_num;
      TextView tvInquiryMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_age;
      TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexAge == null) {
        break missingId;
      }

      id = R.id.tv_recipe_status;
      TextView tvRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would fail
      // here with ClassCastException after all four views were found.
      return new ItemTodayPatientByScanningBinding((ConstraintLayout) rootView,
          tvInquiryMedicineNum, tvPatientName, tvPatientSexAge, tvRecipeStatus);
    }
    // Example: if only tv_recipe_status is missing, the first three lookups succeed and id still
    // holds R.id.tv_recipe_status, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
