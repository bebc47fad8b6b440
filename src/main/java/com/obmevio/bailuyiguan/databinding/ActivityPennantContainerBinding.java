/*
 * Binds a RelativeLayout root that holds a SlidingTabLayout and a ViewPager. inflate builds
 * R.layout.activity_pennant_container, and bind looks up both children, building the object only
 * when both are present.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPennantContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The tab strip and the pager are held separately; nothing here links them, so pairing tabs with
   * pages is left to the caller.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpPennantContainer;

  private ActivityPennantContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vpPennantContainer) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpPennantContainer = vpPennantContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPennantContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPennantContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pennant_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPennantContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // tabs is checked first, so when both views are absent the message names tabs, not
      // vp_pennant_container.
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_pennant_container;
      ViewPager vpPennantContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpPennantContainer == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; passing a different view throws
      // ClassCastException here.
      return new ActivityPennantContainerBinding((RelativeLayout) rootView, tabs,
          vpPennantContainer);
    }
    // Converts the int ID into its package:id/name resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
