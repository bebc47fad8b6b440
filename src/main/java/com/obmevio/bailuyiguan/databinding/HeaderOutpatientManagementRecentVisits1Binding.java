/*
 * Binds the header_outpatient_management_recent_visits1 layout: a LinearLayout root and twenty-two
 * required children, namely three LinearLayouts, five RelativeLayouts, a RecyclerView, a Material
 * TabLayout and twelve TextViews. The two inflate overloads read the layout without attaching it,
 * add it to parent only on request and pass the root to bind. bind looks up each child id in
 * alphabetical order of field name, storing the id in one shared local before each lookup. It
 * breaks out of its labeled block at the first miss and throws a NullPointerException naming that
 * view; all twenty-two must be found for the private constructor to run.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obmevio.bailuyiguan.R;

/**
 * Instances only hold references; every field is final and set once in the constructor.
 */
public final class HeaderOutpatientManagementRecentVisits1Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its LinearLayout type comes from the cast in bind, which
   * fails if the layout root is of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field, this is set only after bind has found it, so callers need no null
   * checks.
   */
  @NonNull
  public final LinearLayout llAppointmentTab;

  @NonNull
  public final LinearLayout llRecentConsultation;

  @NonNull
  public final LinearLayout llTodayAdditionalConsultation;

  /**
   * The five RelativeLayout fields are looked up after the three LinearLayouts, following
   * alphabetical field order in bind.
   */
  @NonNull
  public final RelativeLayout rlClinicData;

  @NonNull
  public final RelativeLayout rlCurativeEffectFollowUp;

  @NonNull
  public final RelativeLayout rlFollowUpReminder;

  @NonNull
  public final RelativeLayout rlRecentConsultationInfo;

  @NonNull
  public final RelativeLayout rlRecentConsultationTitle;

  /**
   * Only the view is bound; no adapter or layout manager is set here, and a RecyclerView shows no
   * items until a caller gives it both.
   */
  @NonNull
  public final RecyclerView rvTodayAdditionalConsultation;

  /**
   * Field and id share the name tabs; bind looks it up after the RecyclerView and before the
   * twelve TextViews.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * Twelve TextView fields follow, each name matching its id in camel case, for example
   * tvClinicDataNum for R.id.tv_clinic_data_num.
   */
  @NonNull
  public final TextView tvClinicData;

  @NonNull
  public final TextView tvClinicDataNum;

  @NonNull
  public final TextView tvCurativeEffectFollowUp;

  @NonNull
  public final TextView tvCurativeEffectFollowUpNum;

  /**
   * tvDate through tvTimeDuration use the same six ids as
   * ItemHomeOutpatientAppointmentHeaderBinding; each binding searches only under its own root, so
   * the shared ids do not clash.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowUpReminder;

  @NonNull
  public final TextView tvFollowUpReminderNum;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Private and reached only from bind, once all twenty-two lookups have returned non-null views;
   * the parameters come in the same order as the lookups.
   */
  private HeaderOutpatientManagementRecentVisits1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAppointmentTab, @NonNull LinearLayout llRecentConsultation,
      @NonNull LinearLayout llTodayAdditionalConsultation, @NonNull RelativeLayout rlClinicData,
      @NonNull RelativeLayout rlCurativeEffectFollowUp, @NonNull RelativeLayout rlFollowUpReminder,
      @NonNull RelativeLayout rlRecentConsultationInfo,
      @NonNull RelativeLayout rlRecentConsultationTitle,
      @NonNull RecyclerView rvTodayAdditionalConsultation, @NonNull TabLayout tabs,
      @NonNull TextView tvClinicData, @NonNull TextView tvClinicDataNum,
      @NonNull TextView tvCurativeEffectFollowUp, @NonNull TextView tvCurativeEffectFollowUpNum,
      @NonNull TextView tvDate, @NonNull TextView tvFollowUpReminder,
      @NonNull TextView tvFollowUpReminderNum, @NonNull TextView tvHospitalName,
      @NonNull TextView tvNum, @NonNull TextView tvNumSum, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDuration) {
    this.rootView = rootView;
    this.llAppointmentTab = llAppointmentTab;
    this.llRecentConsultation = llRecentConsultation;
    this.llTodayAdditionalConsultation = llTodayAdditionalConsultation;
    this.rlClinicData = rlClinicData;
    this.rlCurativeEffectFollowUp = rlCurativeEffectFollowUp;
    this.rlFollowUpReminder = rlFollowUpReminder;
    this.rlRecentConsultationInfo = rlRecentConsultationInfo;
    this.rlRecentConsultationTitle = rlRecentConsultationTitle;
    this.rvTodayAdditionalConsultation = rvTodayAdditionalConsultation;
    this.tabs = tabs;
    this.tvClinicData = tvClinicData;
    this.tvClinicDataNum = tvClinicDataNum;
    this.tvCurativeEffectFollowUp = tvCurativeEffectFollowUp;
    this.tvCurativeEffectFollowUpNum = tvCurativeEffectFollowUpNum;
    this.tvDate = tvDate;
    this.tvFollowUpReminder = tvFollowUpReminder;
    this.tvFollowUpReminderNum = tvFollowUpReminderNum;
    this.tvHospitalName = tvHospitalName;
    this.tvNum = tvNum;
    this.tvNumSum = tvNumSum;
    this.tvTime = tvTime;
    this.tvTimeDuration = tvTimeDuration;
  }

  /**
   * Declared to return LinearLayout, narrower than the View of ViewBinding, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams; the
   * container the view is later added to supplies them.
   */
  @NonNull
  public static HeaderOutpatientManagementRecentVisits1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOutpatientManagementRecentVisits1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; with true it would
    // return parent. A non-null parent still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.header_outpatient_management_recent_visits1, parent,
        false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderOutpatientManagementRecentVisits1Binding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // The block ends in a return, so control leaves it without returning only through a break at a
    // failed lookup.
    missingId: {
      id = R.id.ll_appointment_tab;
      LinearLayout llAppointmentTab = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentTab == null) {
        break missingId;
      }

      id = R.id.ll_recent_consultation;
      LinearLayout llRecentConsultation = ViewBindings.findChildViewById(rootView, id);
      if (llRecentConsultation == null) {
        break missingId;
      }

      id = R.id.ll_today_additional_consultation;
      LinearLayout llTodayAdditionalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (llTodayAdditionalConsultation == null) {
        break missingId;
      }

      id = R.id.rl_clinic_data;
      RelativeLayout rlClinicData = ViewBindings.findChildViewById(rootView, id);
      if (rlClinicData == null) {
        break missingId;
      }

      id = R.id.rl_curative_effect_follow_up;
      RelativeLayout rlCurativeEffectFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (rlCurativeEffectFollowUp == null) {
        break missingId;
      }

      id = R.id.rl_follow_up_reminder;
      RelativeLayout rlFollowUpReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowUpReminder == null) {
        break missingId;
      }

      id = R.id.rl_recent_consultation_info;
      RelativeLayout rlRecentConsultationInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentConsultationInfo == null) {
        break missingId;
      }

      id = R.id.rl_recent_consultation_title;
      RelativeLayout rlRecentConsultationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRecentConsultationTitle == null) {
        break missingId;
      }

      // Ninth lookup; if it fails, id is R.id.rv_today_additional_consultation and the eight views
      // found before it are dropped.
      id = R.id.rv_today_additional_consultation;
      RecyclerView rvTodayAdditionalConsultation = ViewBindings.findChildViewById(rootView, id);
      if (rvTodayAdditionalConsultation == null) {
        break missingId;
      }

      // A view under R.id.tabs that is not a TabLayout makes the typed assignment throw
      // ClassCastException rather than reaching the missing-view path.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_clinic_data;
      TextView tvClinicData = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicData == null) {
        break missingId;
      }

      id = R.id.tv_clinic_data_num;
      TextView tvClinicDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClinicDataNum == null) {
        break missingId;
      }

      id = R.id.tv_curative_effect_follow_up;
      TextView tvCurativeEffectFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurativeEffectFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_curative_effect_follow_up_num;
      TextView tvCurativeEffectFollowUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurativeEffectFollowUpNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_reminder;
      TextView tvFollowUpReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpReminder == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_reminder_num;
      TextView tvFollowUpReminderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUpReminderNum == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_sum;
      TextView tvNumSum = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Twenty-second and last lookup; passing it is the only way to reach the constructor.
      id = R.id.tv_time_duration;
      TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new HeaderOutpatientManagementRecentVisits1Binding((LinearLayout) rootView,
          llAppointmentTab, llRecentConsultation, llTodayAdditionalConsultation, rlClinicData,
          rlCurativeEffectFollowUp, rlFollowUpReminder, rlRecentConsultationInfo,
          rlRecentConsultationTitle, rvTodayAdditionalConsultation, tabs, tvClinicData,
          tvClinicDataNum, tvCurativeEffectFollowUp, tvCurativeEffectFollowUpNum, tvDate,
          tvFollowUpReminder, tvFollowUpReminderNum, tvHospitalName, tvNum, tvNumSum, tvTime,
          tvTimeDuration);
    }
    // Example: with every view up to tv_num_sum present and tv_time absent, id is R.id.tv_time and
    // the message ends with <package>:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
