/*
 * Binds the follow-up reminder layout, a LinearLayout root holding a title bar, a
 * SmartRefreshLayout, a RecyclerView and five TextViews, to typed references. inflate creates the
 * tree and defers to bind, which resolves each child by id in a fixed order. bind then either
 * builds the binding with all eight references or throws, naming the first id it could not find.
 * Instances only come from bind, so every public field is non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowUpReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvDaySwitch;

  @NonNull
  public final TextView tvMonthSwitch;

  @NonNull
  public final TextView tvReminderPatient;

  @NonNull
  public final TextView tvSwitchDate;

  @NonNull
  public final TextView tvWeekSwitch;

  /**
   * Private so the only way in is through bind, which has already checked each argument for null.
   */
  private ActivityFollowUpReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvData, @NonNull TextView tvDaySwitch, @NonNull TextView tvMonthSwitch,
      @NonNull TextView tvReminderPatient, @NonNull TextView tvSwitchDate,
      @NonNull TextView tvWeekSwitch) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.tvDaySwitch = tvDaySwitch;
    this.tvMonthSwitch = tvMonthSwitch;
    this.tvReminderPatient = tvReminderPatient;
    this.tvSwitchDate = tvSwitchDate;
    this.tvWeekSwitch = tvWeekSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no parent to resolve against
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here plus the manual addView below means the view is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_follow_up_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that failed;
    // e.g. if rv_data is absent, atTitle and refreshLayout are found, id is R.id.rv_data, and the
    // references already found are dropped.
    missingId: {
      id = R.id.at_title;
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_day_switch;
      TextView tvDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySwitch == null) {
        break missingId;
      }

      id = R.id.tv_month_switch;
      TextView tvMonthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSwitch == null) {
        break missingId;
      }

      id = R.id.tv_reminder_patient;
      TextView tvReminderPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderPatient == null) {
        break missingId;
      }

      id = R.id.tv_switch_date;
      TextView tvSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDate == null) {
        break missingId;
      }

      id = R.id.tv_week_switch;
      TextView tvWeekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSwitch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityFollowUpReminderBinding((LinearLayout) rootView, atTitle, refreshLayout,
          rvData, tvDaySwitch, tvMonthSwitch, tvReminderPatient, tvSwitchDate, tvWeekSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
