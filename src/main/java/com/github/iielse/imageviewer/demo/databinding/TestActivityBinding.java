/*
 * Binds the test_activity layout, exposing its ConstraintLayout root and the ExoVideoView2 child
 * with ID exoVideoView. inflate creates the tree, optionally adds it to a parent, then delegates
 * to bind, which fails with a NullPointerException naming the ID if that child is absent.
 */
package com.github.iielse.imageviewer.demo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.imageviewer.demo.R;
import com.github.iielse.imageviewer.widgets.video.ExoVideoView2;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExoVideoView2 exoVideoView;

  private TestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExoVideoView2 exoVideoView) {
    this.rootView = rootView;
    this.exoVideoView = exoVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so the error after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.exoVideoView;
      // The result is cast to ExoVideoView2 on assignment, so a different view type with this ID
      // throws ClassCastException instead of reaching the missing-view error.
      ExoVideoView2 exoVideoView = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoView == null) {
        break missingId;
      }

      // The root cast throws if the view passed in is not a ConstraintLayout.
      return new TestActivityBinding((ConstraintLayout) rootView, exoVideoView);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
