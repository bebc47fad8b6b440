/*
 * Binds the header_sel_recipe_type layout, a LinearLayout root with two ImageTextView children and
 * a TextView. inflate creates the tree and hands the root to bind. bind resolves the children by
 * id and builds the binding, or throws for the first one missing.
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
import com.obmevio.bailuyiguan.ui.ImageTextView;

public final class HeaderSelRecipeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView itvAllMedicineAvailable;

  @NonNull
  public final ImageTextView itvDjDeliverable;

  @NonNull
  public final TextView tvPharmacyType;

  private HeaderSelRecipeTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView itvAllMedicineAvailable, @NonNull ImageTextView itvDjDeliverable,
      @NonNull TextView tvPharmacyType) {
    this.rootView = rootView;
    this.itvAllMedicineAvailable = itvAllMedicineAvailable;
    this.itvDjDeliverable = itvDjDeliverable;
    this.tvPharmacyType = tvPharmacyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSelRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSelRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached below only when asked.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.header_sel_recipe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSelRecipeTypeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss. If itv_all_medicine_available is found but
      // itv_dj_deliverable is not, id holds R.id.itv_dj_deliverable and tv_pharmacy_type is never
      // searched.
      id = R.id.itv_all_medicine_available;
      // The lookup's generic result is cast to the declared type on assignment. A view with this
      // id that is not an ImageTextView therefore throws ClassCastException rather than giving
      // null.
      ImageTextView itvAllMedicineAvailable = ViewBindings.findChildViewById(rootView, id);
      if (itvAllMedicineAvailable == null) {
        break missingId;
      }

      id = R.id.itv_dj_deliverable;
      ImageTextView itvDjDeliverable = ViewBindings.findChildViewById(rootView, id);
      if (itvDjDeliverable == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_type;
      TextView tvPharmacyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyType == null) {
        break missingId;
      }

      return new HeaderSelRecipeTypeBinding((LinearLayout) rootView, itvAllMedicineAvailable,
          itvDjDeliverable, tvPharmacyType);
    }
    // Reached only after a break, with id on the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
