/*
 * Binds the item_chnpatent_medicine_method layout, three text views under a LinearLayout root, to
 * typed fields. bind looks up tv_method_code, tv_method_dose and tv_method_order in that order and
 * builds the binding only when all three exist. inflate only creates the tree first and then
 * delegates to bind.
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

public final class ItemChnpatentMedicineMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMethodCode;

  @NonNull
  public final TextView tvMethodDose;

  @NonNull
  public final TextView tvMethodOrder;

  /**
   * All three views were found and null-checked in bind before this is called.
   */
  private ItemChnpatentMedicineMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMethodCode, @NonNull TextView tvMethodDose,
      @NonNull TextView tvMethodOrder) {
    this.rootView = rootView;
    this.tvMethodCode = tvMethodCode;
    this.tvMethodDose = tvMethodDose;
    this.tvMethodOrder = tvMethodOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChnpatentMedicineMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChnpatentMedicineMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's root, which bind needs; a given parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_chnpatent_medicine_method, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChnpatentMedicineMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_method_code;
      TextView tvMethodCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodCode == null) {
        break missingId;
      }

      id = R.id.tv_method_dose;
      TextView tvMethodDose = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodDose == null) {
        break missingId;
      }

      id = R.id.tv_method_order;
      TextView tvMethodOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodOrder == null) {
        break missingId;
      }

      // The LinearLayout cast is not covered by the lookups and throws ClassCastException for
      // another root type.
      return new ItemChnpatentMedicineMethodBinding((LinearLayout) rootView, tvMethodCode,
          tvMethodDose, tvMethodOrder);
    }
    // For example, if tv_method_order is missing, the first two lookups succeed and id still holds
    // R.id.tv_method_order, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
