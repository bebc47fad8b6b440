/*
 * Binds the follow-up screen layout, a sliding tab strip above a ViewPager. bind looks up tabs
 * first and then vp, so when both are missing the error names tabs. When both exist, it returns a
 * binding whose root is the top LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obmevio.bailuyiguan.R;

public final class ActivityCurativeEffectFollowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SlidingTabLayout comes from a tab library. This class only holds it and does not link it to
   * vp.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vp;

  private ActivityCurativeEffectFollowUpBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine here as long as attachToParent is false, as in the one-argument
    // inflate.
    View root = inflater.inflate(R.layout.activity_curative_effect_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurativeEffectFollowUpBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Both views were found; the root is cast to LinearLayout, which throws if the layout's top
      // view is another type.
      return new ActivityCurativeEffectFollowUpBinding((LinearLayout) rootView, tabs, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
