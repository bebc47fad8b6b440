/*
 * Wraps the content_newversion_features layout, keeping its root LinearLayout plus a Banner, an
 * ImageView and a TextView found inside it. inflate builds the view tree and delegates to bind.
 * bind fetches the three children in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public final class ContentNewversionFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGetUpdateDetail;

  private ContentNewversionFeaturesBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivClose, @NonNull TextView tvGetUpdateDetail) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.tvGetUpdateDetail = tvGetUpdateDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNewversionFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the inflated root are not applied, so the caller
    // supplies layout parameters when it adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNewversionFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_newversion_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNewversionFeaturesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so if the view under this ID is not a Banner the assignment
      // throws ClassCastException instead of returning null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_get_update_detail;
      TextView tvGetUpdateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetUpdateDetail == null) {
        break missingId;
      }

      return new ContentNewversionFeaturesBinding((LinearLayout) rootView, banner, ivClose,
          tvGetUpdateDetail);
    }
    // Example: banner and iv_close resolve but tv_get_update_detail does not; id was last set to
    // R.id.tv_get_update_detail, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
