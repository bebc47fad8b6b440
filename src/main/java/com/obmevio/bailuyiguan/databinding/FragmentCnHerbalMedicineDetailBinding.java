/*
 * Binds a layout whose root is itself a WebView and exposes it twice, as the root and as
 * wvContent, which are the same object. inflate reads R.layout.fragment_cn_herbal_medicine_detail
 * and passes the root to bind, which does no child lookup.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class FragmentCnHerbalMedicineDetailBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvContent;

  private FragmentCnHerbalMedicineDetailBinding(@NonNull WebView rootView,
      @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCnHerbalMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCnHerbalMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cn_herbal_medicine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCnHerbalMedicineDetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is bind's only null guard; a null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so the layout's top element must be a WebView or
    // ClassCastException follows.
    WebView wvContent = (WebView) rootView;

    return new FragmentCnHerbalMedicineDetailBinding((WebView) rootView, wvContent);
  }
}
