/*
 * Binds the content_lack_medicine layout, a LinearLayout root holding a RecyclerView and a name
 * text view. The inflate overloads inflate the layout and call bind. bind checks both children by
 * id, throws naming the first that is missing, and otherwise returns a binding with fixed
 * references. The RecyclerView is returned as found; any adapter or layout manager must be set by
 * the caller.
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

public final class ContentLackMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLackMedicine;

  @NonNull
  public final TextView tvLackMedicineName;

  /**
   * Private, so bind is the only path to an instance, and only after both lookups return non-null.
   */
  private ContentLackMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLackMedicine, @NonNull TextView tvLackMedicineName) {
    this.rootView = rootView;
    this.rvLackMedicine = rvLackMedicine;
    this.tvLackMedicineName = tvLackMedicineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLackMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLackMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.content_lack_medicine, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLackMedicineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // rv_lack_medicine is checked first, so it is the one reported when both views are absent.
      id = R.id.rv_lack_medicine;
      RecyclerView rvLackMedicine = ViewBindings.findChildViewById(rootView, id);
      if (rvLackMedicine == null) {
        break missingId;
      }

      id = R.id.tv_lack_medicine_name;
      TextView tvLackMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLackMedicineName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentLackMedicineBinding((LinearLayout) rootView, rvLackMedicine,
          tvLackMedicineName);
    }
    // Converts the failing id into its package:type/entry name, for example
    // ":id/tv_lack_medicine_name", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
