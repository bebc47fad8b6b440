/*
 * Gives typed access to a LinearLayout root and three of its children: a date row, the date text
 * inside it and a SearchableTitleBar. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing root straight to bind. bind looks
 * each child up once, so later access is a plain field read. If any child is missing from the
 * layout, bind throws instead of returning a partly filled binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

/**
 * 今日预约
 */
public final class ActivityTodayAppointmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReserveDate;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  @NonNull
  public final TextView tvReserveDate;

  private ActivityTodayAppointmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReserveDate, @NonNull SearchableTitleBar searchableTitleBar,
      @NonNull TextView tvReserveDate) {
    this.rootView = rootView;
    this.llReserveDate = llReserveDate;
    this.searchableTitleBar = searchableTitleBar;
    this.tvReserveDate = tvReserveDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false keeps the returned
    // view as the layout root. When attachToParent is true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_today_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayAppointmentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this labeled block
    // therefore leaves id naming the first missing view, checked in the order llReserveDate,
    // searchableTitleBar, tvReserveDate.
    missingId: {
      id = R.id.ll_reserve_date;
      LinearLayout llReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (llReserveDate == null) {
        break missingId;
      }

      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_reserve_date;
      TextView tvReserveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDate == null) {
        break missingId;
      }

      return new ActivityTodayAppointmentsBinding((LinearLayout) rootView, llReserveDate,
          searchableTitleBar, tvReserveDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
