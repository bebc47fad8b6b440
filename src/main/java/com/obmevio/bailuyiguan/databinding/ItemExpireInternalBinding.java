/*
 * Binds item_expire_internal to typed fields: a LinearLayout root, an AppCheckedImageView and a
 * TextView. Both inflate overloads inflate the layout and pass the result to bind. bind looks up
 * the two children in a fixed order and builds the instance only when both are found; otherwise it
 * throws, naming the first missing id.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * View binding for item_expire_internal.xml.
 */
public final class ItemExpireInternalBinding implements ViewBinding {
  /**
   * The same view that was handed to bind, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCheckedImageView civExpireInternal;

  @NonNull
  public final TextView tvExpireInternal;

  private ItemExpireInternalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civExpireInternal, @NonNull TextView tvExpireInternal) {
    this.rootView = rootView;
    this.civExpireInternal = civExpireInternal;
    this.tvExpireInternal = tvExpireInternal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpireInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpireInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root, which bind needs; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_expire_internal, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpireInternalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.civ_expire_internal;
      // The generic result is cast to AppCheckedImageView on assignment, so a view of another
      // class under this id would throw ClassCastException.
      AppCheckedImageView civExpireInternal = ViewBindings.findChildViewById(rootView, id);
      if (civExpireInternal == null) {
        break missingId;
      }

      id = R.id.tv_expire_internal;
      TextView tvExpireInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireInternal == null) {
        break missingId;
      }

      // Assumes the inflated root is a LinearLayout; any other root type fails the cast.
      return new ItemExpireInternalBinding((LinearLayout) rootView, civExpireInternal,
          tvExpireInternal);
    }
    // Only reachable after a break. If civ_expire_internal is missing, the lookup of
    // tv_expire_internal is never tried, so only the first missing id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
