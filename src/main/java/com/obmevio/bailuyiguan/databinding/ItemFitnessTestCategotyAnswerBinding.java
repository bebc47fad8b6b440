/*
 * Wraps item_fitness_test_categoty_answer, a LinearLayout root containing one TextView, so callers
 * get that view as a field. inflate builds the tree, optionally attaches it, and passes the root
 * to bind. bind resolves the single child by id and either builds the binding or throws, naming
 * the missing id.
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
 * View binding for item_fitness_test_categoty_answer.xml.
 */
public final class ItemFitnessTestCategotyAnswerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFitnessCategoryAnswer;

  private ItemFitnessTestCategotyAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFitnessCategoryAnswer) {
    this.rootView = rootView;
    this.tvFitnessCategoryAnswer = tvFitnessCategoryAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessTestCategotyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessTestCategotyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_fitness_test_categoty_answer, parent, false);
    // Requires a non-null parent when attachToParent is true, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessTestCategotyAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_fitness_category_answer;
      // Searches only the root's descendants; null here breaks to the throw.
      TextView tvFitnessCategoryAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessCategoryAnswer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFitnessTestCategotyAnswerBinding((LinearLayout) rootView,
          tvFitnessCategoryAnswer);
    }
    // With only one lookup, id is always tv_fitness_category_answer here, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
