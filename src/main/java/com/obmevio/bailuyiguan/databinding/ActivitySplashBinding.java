/*
 * Holds the views of the splash layout. inflate builds the tree, and bind checks for an ImageView
 * and a TextView under the ConstraintLayout root, throwing with the missing ID's resource name if
 * either is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSplashContent;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView tvSkipSplash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSplashContent, @NonNull ImageView ivSplash,
      @NonNull TextView tvSkipSplash) {
    this.rootView = rootView;
    this.clSplashContent = clSplashContent;
    this.ivSplash = ivSplash;
    this.tvSkipSplash = tvSkipSplash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content container is the root itself, so clSplashContent and getRoot() return the same
      // object; no lookup is done for it and it can never be reported missing.
      ConstraintLayout clSplashContent = (ConstraintLayout) rootView;

      id = R.id.iv_splash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.tv_skip_splash;
      TextView tvSkipSplash = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clSplashContent, ivSplash,
          tvSkipSplash);
    }
    // Reached only by break, with id still set to the lookup that returned null, e.g.
    // R.id.tv_skip_splash when the image was found but the skip text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
