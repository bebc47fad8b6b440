/*
 * Binds R.layout.activity_monthly_income_details, which holds a SlidingTabLayout from the flyco
 * tablayout library, an app ImageTextView and a ViewPager under a LinearLayout root. inflate
 * builds the tree and hands it to bind. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one absent. Otherwise the private constructor stores the
 * views in final fields that are never null.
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

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMonthlyIncomeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ImageTextView tvCurrentMonth;

  @NonNull
  public final ViewPager vpMonthlyDetail;

  private ActivityMonthlyIncomeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ImageTextView tvCurrentMonth,
      @NonNull ViewPager vpMonthlyDetail) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tvCurrentMonth = tvCurrentMonth;
    this.vpMonthlyDetail = vpMonthlyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthlyIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthlyIncomeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent. Attaching
    // happens below, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_monthly_income_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthlyIncomeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that was missing.
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      ImageTextView tvCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.vp_monthly_detail;
      ViewPager vpMonthlyDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpMonthlyDetail == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the root view to be a LinearLayout.
      return new ActivityMonthlyIncomeDetailsBinding((LinearLayout) rootView, tabs, tvCurrentMonth,
          vpMonthlyDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
