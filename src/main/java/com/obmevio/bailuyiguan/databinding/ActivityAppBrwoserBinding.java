/*
 * Binds the app-browser layout, a RelativeLayout root with six required child views including a
 * WebView and an AppTitlebar, to typed final fields. inflate creates the tree and passes its root
 * to bind, which resolves each child by ID in a fixed order and throws on the first one missing;
 * otherwise it builds the binding through the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Fields are final and set once by the constructor, so one instance always refers to the same
 * views.
 */
public final class ActivityAppBrwoserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final FrameLayout flFullscreenPlayer;

  @NonNull
  public final ImageView ivFinishFullscreenPlayer;

  @NonNull
  public final LinearLayout llBrowser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvBrowser;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityAppBrwoserBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull FrameLayout flFullscreenPlayer,
      @NonNull ImageView ivFinishFullscreenPlayer, @NonNull LinearLayout llBrowser,
      @NonNull ProgressBar progressBar, @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.flFullscreenPlayer = flFullscreenPlayer;
    this.ivFinishFullscreenPlayer = ivFinishFullscreenPlayer;
    this.llBrowser = llBrowser;
    this.progressBar = progressBar;
    this.wvBrowser = wvBrowser;
  }

  /**
   * Returns the root as a RelativeLayout, its actual type after bind's cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root's layout_ attributes are not applied during
   * inflation.
   */
  @NonNull
  public static ActivityAppBrwoserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBrwoserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; attaching is done
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_app_brwoser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBrwoserBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup so that a break leaves the failing ID there. If app_titlebar
    // and wv_browser are both absent, app_titlebar is reported.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.fl_fullscreen_player;
      FrameLayout flFullscreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (flFullscreenPlayer == null) {
        break missingId;
      }

      id = R.id.iv_finish_fullscreen_player;
      ImageView ivFinishFullscreenPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishFullscreenPlayer == null) {
        break missingId;
      }

      id = R.id.ll_browser;
      LinearLayout llBrowser = ViewBindings.findChildViewById(rootView, id);
      if (llBrowser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ID is R.id.progressBar, not the underscore form the other lookups use; the lookup only
      // matches that exact resource.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      WebView wvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowser == null) {
        break missingId;
      }

      // Runs only when all six views were found; rootView must itself be a RelativeLayout or this
      // cast throws.
      return new ActivityAppBrwoserBinding((RelativeLayout) rootView, appTitlebar,
          flFullscreenPlayer, ivFinishFullscreenPlayer, llBrowser, progressBar, wvBrowser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
