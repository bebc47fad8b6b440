/*
 * Binds the content_newversion_update layout, a root LinearLayout holding a Banner and two
 * TextViews exposed as final fields. An instance is produced only through bind, reached directly
 * or through either inflate overload. bind checks the children one at a time and throws a
 * NullPointerException naming the first absent ID, so a returned binding never has a null field.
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
import com.youth.banner.Banner;

public final class ContentNewversionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvDownloadNow;

  @NonNull
  public final TextView tvJustLater;

  private ContentNewversionUpdateBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvDownloadNow, @NonNull TextView tvJustLater) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvDownloadNow = tvDownloadNow;
    this.tvJustLater = tvJustLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewversionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewversionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root receive LayoutParams from parent
    // while still returning the root itself. addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_newversion_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewversionUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run banner, tv_download_now, tv_just_later; when more than one is absent, only the
      // earliest in this order is reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_download_now;
      TextView tvDownloadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNow == null) {
        break missingId;
      }

      id = R.id.tv_just_later;
      TextView tvJustLater = ViewBindings.findChildViewById(rootView, id);
      if (tvJustLater == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ContentNewversionUpdateBinding((LinearLayout) rootView, banner, tvDownloadNow,
          tvJustLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
