/*
 * Binds the activity_assistant_account_setting layout to three final fields, a title bar and two
 * RelativeLayout rows, under a LinearLayout root. Callers inflate through either overload or call
 * bind on an existing view. bind checks each id in turn and throws on the first one it cannot
 * find, so a returned instance has every field non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityAssistantAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final RelativeLayout rlBlockPatient;

  @NonNull
  public final RelativeLayout rlDefaultFee;

  private ActivityAssistantAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull RelativeLayout rlBlockPatient,
      @NonNull RelativeLayout rlDefaultFee) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.rlBlockPatient = rlBlockPatient;
    this.rlDefaultFee = rlDefaultFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistantAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistantAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_assistant_account_setting, parent, false);
    // Attaching is done here rather than by the inflater, and only on request; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistantAccountSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.rl_block_patient;
      // Each field is checked right after its lookup, so a null never reaches the constructor.
      RelativeLayout rlBlockPatient = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockPatient == null) {
        break missingId;
      }

      id = R.id.rl_default_fee;
      RelativeLayout rlDefaultFee = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultFee == null) {
        break missingId;
      }

      return new ActivityAssistantAccountSettingBinding((LinearLayout) rootView, appTitlebar,
          rlBlockPatient, rlDefaultFee);
    }
    // Example: with rl_default_fee absent from the layout, the first two lookups succeed, id is
    // left at R.id.rl_default_fee, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
