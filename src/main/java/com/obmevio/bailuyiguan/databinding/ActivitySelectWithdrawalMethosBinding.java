/*
 * Wraps the activity_select_withdrawal_methos layout: a LinearLayout root containing one
 * RecyclerView, rvWithdrawMethods. The inflate overloads inflate that resource and pass it to
 * bind. bind either finds the RecyclerView and returns a binding holding it and the root, or
 * throws with the missing ID's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivitySelectWithdrawalMethosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWithdrawMethods;

  private ActivitySelectWithdrawalMethosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWithdrawMethods) {
    this.rootView = rootView;
    this.rvWithdrawMethods = rvWithdrawMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWithdrawalMethosBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the result is a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWithdrawalMethosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching, if
    // requested, happens through addView next.
    View root = inflater.inflate(R.layout.activity_select_withdrawal_methos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWithdrawalMethosBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.

    int id;
    missingId: {
      // Only one ID is checked, so any failure here reports rv_withdraw_methods.
      id = R.id.rv_withdraw_methods;
      RecyclerView rvWithdrawMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvWithdrawMethods == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new ActivitySelectWithdrawalMethosBinding((LinearLayout) rootView, rvWithdrawMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
