/*
 * Binds item_income_assign_mode, a LinearLayout root with two TextViews, through an
 * inflate-then-bind path. inflate creates the views and delegates to bind, which looks up both
 * children and only then calls the private constructor. The lookup order, desc before name,
 * decides which id is reported when both are missing.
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

public final class ItemIncomeAssignModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIncomeAssignModeDesc;

  @NonNull
  public final TextView tvIncomeAssignModeName;

  private ItemIncomeAssignModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIncomeAssignModeDesc, @NonNull TextView tvIncomeAssignModeName) {
    this.rootView = rootView;
    this.tvIncomeAssignModeDesc = tvIncomeAssignModeDesc;
    this.tvIncomeAssignModeName = tvIncomeAssignModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeAssignModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is left detached; the caller
    // must add it to a parent to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeAssignModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_income_assign_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeAssignModeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_income_assign_mode_desc;
      TextView tvIncomeAssignModeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAssignModeDesc == null) {
        break missingId;
      }

      id = R.id.tv_income_assign_mode_name;
      TextView tvIncomeAssignModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAssignModeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ItemIncomeAssignModeBinding((LinearLayout) rootView, tvIncomeAssignModeDesc,
          tvIncomeAssignModeName);
    }
    // Turns the id saved before the break into a readable resource name. For example, when only
    // the second lookup failed, it gives package:id/tv_income_assign_mode_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
