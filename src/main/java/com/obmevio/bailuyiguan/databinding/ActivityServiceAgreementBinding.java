/*
 * Binds the service-agreement layout, an AppTitlebar and a WebView under a LinearLayout root, to
 * final fields. The inflate overloads create the view tree and pass it to bind. bind looks up the
 * title bar and then the WebView, and returns a binding only when both are found; otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityServiceAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final WebView wvLoadServiceAgreement;

  private ActivityServiceAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull WebView wvLoadServiceAgreement) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.wvLoadServiceAgreement = wvLoadServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root stays detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_agreement, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent, so attachToParent may only be true when a parent is
      // supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceAgreementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      // This lookup is reached only after app_titlebar succeeded, so a failure here always names
      // wv_load_service_agreement.
      id = R.id.wv_load_service_agreement;
      WebView wvLoadServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvLoadServiceAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityServiceAgreementBinding((LinearLayout) rootView, appTitlebar,
          wvLoadServiceAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
