/*
 * Binds item_fitness_test_categoty, a LinearLayout root with one TextView looked up by id. Both
 * inflate overloads produce the tree and hand its root to bind. bind returns a binding only when
 * that view is found, and throws otherwise.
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
 * View binding for item_fitness_test_categoty.xml.
 */
public final class ItemFitnessTestCategotyBinding implements ViewBinding {
  /**
   * The view bind received, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a TextView or a subclass of it, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final TextView tvFitnessNameScore;

  private ItemFitnessTestCategotyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFitnessNameScore) {
    this.rootView = rootView;
    this.tvFitnessNameScore = tvFitnessNameScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFitnessTestCategotyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's XML layout params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFitnessTestCategotyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the result is always the layout root.
    View root = inflater.inflate(R.layout.item_fitness_test_categoty, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFitnessTestCategotyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_fitness_name_score;
      // findChildViewById returns null if no descendant of the root has this id, which triggers
      // the break.
      TextView tvFitnessNameScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessNameScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemFitnessTestCategotyBinding((LinearLayout) rootView, tvFitnessNameScore);
    }
    // The single lookup means id is always tv_fitness_name_score when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
