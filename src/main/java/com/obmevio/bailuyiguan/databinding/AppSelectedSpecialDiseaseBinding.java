/*
 * Binds the app_selected_special_disease layout, a ConstraintLayout root with three required
 * children. inflate creates the tree and calls bind, which finds the children in order and builds
 * the object only when all three exist. The first id not found is named in a NullPointerException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class AppSelectedSpecialDiseaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so only View methods are available here without a cast, whatever
   * widget the layout uses for it.
   */
  @NonNull
  public final View tvDelDisease;

  @NonNull
  public final TextView tvDiseaseName;

  /**
   * Also a plain View; bind requires it to exist like the other two.
   */
  @NonNull
  public final View viewCenter;

  private AppSelectedSpecialDiseaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvDelDisease, @NonNull TextView tvDiseaseName, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.tvDelDisease = tvDelDisease;
    this.tvDiseaseName = tvDiseaseName;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSelectedSpecialDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSelectedSpecialDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the root is added to it here.
    View root = inflater.inflate(R.layout.app_selected_special_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSelectedSpecialDiseaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If only view_center is missing, the first two lookups succeed and the error names
    // view_center.
    missingId: {
      id = R.id.tv_del_disease;
      View tvDelDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDisease == null) {
        break missingId;
      }

      id = R.id.tv_disease_name;
      TextView tvDiseaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiseaseName == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new AppSelectedSpecialDiseaseBinding((ConstraintLayout) rootView, tvDelDisease,
          tvDiseaseName, viewCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
