/*
 * Binds layout item_available_pharmacy, a LinearLayout with two TextViews, to typed fields.
 * inflate produces the root and calls bind, which finds both children by id and builds the
 * instance, or throws if either is missing.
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

public final class ItemAvailablePharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPharmacyName;

  @NonNull
  public final TextView tvPharmacyPrice;

  private ItemAvailablePharmacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPharmacyName, @NonNull TextView tvPharmacyPrice) {
    this.rootView = rootView;
    this.tvPharmacyName = tvPharmacyName;
    this.tvPharmacyPrice = tvPharmacyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailablePharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailablePharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, even with a parent, keeps the returned view the layout root, so bind
    // receives the LinearLayout. The parent only supplies layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.item_available_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailablePharmacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first absent view.
    // tv_pharmacy_name is checked first, so if both are missing the message names it and not
    // tv_pharmacy_price.
    missingId: {
      id = R.id.tv_pharmacy_name;
      TextView tvPharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyName == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_price;
      TextView tvPharmacyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemAvailablePharmacyBinding((LinearLayout) rootView, tvPharmacyName,
          tvPharmacyPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
