/*
 * Binds the header_outpatient_follow_up_reminder layout, whose LinearLayout root holds one
 * required LinearLayout child. inflate reads the layout unattached, adds it to parent only on
 * request and hands the root to bind. bind returns a binding only if the child is found; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderOutpatientFollowUpReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVisitSwitchRoot;

  private HeaderOutpatientFollowUpReminderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVisitSwitchRoot) {
    this.rootView = rootView;
    this.llVisitSwitchRoot = llVisitSwitchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderOutpatientFollowUpReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams; the container
    // the caller later adds the view to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOutpatientFollowUpReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_outpatient_follow_up_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOutpatientFollowUpReminderBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.ll_visit_switch_root;
      LinearLayout llVisitSwitchRoot = ViewBindings.findChildViewById(rootView, id);
      if (llVisitSwitchRoot == null) {
        break missingId;
      }

      // Reached only when ll_visit_switch_root was found; the cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new HeaderOutpatientFollowUpReminderBinding((LinearLayout) rootView,
          llVisitSwitchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
