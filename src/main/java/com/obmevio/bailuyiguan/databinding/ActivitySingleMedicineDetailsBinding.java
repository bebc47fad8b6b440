/*
 * Wraps the views of the single-medicine-details layout. inflate builds the view tree, and bind
 * looks up a RecyclerView and two TextViews by ID and returns one object holding them, or fails
 * naming the first ID it could not find.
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

/**
 * Instances come only from bind, so every public view field is non-null once an instance is
 * returned.
 */
public final class ActivitySingleMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMedicineDetails;

  @NonNull
  public final TextView tvMedicineNum;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivitySingleMedicineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMedicineDetails, @NonNull TextView tvMedicineNum,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.rvMedicineDetails = rvMedicineDetails;
    this.tvMedicineNum = tvMedicineNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attaching stays under the caller's
    // flag; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_medicine_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleMedicineDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found, and the code after the block names it.
    missingId: {
      id = R.id.rv_medicine_details;
      RecyclerView rvMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineDetails == null) {
        break missingId;
      }

      id = R.id.tv_medicine_num;
      TextView tvMedicineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySingleMedicineDetailsBinding((LinearLayout) rootView, rvMedicineDetails,
          tvMedicineNum, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
