/*
 * Holds typed references to the views of the weekly log notification layout, a LinearLayout root
 * with one CheckBox in it. Both inflate overloads create the view tree and hand its root to bind.
 * bind looks up the checkbox by id and builds the binding, or throws when the checkbox is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityWeeklyLogNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbWeeklyLogNotification;

  private ActivityWeeklyLogNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbWeeklyLogNotification) {
    this.rootView = rootView;
    this.cbWeeklyLogNotification = cbWeeklyLogNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyLogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyLogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so a given parent only supplies layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_weekly_log_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyLogNotificationBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cb_weekly_log_notification;
      CheckBox cbWeeklyLogNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbWeeklyLogNotification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWeeklyLogNotificationBinding((LinearLayout) rootView,
          cbWeeklyLogNotification);
    }
    // getResourceName gives the package:type/entry form. A missing checkbox therefore yields a
    // message ending in id/cb_weekly_log_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
