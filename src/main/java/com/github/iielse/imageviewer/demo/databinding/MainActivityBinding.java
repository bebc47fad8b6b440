/*
 * Looks up the six buttons and the RecyclerView of the main_activity layout under its
 * ConstraintLayout root and holds them in public final fields, so an activity can reach them
 * without its own lookups. inflate builds the view tree, optionally adds it to a parent, and hands
 * it to bind. bind resolves the children one by one in a fixed order and constructs the binding
 * only once every lookup has succeeded.
 */
package com.github.iielse.imageviewer.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.imageviewer.demo.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customTransition;

  @NonNull
  public final Button fullScreen;

  @NonNull
  public final Button loadAllAtOnce;

  @NonNull
  public final Button orientation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button simplePlayVideo;

  @NonNull
  public final Button videoScaleType;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customTransition, @NonNull Button fullScreen,
      @NonNull Button loadAllAtOnce, @NonNull Button orientation,
      @NonNull RecyclerView recyclerView, @NonNull Button simplePlayVideo,
      @NonNull Button videoScaleType) {
    this.rootView = rootView;
    this.customTransition = customTransition;
    this.fullScreen = fullScreen;
    this.loadAllAtOnce = loadAllAtOnce;
    this.orientation = orientation;
    this.recyclerView = recyclerView;
    this.simplePlayVideo = simplePlayVideo;
    this.videoScaleType = videoScaleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a failed lookup the error below names
    // exactly that view.
    int id;
    // Any null lookup breaks out past the return to the throw. For example, if fullScreen is
    // missing, id is left at R.id.fullScreen, and the customTransition button already found is
    // simply dropped.
    missingId: {
      id = R.id.customTransition;
      Button customTransition = ViewBindings.findChildViewById(rootView, id);
      if (customTransition == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      Button fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.loadAllAtOnce;
      Button loadAllAtOnce = ViewBindings.findChildViewById(rootView, id);
      if (loadAllAtOnce == null) {
        break missingId;
      }

      id = R.id.orientation;
      Button orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result type comes from the variable. A view with this ID that is not a RecyclerView
      // fails here with ClassCastException rather than being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.simplePlayVideo;
      Button simplePlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (simplePlayVideo == null) {
        break missingId;
      }

      id = R.id.videoScaleType;
      Button videoScaleType = ViewBindings.findChildViewById(rootView, id);
      if (videoScaleType == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The root cast throws if the view passed
      // in is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, customTransition, fullScreen,
          loadAllAtOnce, orientation, recyclerView, simplePlayVideo, videoScaleType);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
