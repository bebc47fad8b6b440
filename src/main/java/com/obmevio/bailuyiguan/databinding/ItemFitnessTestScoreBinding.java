/*
 * Binds item_fitness_test_score, a LinearLayout root holding a TextView and a plain View. inflate
 * builds the tree, optionally attaches it, and passes the root to bind. bind looks up the two
 * children in order and creates the binding only if both exist. Otherwise it throws, naming the
 * first missing id.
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
 * View binding for item_fitness_test_score.xml.
 */
public final class ItemFitnessTestScoreBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTestScoreColumnName;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTestScoreColumn;

  private ItemFitnessTestScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTestScoreColumnName, @NonNull View viewTestScoreColumn) {
    this.rootView = rootView;
    this.tvTestScoreColumnName = tvTestScoreColumnName;
    this.viewTestScoreColumn = viewTestScoreColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessTestScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessTestScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with false so the return value is the layout root; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.item_fitness_test_score, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessTestScoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The TextView is looked up first, so if both children are missing, only
      // tv_test_score_column_name is reported.
      id = R.id.tv_test_score_column_name;
      TextView tvTestScoreColumnName = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScoreColumnName == null) {
        break missingId;
      }

      id = R.id.view_test_score_column;
      View viewTestScoreColumn = ViewBindings.findChildViewById(rootView, id);
      if (viewTestScoreColumn == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout for the cast.
      return new ItemFitnessTestScoreBinding((LinearLayout) rootView, tvTestScoreColumnName,
          viewTestScoreColumn);
    }
    // For example, if the TextView is found but view_test_score_column is not, id holds
    // view_test_score_column and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
