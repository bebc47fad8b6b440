/*
 * Binds R.layout.layout_lack_medicine_feedback_submitted, a LinearLayout root with one TextView,
 * tv_return_to_recipe. inflate creates the tree and adds it to parent if asked. bind then checks
 * for the text view before building the instance.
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

public final class LayoutLackMedicineFeedbackSubmittedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReturnToRecipe;

  private LayoutLackMedicineFeedbackSubmittedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReturnToRecipe) {
    this.rootView = rootView;
    this.tvReturnToRecipe = tvReturnToRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLackMedicineFeedbackSubmittedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where, and with which
    // layout params, the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLackMedicineFeedbackSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lack_medicine_feedback_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLackMedicineFeedbackSubmittedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_return_to_recipe;
      // Returns null when tv_return_to_recipe is not under the root, which sends control past the
      // return to the throw below.
      TextView tvReturnToRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnToRecipe == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLackMedicineFeedbackSubmittedBinding((LinearLayout) rootView,
          tvReturnToRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
