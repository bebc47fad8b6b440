/*
 * Binds R.layout.activity_health_mall_container, a LinearLayout root with a BottomNavigationView
 * and a NoScrollViewPager. inflate inflates the layout without attaching, adds it to a parent only
 * when attachToParent is true, and passes the root to bind. bind looks up bottom_navigation_view
 * first and vp_main second. It stops at the first id it cannot find and throws
 * NullPointerException with that id's resource name, so a returned binding holds both views.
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
import com.obmevio.bailuyiguan.mvp.widget.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHealthMallContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Typed as NoScrollViewPager, so a view of another class under vp_main fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NoScrollViewPager vpMain;

  private ActivityHealthMallContainerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull NoScrollViewPager vpMain) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthMallContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthMallContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_mall_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthMallContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NoScrollViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      // Reached only after bottom_navigation_view was found; if both views are missing, the
      // message names bottom_navigation_view alone.
      if (vpMain == null) {
        break missingId;
      }

      return new ActivityHealthMallContainerBinding((LinearLayout) rootView, bottomNavigationView,
          vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
