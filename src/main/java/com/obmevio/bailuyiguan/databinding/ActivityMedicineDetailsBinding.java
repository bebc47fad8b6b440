/*
 * Binds the activity_medicine_details layout to its LinearLayout root plus an AppTitlebar, a
 * RecyclerView and a TextView. inflate creates the tree without attaching it, optionally adds it
 * to a parent, then passes it to bind. bind resolves the three ids in order and throws on the
 * first one absent, so every public field of a returned binding is non-null.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityMedicineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view found under app_titlebar to AppTitlebar, so that id must belong to this
   * class or a subclass.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final RecyclerView rvMedicineDetails;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityMedicineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull RecyclerView rvMedicineDetails,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.rvMedicineDetails = rvMedicineDetails;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_medicine_details, parent, false);
    // addView is reached only on true, so callers passing a null parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it on the view that was missing. With
    // app_titlebar found and rv_medicine_details absent, tv_total_price is never searched and the
    // message names rv_medicine_details.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_medicine_details;
      RecyclerView rvMedicineDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineDetails == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast ties the layout to a LinearLayout root, the type getRoot returns.
      return new ActivityMedicineDetailsBinding((LinearLayout) rootView, appTitlebar,
          rvMedicineDetails, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
