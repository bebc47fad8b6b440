/*
 * Binds an item_single_medicine_details row and exposes its four text views as final fields on a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves each child
 * by id and throws on the first one absent, so a returned binding always has all four fields set.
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

/**
 * A view binding for the layout of item_single_medicine_details
 */
public final class ItemSingleMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedicineDoseAndUnit;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePrice;

  @NonNull
  public final TextView tvMedicineTotalPrice;

  /**
   * Reachable only from bind, after all four lookups have returned non-null views.
   */
  private ItemSingleMedicineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMedicineDoseAndUnit, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicinePrice, @NonNull TextView tvMedicineTotalPrice) {
    this.rootView = rootView;
    this.tvMedicineDoseAndUnit = tvMedicineDoseAndUnit;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePrice = tvMedicinePrice;
    this.tvMedicineTotalPrice = tvMedicineTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here defers attaching: params are computed for parent, and addView runs only when
    // asked. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_single_medicine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleMedicineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run dose-and-unit, name, price, then total price; that order decides which id the
    // exception names when several are missing.
    missingId: {
      id = R.id.tv_medicine_dose_and_unit;
      TextView tvMedicineDoseAndUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDoseAndUnit == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_price;
      TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePrice == null) {
        break missingId;
      }

      id = R.id.tv_medicine_total_price;
      TextView tvMedicineTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineTotalPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ItemSingleMedicineDetailsBinding((LinearLayout) rootView, tvMedicineDoseAndUnit,
          tvMedicineName, tvMedicinePrice, tvMedicineTotalPrice);
    }
    // Reached only through a break, at which point id still holds the id that findChildViewById
    // could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
