/*
 * Binds the layout_video_call_plus_time tree, keeping references to the FlexboxLayout
 * flexVideoTimeOptions and the TextViews tvCancel and tvPlusTimeConfirm under a LinearLayout root.
 * inflate produces the view tree and hands it to bind. bind resolves the three children in
 * declaration order and either returns a complete binding or throws, naming the first missing id.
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
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutVideoCallPlusTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexVideoTimeOptions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPlusTimeConfirm;

  private LayoutVideoCallPlusTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexVideoTimeOptions, @NonNull TextView tvCancel,
      @NonNull TextView tvPlusTimeConfirm) {
    this.rootView = rootView;
    this.flexVideoTimeOptions = flexVideoTimeOptions;
    this.tvCancel = tvCancel;
    this.tvPlusTimeConfirm = tvPlusTimeConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root; the caller later places getRoot() into a container.
   */
  @NonNull
  public static LayoutVideoCallPlusTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCallPlusTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows parent's LayoutParams. The
    // attachToParent branch below adds the view and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_video_call_plus_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCallPlusTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The FlexboxLayout is looked up first, so a tree missing both it and tv_cancel reports
      // flex_video_time_options.
      id = R.id.flex_video_time_options;
      FlexboxLayout flexVideoTimeOptions = ViewBindings.findChildViewById(rootView, id);
      if (flexVideoTimeOptions == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_plus_time_confirm;
      TextView tvPlusTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPlusTimeConfirm == null) {
        break missingId;
      }

      // All three lookups have passed at this point; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutVideoCallPlusTimeBinding((LinearLayout) rootView, flexVideoTimeOptions,
          tvCancel, tvPlusTimeConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
