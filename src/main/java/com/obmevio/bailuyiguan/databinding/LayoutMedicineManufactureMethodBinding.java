/*
 * Binds a LinearLayout-rooted layout with a RecyclerView and a text view, each resolved by id. The
 * inflate overloads inflate detached, optionally attach through addView, and pass the result to
 * bind. bind builds the object only after both lookups succeed.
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

public final class LayoutMedicineManufactureMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; the caller must attach an adapter before any list content
   * appears.
   */
  @NonNull
  public final RecyclerView rvMedicineManufactureMethod;

  @NonNull
  public final TextView tvReplaceMedicine;

  private LayoutMedicineManufactureMethodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMedicineManufactureMethod, @NonNull TextView tvReplaceMedicine) {
    this.rootView = rootView;
    this.rvMedicineManufactureMethod = rvMedicineManufactureMethod;
    this.tvReplaceMedicine = tvReplaceMedicine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutMedicineManufactureMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params during inflation. Attaching is done by
   * addView and fails with a NullPointerException if attachToParent is true but parent is null.
   */
  @NonNull
  public static LayoutMedicineManufactureMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_medicine_manufacture_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the RecyclerView first and the text view second; the first id not found is the only
   * one named in the exception.
   */
  @NonNull
  public static LayoutMedicineManufactureMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_medicine_manufacture_method;
      RecyclerView rvMedicineManufactureMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineManufactureMethod == null) {
        break missingId;
      }

      id = R.id.tv_replace_medicine;
      TextView tvReplaceMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceMedicine == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed and throws ClassCastException for a root of
      // any other type.
      return new LayoutMedicineManufactureMethodBinding((LinearLayout) rootView,
          rvMedicineManufactureMethod, tvReplaceMedicine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
