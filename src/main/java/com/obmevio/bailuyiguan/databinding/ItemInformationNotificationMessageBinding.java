/*
 * Binds item_information_notification_message, a layout made of one TextView that is both the root
 * and the rcMsg field. bind does no lookup: it checks for null and casts, so getRoot() and rcMsg
 * return the same object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class ItemInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView rcMsg;

  private ItemInformationNotificationMessageBinding(@NonNull TextView rootView,
      @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_information_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationNotificationMessageBinding bind(@NonNull View rootView) {
    // Rejects null up front, since casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rcMsg is the root itself rather than a child, so changes made through either reference
    // affect the one view.
    TextView rcMsg = (TextView) rootView;

    return new ItemInformationNotificationMessageBinding((TextView) rootView, rcMsg);
  }
}
