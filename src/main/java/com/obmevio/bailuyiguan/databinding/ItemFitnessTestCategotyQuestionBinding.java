/*
 * Gives field access to the TextView in item_fitness_test_categoty_question, under a LinearLayout
 * root. inflate creates the view tree, attaches it only on request, and passes the root to bind.
 * bind finds the one child by id and constructs the binding. If the child is missing, bind throws
 * a NullPointerException carrying its resource name instead.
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
 * View binding for item_fitness_test_categoty_question.xml.
 */
public final class ItemFitnessTestCategotyQuestionBinding implements ViewBinding {
  /**
   * Same object bind was given; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFitnessCategoryQuestion;

  private ItemFitnessTestCategotyQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFitnessCategoryQuestion) {
    this.rootView = rootView;
    this.tvFitnessCategoryQuestion = tvFitnessCategoryQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessTestCategotyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root's layout params from XML are not applied and the caller must
    // add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessTestCategotyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, which bind relies on.
    View root = inflater.inflate(R.layout.item_fitness_test_categoty_question, parent, false);
    // When attachToParent is true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessTestCategotyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_fitness_category_question;
      // Looks only among the root's descendants; a match of a non-TextView class would fail the
      // cast on assignment.
      TextView tvFitnessCategoryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessCategoryQuestion == null) {
        break missingId;
      }

      // Only reached when the lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemFitnessTestCategotyQuestionBinding((LinearLayout) rootView,
          tvFitnessCategoryQuestion);
    }
    // id can only be tv_fitness_category_answer's sibling tv_fitness_category_question here, the
    // single id looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
