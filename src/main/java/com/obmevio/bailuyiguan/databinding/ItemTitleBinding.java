/*
 * Binds the item_title layout: a LinearLayout root holding a TextView for a new-patient count and
 * a plain View called view30. inflate builds the views and passes them to bind. bind resolves both
 * children by id or throws naming the missing one.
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
 * A view binding for the layout of item_title
 */
public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewPatientCount;

  /**
   * A plain View, so any view class with id view_30 is accepted; bind checks only that it is
   * present.
   */
  @NonNull
  public final View view30;

  private ItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewPatientCount, @NonNull View view30) {
    this.rootView = rootView;
    this.tvNewPatientCount = tvNewPatientCount;
    this.view30 = view30;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-specific layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Params come from parent while attaching is deferred to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // tv_new_patient_count is searched first, so when both children are missing the exception
    // names it rather than view_30.
    missingId: {
      id = R.id.tv_new_patient_count;
      TextView tvNewPatientCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPatientCount == null) {
        break missingId;
      }

      id = R.id.view_30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemTitleBinding((LinearLayout) rootView, tvNewPatientCount, view30);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
