/*
 * Binds the send-inquiry layout, with an AppTitlebar, a RelativeLayout named rlMask and a WebView
 * under a LinearLayout root, to final fields. Both inflate overloads inflate the resource and
 * delegate to bind. bind searches for the three children in field order and constructs the binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivitySendInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final RelativeLayout rlMask;

  @NonNull
  public final WebView wvSendInquiry;

  private ActivitySendInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull RelativeLayout rlMask,
      @NonNull WebView wvSendInquiry) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.rlMask = rlMask;
    this.wvSendInquiry = wvSendInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the layout root; attachment is handled by
    // addView below.
    View root = inflater.inflate(R.layout.activity_send_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendInquiryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The title bar is looked up first; if it is absent, rl_mask and wv_send_inquiry are never
      // searched and the message names app_titlebar.
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.rl_mask;
      // The lookup's generic result is assigned to a RelativeLayout, so a view with this ID but of
      // another class throws ClassCastException here rather than failing the null check.
      RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
      if (rlMask == null) {
        break missingId;
      }

      id = R.id.wv_send_inquiry;
      WebView wvSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (wvSendInquiry == null) {
        break missingId;
      }

      // Every view passed here has passed its null check, and the cast requires the root to be a
      // LinearLayout.
      return new ActivitySendInquiryBinding((LinearLayout) rootView, appTitlebar, rlMask,
          wvSendInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
