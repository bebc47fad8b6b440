/*
 * Holds typed references to two LinearLayout sections and four text views of the
 * activity_expired_internal layout, whose root is also a LinearLayout. Callers get an instance
 * from inflate, which creates the tree and passes it to bind, or from bind on an existing tree.
 * bind looks up the six children in order and returns a binding only when all are present;
 * otherwise it throws, naming the first missing id.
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

public final class ActivityExpiredInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llExpireInternal;

  @NonNull
  public final LinearLayout llServiceInternal;

  @NonNull
  public final TextView tvExpireInternal;

  @NonNull
  public final TextView tvExpireInternalDesc;

  @NonNull
  public final TextView tvExpireInternalTitle;

  @NonNull
  public final TextView tvServiceInternal;

  private ActivityExpiredInternalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpireInternal, @NonNull LinearLayout llServiceInternal,
      @NonNull TextView tvExpireInternal, @NonNull TextView tvExpireInternalDesc,
      @NonNull TextView tvExpireInternalTitle, @NonNull TextView tvServiceInternal) {
    this.rootView = rootView;
    this.llExpireInternal = llExpireInternal;
    this.llServiceInternal = llServiceInternal;
    this.tvExpireInternal = tvExpireInternal;
    this.tvExpireInternalDesc = tvExpireInternalDesc;
    this.tvExpireInternalTitle = tvExpireInternalTitle;
    this.tvServiceInternal = tvServiceInternal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpiredInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is not in any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpiredInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_expired_internal, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpiredInternalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_expire_internal;
      // The lookup searches below rootView, so an id carried only by the root itself is not
      // matched here.
      LinearLayout llExpireInternal = ViewBindings.findChildViewById(rootView, id);
      if (llExpireInternal == null) {
        break missingId;
      }

      id = R.id.ll_service_internal;
      LinearLayout llServiceInternal = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInternal == null) {
        break missingId;
      }

      id = R.id.tv_expire_internal;
      TextView tvExpireInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireInternal == null) {
        break missingId;
      }

      id = R.id.tv_expire_internal_desc;
      TextView tvExpireInternalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireInternalDesc == null) {
        break missingId;
      }

      id = R.id.tv_expire_internal_title;
      TextView tvExpireInternalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireInternalTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_internal;
      TextView tvServiceInternal = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceInternal == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point, so every constructor argument is non-null.
      return new ActivityExpiredInternalBinding((LinearLayout) rootView, llExpireInternal,
          llServiceInternal, tvExpireInternal, tvExpireInternalDesc, tvExpireInternalTitle,
          tvServiceInternal);
    }
    // Example: if ll_service_internal is missing, id was set to that resource just before the null
    // check, the remaining four lookups are skipped, and the message names ll_service_internal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
