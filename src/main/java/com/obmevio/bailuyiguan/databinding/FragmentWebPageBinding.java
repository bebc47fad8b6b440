/*
 * Binds the web-page layout, whose root is itself a TouchWebView, so there are no child lookups.
 * bind casts the inflated or supplied root once for the root field and once for wvWebpageFrag.
 * Both fields therefore refer to the same view object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.TouchWebView;

/**
 * A view binding for @layout/fragment_web_page
 */
@SuppressWarnings("ALL")
public final class FragmentWebPageBinding implements ViewBinding {
  @NonNull
  private final TouchWebView rootView;

  @NonNull
  public final TouchWebView wvWebpageFrag;

  private FragmentWebPageBinding(@NonNull TouchWebView rootView,
      @NonNull TouchWebView wvWebpageFrag) {
    this.rootView = rootView;
    this.wvWebpageFrag = wvWebpageFrag;
  }

  @Override
  @NonNull
  public TouchWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it by hand just below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Since the bound web view is the root itself, no id lookup can fail, and this null check is
      // the only validation.
      throw new NullPointerException("rootView");
    }

    // This is a cast, not a search: the root is the web view. If the layout's root is not a
    // TouchWebView, a ClassCastException is thrown here.
    TouchWebView wvWebpageFrag = (TouchWebView) rootView;

    return new FragmentWebPageBinding((TouchWebView) rootView, wvWebpageFrag);
  }
}
