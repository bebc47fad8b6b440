/*
 * Wraps the activity_pre_import_switcher layout, a RelativeLayout holding a tab strip and a pager,
 * in a holder of typed view references. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id in a fixed order, then either returns the holder or throws
 * naming the first id not found.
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

public final class ActivityPreImportSwitcherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpPreImport;

  private ActivityPreImportSwitcherBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vpPreImport) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpPreImport = vpPreImport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreImportSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreImportSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pre_import_switcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreImportSwitcherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.tabs;
      // findChildViewById searches the root's descendants, not the root itself.
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_pre_import;
      ViewPager vpPreImport = ViewBindings.findChildViewById(rootView, id);
      if (vpPreImport == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityPreImportSwitcherBinding((RelativeLayout) rootView, tabs, vpPreImport);
    }
    // Gives the full name, e.g. "com.obmevio.bailuyiguan:id/vp_pre_import" when only the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
