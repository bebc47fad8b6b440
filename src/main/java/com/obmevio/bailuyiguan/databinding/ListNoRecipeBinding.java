/*
 * Holds the views of the list_no_recipe layout, whose root must be a ConstraintLayout containing
 * an ImageView with id iv_empty_img. inflate creates the tree and hands it to bind. bind can also
 * be called directly on a view inflated elsewhere, and either way the returned object keeps both
 * views in final fields.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * <p>无处方空布局</p>
 */
public final class ListNoRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyImg;

  private ListNoRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmptyImg) {
    this.rootView = rootView;
    this.ivEmptyImg = ivEmptyImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout params declared on the root until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNoRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_no_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNoRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ListNoRecipeBinding((ConstraintLayout) rootView, ivEmptyImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the image is missing; id still holds iv_empty_img's id, so the message
    // names that view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
