/*
 * Binds R.layout.layout_income_auth, a ConstraintLayout root holding one RoundedImageView,
 * iv_income_auth. inflate builds the view tree, and bind checks for that single image view,
 * throwing a NullPointerException with its resource name when it cannot be found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutIncomeAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, the class that the lookup in bind casts to.
   */
  @NonNull
  public final RoundedImageView ivIncomeAuth;

  private LayoutIncomeAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivIncomeAuth) {
    this.rootView = rootView;
    this.ivIncomeAuth = ivIncomeAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIncomeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIncomeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_income_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIncomeAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_income_auth;
      // findChildViewById is generic, so the found view is cast to RoundedImageView on assignment;
      // a view of another class under this id throws ClassCastException.
      RoundedImageView ivIncomeAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeAuth == null) {
        break missingId;
      }

      return new LayoutIncomeAuthBinding((ConstraintLayout) rootView, ivIncomeAuth);
    }
    // Reached only through the break, with id still equal to R.id.iv_income_auth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
