/*
 * Binds the item_turn_type_mobile layout, a LinearLayout root holding a CheckBox and a TextView,
 * to final fields. Whether the layout is inflated or an existing view is passed in, bind checks
 * both children in order. It returns a complete holder, or throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemTurnTypeMobileBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a CheckBox in the layout; the generic lookup casts to this type when assigned.
   */
  @NonNull
  public final CheckBox cbSelectedAvailablePharmacyOfDosage;

  @NonNull
  public final TextView tvAvailablePharmacyNameOfDosage;

  /**
   * Only bind creates instances, so both widget references are always set.
   */
  private ItemTurnTypeMobileBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectedAvailablePharmacyOfDosage,
      @NonNull TextView tvAvailablePharmacyNameOfDosage) {
    this.rootView = rootView;
    this.cbSelectedAvailablePharmacyOfDosage = cbSelectedAvailablePharmacyOfDosage;
    this.tvAvailablePharmacyNameOfDosage = tvAvailablePharmacyNameOfDosage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurnTypeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; any layout params come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurnTypeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root and parent serves
    // only as the source of layout params.
    View root = inflater.inflate(R.layout.item_turn_type_mobile, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurnTypeMobileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cb_selected_available_pharmacy_of_dosage;
      // The CheckBox is looked up first, so if both views are missing, the error names
      // cb_selected_available_pharmacy_of_dosage.
      CheckBox cbSelectedAvailablePharmacyOfDosage = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedAvailablePharmacyOfDosage == null) {
        break missingId;
      }

      id = R.id.tv_available_pharmacy_name_of_dosage;
      TextView tvAvailablePharmacyNameOfDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePharmacyNameOfDosage == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a LinearLayout.
      return new ItemTurnTypeMobileBinding((LinearLayout) rootView,
          cbSelectedAvailablePharmacyOfDosage, tvAvailablePharmacyNameOfDosage);
    }
    // id is assigned just before each lookup, so here it holds the id of the view that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
