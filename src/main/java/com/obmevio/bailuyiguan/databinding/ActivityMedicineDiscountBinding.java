/*
 * Binds the activity_medicine_discount layout, rooted in a LinearLayout, to three typed children:
 * an AppSwitch, a RelativeLayout and a TextView. Both inflate overloads inflate without attaching
 * and then call bind. bind looks up each id in order, throwing a NullPointerException with the
 * first missing id's resource name; otherwise it passes all three to the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppSwitch;

public final class ActivityMedicineDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view under appsw_medicine_discount to AppSwitch, so a view of another class
   * there throws ClassCastException during binding.
   */
  @NonNull
  public final AppSwitch appswMedicineDiscount;

  /**
   * A RelativeLayout child distinct from the LinearLayout root; both types appear in this binding.
   */
  @NonNull
  public final RelativeLayout rlDiscountSelector;

  @NonNull
  public final TextView tvSetMedicineDiscount;

  private ActivityMedicineDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppSwitch appswMedicineDiscount, @NonNull RelativeLayout rlDiscountSelector,
      @NonNull TextView tvSetMedicineDiscount) {
    this.rootView = rootView;
    this.appswMedicineDiscount = appswMedicineDiscount;
    this.rlDiscountSelector = rlDiscountSelector;
    this.tvSetMedicineDiscount = tvSetMedicineDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_medicine_discount, parent, false);
    // Only in this branch is parent dereferenced, so a null parent needs attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, with id set before each. If the switch is found but
    // rl_discount_selector is not, the break exits with that id, tv_set_medicine_discount is
    // skipped, and the exception names rl_discount_selector.
    missingId: {
      id = R.id.appsw_medicine_discount;
      AppSwitch appswMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (appswMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.rl_discount_selector;
      RelativeLayout rlDiscountSelector = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountSelector == null) {
        break missingId;
      }

      id = R.id.tv_set_medicine_discount;
      TextView tvSetMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMedicineDiscount == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the root cast requires the layout to start with
      // a LinearLayout.
      return new ActivityMedicineDiscountBinding((LinearLayout) rootView, appswMedicineDiscount,
          rlDiscountSelector, tvSetMedicineDiscount);
    }
    // getResourceName gives the failing id's full name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
