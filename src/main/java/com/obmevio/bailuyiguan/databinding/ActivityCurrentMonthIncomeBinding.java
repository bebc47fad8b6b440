/*
 * Binds the activity_current_month_income layout, whose RelativeLayout root holds a title bar, a
 * SlidingTabLayout and a ViewPager. Both inflate methods funnel into bind, which requires all
 * three children. If any is absent, bind throws with that view's id name instead of returning an
 * instance.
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

public final class ActivityCurrentMonthIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlActTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpContent;

  private ActivityCurrentMonthIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlActTitle, @NonNull SlidingTabLayout tabs,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.rlActTitle = rlActTitle;
    this.tabs = tabs;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentMonthIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind; attaching happens below,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_current_month_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentMonthIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title bar, tabs, then pager, and id always holds the current one, so a break
    // reports the first absent view.
    missingId: {
      id = R.id.rl_act_title;
      RelativeLayout rlActTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlActTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // After all three lookups succeed, a root that is not a RelativeLayout still fails at this
      // cast with ClassCastException.
      return new ActivityCurrentMonthIncomeBinding((RelativeLayout) rootView, rlActTitle, tabs,
          vpContent);
    }
    // For example, a layout without the pager ends up here with id set to R.id.vp_content, and the
    // message ends in id/vp_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
