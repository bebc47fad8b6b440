/*
 * Gives typed access to the views of the activity_outpatient_clinic_data layout: it inflates the
 * layout, finds each required child by its resource ID and keeps the results in final public
 * fields. Control always runs from inflate to bind to the private constructor, so a caller only
 * ever gets an instance whose view references were all found. No state changes after construction;
 * each field keeps the reference it was built with, and getRoot hands back the top-level
 * LinearLayout for display. If any required ID is absent from the inflated tree, bind throws
 * instead of returning a partly filled object.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Every public field is non-null in any instance that exists, because the only constructor call in
 * bind comes after all lookups have succeeded.
 */
public final class ActivityOutpatientClinicDataBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so that getRoot can return the narrower type instead of a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar atTitle;

  @NonNull
  public final LinearLayout llDataSummary;

  @NonNull
  public final TextView tvDataSummaryTitle;

  @NonNull
  public final TextView tvDaySwitch;

  @NonNull
  public final TextView tvFirstVisitReturnRate;

  @NonNull
  public final TextView tvFollowUpDate;

  @NonNull
  public final TextView tvInitialConsultationsNum;

  @NonNull
  public final TextView tvInitialConsultationsRate;

  @NonNull
  public final TextView tvMonthSwitch;

  @NonNull
  public final TextView tvOnSiteAppointmentRate;

  @NonNull
  public final TextView tvOneUnitPrice;

  @NonNull
  public final TextView tvOutpatientNum;

  @NonNull
  public final TextView tvReturnVisitRate;

  @NonNull
  public final TextView tvRunningRate;

  @NonNull
  public final TextView tvSelfFundedExpensesRate;

  @NonNull
  public final TextView tvSwitchDate;

  @NonNull
  public final TextView tvTotalPerformance;

  @NonNull
  public final TextView tvTreatmentProportion;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvWeekSwitch;

  /**
   * Private, so bind is the only way to create an instance; it stores references as given and does
   * no checks of its own.
   */
  private ActivityOutpatientClinicDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar atTitle, @NonNull LinearLayout llDataSummary,
      @NonNull TextView tvDataSummaryTitle, @NonNull TextView tvDaySwitch,
      @NonNull TextView tvFirstVisitReturnRate, @NonNull TextView tvFollowUpDate,
      @NonNull TextView tvInitialConsultationsNum, @NonNull TextView tvInitialConsultationsRate,
      @NonNull TextView tvMonthSwitch, @NonNull TextView tvOnSiteAppointmentRate,
      @NonNull TextView tvOneUnitPrice, @NonNull TextView tvOutpatientNum,
      @NonNull TextView tvReturnVisitRate, @NonNull TextView tvRunningRate,
      @NonNull TextView tvSelfFundedExpensesRate, @NonNull TextView tvSwitchDate,
      @NonNull TextView tvTotalPerformance, @NonNull TextView tvTreatmentProportion,
      @NonNull TextView tvVisitNum, @NonNull TextView tvWeekSwitch) {
    this.rootView = rootView;
    this.atTitle = atTitle;
    this.llDataSummary = llDataSummary;
    this.tvDataSummaryTitle = tvDataSummaryTitle;
    this.tvDaySwitch = tvDaySwitch;
    this.tvFirstVisitReturnRate = tvFirstVisitReturnRate;
    this.tvFollowUpDate = tvFollowUpDate;
    this.tvInitialConsultationsNum = tvInitialConsultationsNum;
    this.tvInitialConsultationsRate = tvInitialConsultationsRate;
    this.tvMonthSwitch = tvMonthSwitch;
    this.tvOnSiteAppointmentRate = tvOnSiteAppointmentRate;
    this.tvOneUnitPrice = tvOneUnitPrice;
    this.tvOutpatientNum = tvOutpatientNum;
    this.tvReturnVisitRate = tvReturnVisitRate;
    this.tvRunningRate = tvRunningRate;
    this.tvSelfFundedExpensesRate = tvSelfFundedExpensesRate;
    this.tvSwitchDate = tvSwitchDate;
    this.tvTotalPerformance = tvTotalPerformance;
    this.tvTreatmentProportion = tvTreatmentProportion;
    this.tvVisitNum = tvVisitNum;
    this.tvWeekSwitch = tvWeekSwitch;
  }

  /**
   * Returns the same view that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached to nothing;
   * the caller must place it.
   */
  @NonNull
  public static ActivityOutpatientClinicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static ActivityOutpatientClinicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without attaching it. With attachToRoot true, inflate would return the parent
    // instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_outpatient_clinic_data, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout's own top view.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was attached, so both paths give the same binding.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, as long as it came from this layout
   * and its top view is a LinearLayout.
   */
  @NonNull
  public static ActivityOutpatientClinicDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent ID ends the search. For example, if
      // both tv_day_switch and tv_week_switch were missing, only tv_day_switch would be named,
      // because it is checked first.
      id = R.id.at_title;
      // The returned view is cast to the declared variable type, so a view that has this ID but a
      // different class fails with ClassCastException rather than reaching the null check.
      AppTitlebar atTitle = ViewBindings.findChildViewById(rootView, id);
      if (atTitle == null) {
        break missingId;
      }

      id = R.id.ll_data_summary;
      LinearLayout llDataSummary = ViewBindings.findChildViewById(rootView, id);
      if (llDataSummary == null) {
        break missingId;
      }

      id = R.id.tv_data_summary_title;
      TextView tvDataSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tv_day_switch;
      TextView tvDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySwitch == null) {
        break missingId;
      }

      id = R.id.tv_first_visit_return_rate;
      TextView tvFirstVisitReturnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstVisitReturnRate == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_date;
      TextView tvFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpDate == null) {
        break missingId;
      }

      id = R.id.tv_initial_consultations_num;
      TextView tvInitialConsultationsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialConsultationsNum == null) {
        break missingId;
      }

      id = R.id.tv_initial_consultations_rate;
      TextView tvInitialConsultationsRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialConsultationsRate == null) {
        break missingId;
      }

      id = R.id.tv_month_switch;
      TextView tvMonthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSwitch == null) {
        break missingId;
      }

      id = R.id.tv_on_site_appointment_rate;
      TextView tvOnSiteAppointmentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSiteAppointmentRate == null) {
        break missingId;
      }

      id = R.id.tv_one_unit_price;
      TextView tvOneUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_outpatient_num;
      TextView tvOutpatientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOutpatientNum == null) {
        break missingId;
      }

      id = R.id.tv_return_visit_rate;
      TextView tvReturnVisitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnVisitRate == null) {
        break missingId;
      }

      id = R.id.tv_running_rate;
      TextView tvRunningRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningRate == null) {
        break missingId;
      }

      id = R.id.tv_self_funded_expenses_rate;
      TextView tvSelfFundedExpensesRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfFundedExpensesRate == null) {
        break missingId;
      }

      id = R.id.tv_switch_date;
      TextView tvSwitchDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDate == null) {
        break missingId;
      }

      id = R.id.tv_total_performance;
      TextView tvTotalPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPerformance == null) {
        break missingId;
      }

      id = R.id.tv_treatment_proportion;
      TextView tvTreatmentProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentProportion == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_week_switch;
      TextView tvWeekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekSwitch == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout. Any other type throws
      // ClassCastException, and it happens only after every child lookup has passed.
      return new ActivityOutpatientClinicDataBinding((LinearLayout) rootView, atTitle,
          llDataSummary, tvDataSummaryTitle, tvDaySwitch, tvFirstVisitReturnRate, tvFollowUpDate,
          tvInitialConsultationsNum, tvInitialConsultationsRate, tvMonthSwitch,
          tvOnSiteAppointmentRate, tvOneUnitPrice, tvOutpatientNum, tvReturnVisitRate,
          tvRunningRate, tvSelfFundedExpensesRate, tvSwitchDate, tvTotalPerformance,
          tvTreatmentProportion, tvVisitNum, tvWeekSwitch);
    }
    // Converts the numeric ID into its resource name, e.g.
    // "com.obmevio.bailuyiguan:id/tv_week_switch", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, so exactly one missing view is ever reported per
    // call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
