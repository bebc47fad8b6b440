/*
 * Binds the team account layout, which exposes no child views, only its LinearLayout root. Both
 * inflate overloads and bind lead to the single constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ActivityTeamAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTeamAccountBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_team_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamAccountBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation, and its
    // message names the parameter rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast still requires the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new ActivityTeamAccountBinding((LinearLayout) rootView);
  }
}
