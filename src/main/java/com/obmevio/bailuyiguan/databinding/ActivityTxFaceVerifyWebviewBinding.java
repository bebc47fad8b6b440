/*
 * Inflates activity_tx_face_verify_webview and holds its RelativeLayout root plus four views
 * beneath it: a title bar, a LinearLayout, a ProgressBar and a WebView. inflate leads to bind,
 * which builds the object only after all four ids resolve. Otherwise bind throws with the first
 * missing id's name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityTxFaceVerifyWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final LinearLayout llBrowser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView wvBrowser;

  private ActivityTxFaceVerifyWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull LinearLayout llBrowser,
      @NonNull ProgressBar progressBar, @NonNull WebView wvBrowser) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.llBrowser = llBrowser;
    this.progressBar = progressBar;
    this.wvBrowser = wvBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxFaceVerifyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxFaceVerifyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx_face_verify_webview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxFaceVerifyWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      // A different view type under app_titlebar would fail the implicit cast at this assignment
      // rather than the null check.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.ll_browser;
      LinearLayout llBrowser = ViewBindings.findChildViewById(rootView, id);
      if (llBrowser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.wv_browser;
      // Looked up last, so a layout missing only the WebView still runs the three earlier lookups
      // before failing.
      WebView wvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvBrowser == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's declared type and is checked only here, after
      // every lookup.
      return new ActivityTxFaceVerifyWebviewBinding((RelativeLayout) rootView, appTitlebar,
          llBrowser, progressBar, wvBrowser);
    }
    // Example: with wv_browser absent, id ends as R.id.wv_browser. The message reads Missing
    // required view with ID: followed by its package:id/wv_browser name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
