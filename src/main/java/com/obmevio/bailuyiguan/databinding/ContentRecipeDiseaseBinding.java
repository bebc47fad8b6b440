/*
 * Binds the content_recipe_disease layout, whose root is a ConstraintLayout holding an EditText, a
 * RecyclerView and a TextView. inflate creates the tree and calls bind. bind finds the three
 * children by ID and casts the root. It returns a binding whose getRoot gives back the
 * ConstraintLayout, or throws a NullPointerException naming the first child it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentRecipeDiseaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchRecipeDisease;

  @NonNull
  public final RecyclerView rvRecipeDiseases;

  @NonNull
  public final TextView tvConfirmRecipeDisease;

  /**
   * Private, so instances come only from bind, with all three children already checked non-null.
   */
  private ContentRecipeDiseaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchRecipeDisease, @NonNull RecyclerView rvRecipeDiseases,
      @NonNull TextView tvConfirmRecipeDisease) {
    this.rootView = rootView;
    this.etSearchRecipeDisease = etSearchRecipeDisease;
    this.rvRecipeDiseases = rvRecipeDiseases;
    this.tvConfirmRecipeDisease = tvConfirmRecipeDisease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecipeDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipeDiseaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent because attachToRoot is false. parent, when
    // given, only shapes the root's LayoutParams, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.content_recipe_disease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipeDiseaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_search_recipe_disease;
      EditText etSearchRecipeDisease = ViewBindings.findChildViewById(rootView, id);
      if (etSearchRecipeDisease == null) {
        break missingId;
      }

      id = R.id.rv_recipe_diseases;
      // If the view with this ID is not a RecyclerView, the assignment throws ClassCastException;
      // a null result instead jumps to the error below.
      RecyclerView rvRecipeDiseases = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipeDiseases == null) {
        break missingId;
      }

      id = R.id.tv_confirm_recipe_disease;
      TextView tvConfirmRecipeDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRecipeDisease == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContentRecipeDiseaseBinding((ConstraintLayout) rootView, etSearchRecipeDisease,
          rvRecipeDiseases, tvConfirmRecipeDisease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
