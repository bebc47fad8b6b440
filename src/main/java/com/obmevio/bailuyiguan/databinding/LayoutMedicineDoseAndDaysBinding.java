/*
 * Binds the layout_medicine_dose_and_days layout, a RelativeLayout root holding one RecyclerView,
 * to typed final fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which also takes a view inflated elsewhere and builds an instance only once the RecyclerView is
 * found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutMedicineDoseAndDaysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMedicineDoseAndDays;

  private LayoutMedicineDoseAndDaysBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMedicineDoseAndDays) {
    this.rootView = rootView;
    this.rvMedicineDoseAndDays = rvMedicineDoseAndDays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedicineDoseAndDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedicineDoseAndDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_medicine_dose_and_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedicineDoseAndDaysBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_medicine_dose_and_days;
      RecyclerView rvMedicineDoseAndDays = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineDoseAndDays == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutMedicineDoseAndDaysBinding((RelativeLayout) rootView,
          rvMedicineDoseAndDays);
    }
    // With a single lookup, id here is always R.id.rv_medicine_dose_and_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
