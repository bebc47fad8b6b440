/*
 * Binds a notification reminder layout whose LinearLayout root holds a close icon and a
 * LinearLayout for opening notifications. Inflation goes through bind, which finds the two
 * children in order. It either builds the binding with both or throws, naming the first missing
 * id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutNotificationRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llOpenNotification;

  /**
   * Fields are final and assigned once here; bind is the only caller.
   */
  private LayoutNotificationRemindBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llOpenNotification) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llOpenNotification = llOpenNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but never attaches the view. The branch below
    // adds it when asked, so a null parent must pair with attachToParent false.
    View root = inflater.inflate(R.layout.layout_notification_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationRemindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_open_notification;
      LinearLayout llOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (llOpenNotification == null) {
        break missingId;
      }

      // Both lookups succeeded; the root cast expects a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutNotificationRemindBinding((LinearLayout) rootView, ivClose,
          llOpenNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
