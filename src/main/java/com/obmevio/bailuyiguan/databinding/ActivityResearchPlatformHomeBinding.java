/*
 * Wraps the research platform home layout, whose LinearLayout root holds nine TextViews, so
 * callers reach each view through a typed field instead of repeated lookups. The inflate overloads
 * build the view tree from the layout resource and hand it to bind. bind resolves every child by
 * ID in a fixed order and builds the instance only when all nine are found. A missing view stops
 * binding with a NullPointerException naming that ID, so a caller gets either a fully populated
 * binding or none.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/** Binding for research platform home screen. */
public final class ActivityResearchPlatformHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the incoming view to LinearLayout,
   * so the layout's root must be one.
   */
  private final LinearLayout rootView;

  public final TextView tvBindAccountNum;

  public final TextView tvBindAccountTitle;

  public final TextView tvDataSyncAgain;

  public final TextView tvDataSyncNum;

  public final TextView tvDataSyncNumDesc;

  public final TextView tvDataSyncStatus;

  public final TextView tvResearchPlatformAddress;

  public final TextView tvResearchPlatformAddressCopy;

  public final TextView tvUnBind;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityResearchPlatformHomeBinding(LinearLayout rootView,
      TextView tvBindAccountNum, TextView tvBindAccountTitle, TextView tvDataSyncAgain,
      TextView tvDataSyncNum, TextView tvDataSyncNumDesc, TextView tvDataSyncStatus,
      TextView tvResearchPlatformAddress, TextView tvResearchPlatformAddressCopy,
      TextView tvUnBind) {
    this.rootView = rootView;
    this.tvBindAccountNum = tvBindAccountNum;
    this.tvBindAccountTitle = tvBindAccountTitle;
    this.tvDataSyncAgain = tvDataSyncAgain;
    this.tvDataSyncNum = tvDataSyncNum;
    this.tvDataSyncNumDesc = tvDataSyncNumDesc;
    this.tvDataSyncStatus = tvDataSyncStatus;
    this.tvResearchPlatformAddress = tvResearchPlatformAddress;
    this.tvResearchPlatformAddressCopy = tvResearchPlatformAddressCopy;
    this.tvUnBind = tvUnBind;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityResearchPlatformHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResearchPlatformHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from
    // it, while the add itself happens below; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_research_platform_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityResearchPlatformHomeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. Later lookups are skipped, and only the first missing view is reported.
    missingId: {
      id = R.id.tvBindAccountNum;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no child has the ID.
      TextView tvBindAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccountNum == null) {
        break missingId;
      }

      id = R.id.tvBindAccountTitle;
      TextView tvBindAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvDataSyncAgain;
      TextView tvDataSyncAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSyncAgain == null) {
        break missingId;
      }

      id = R.id.tvDataSyncNum;
      TextView tvDataSyncNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSyncNum == null) {
        break missingId;
      }

      id = R.id.tvDataSyncNumDesc;
      TextView tvDataSyncNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSyncNumDesc == null) {
        break missingId;
      }

      id = R.id.tvDataSyncStatus;
      TextView tvDataSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvResearchPlatformAddress;
      TextView tvResearchPlatformAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchPlatformAddress == null) {
        break missingId;
      }

      id = R.id.tvResearchPlatformAddressCopy;
      TextView tvResearchPlatformAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvResearchPlatformAddressCopy == null) {
        break missingId;
      }

      id = R.id.tvUnBind;
      TextView tvUnBind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnBind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityResearchPlatformHomeBinding((LinearLayout) rootView, tvBindAccountNum,
          tvBindAccountTitle, tvDataSyncAgain, tvDataSyncNum, tvDataSyncNumDesc, tvDataSyncStatus,
          tvResearchPlatformAddress, tvResearchPlatformAddressCopy, tvUnBind);
    }
    // Turns the numeric ID into its resource name. For example, if tvDataSyncNum is absent, id
    // still holds R.id.tvDataSyncNum, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
