/*
 * Turns the activity_electronic_sign_real_name_auth layout into typed view references. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds the one required
 * TextView and wraps it, with the root, in a new instance. Because every entry point ends in bind,
 * a layout without that view fails the same way whichever path is used.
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

public final class ActivityElectronicSignRealNameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStartRealNameAuth;

  private ActivityElectronicSignRealNameAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStartRealNameAuth) {
    this.rootView = rootView;
    this.tvStartRealNameAuth = tvStartRealNameAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElectronicSignRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElectronicSignRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root, so the parent only supplies layout parameters.
    // Attaching happens on the next line, and passing attachToParent true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_electronic_sign_real_name_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElectronicSignRealNameAuthBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.tv_start_real_name_auth;
      TextView tvStartRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRealNameAuth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityElectronicSignRealNameAuthBinding((LinearLayout) rootView,
          tvStartRealNameAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
