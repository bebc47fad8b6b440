/*
 * Binds the scan-success screen under a LinearLayout root, with two action labels, one to cancel
 * and one to confirm a login, held in final fields. inflate loads R.layout.activity_scan_success
 * and passes the root to bind. bind looks up tv_cancel_login, then tv_confirm_login, and throws a
 * NullPointerException naming the first one that is absent.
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

public final class ActivityScanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvConfirmLogin;

  private ActivityScanSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelLogin, @NonNull TextView tvConfirmLogin) {
    this.rootView = rootView;
    this.tvCancelLogin = tvCancelLogin;
    this.tvConfirmLogin = tvConfirmLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, not parent, and bind searches
    // under that root.
    View root = inflater.inflate(R.layout.activity_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.tv_cancel_login;
      TextView tvCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLogin == null) {
        break missingId;
      }

      id = R.id.tv_confirm_login;
      TextView tvConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmLogin == null) {
        break missingId;
      }

      // Reached only once both labels exist. The root is cast to LinearLayout here and throws
      // ClassCastException if it is another type.
      return new ActivityScanSuccessBinding((LinearLayout) rootView, tvCancelLogin, tvConfirmLogin);
    }
    // If both labels are absent, the message names tv_cancel_login, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
