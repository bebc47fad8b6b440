/*
 * Binds the quick inquiry screen, whose RelativeLayout root contains a sliding tab strip and a
 * ViewPager. Inflate creates the views from the layout resource and delegates to bind, which
 * resolves both children by id before constructing the holder.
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

public final class ActivityQuickInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpQuickInquiry;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private ActivityQuickInquiryBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vpQuickInquiry) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpQuickInquiry = vpQuickInquiry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done just below, so bind gets the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_quick_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickInquiryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_quick_inquiry;
      ViewPager vpQuickInquiry = ViewBindings.findChildViewById(rootView, id);
      if (vpQuickInquiry == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; otherwise this cast
      // throws.
      return new ActivityQuickInquiryBinding((RelativeLayout) rootView, tabs, vpQuickInquiry);
    }
    // Reached only after a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
