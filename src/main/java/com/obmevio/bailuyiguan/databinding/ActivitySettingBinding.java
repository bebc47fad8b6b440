/*
 * Binds the settings screen's layout to typed, final view fields so that callers skip repeated id
 * lookups. Either inflate overload inflates R.layout.activity_setting and hands the root to bind.
 * bind looks up every required child by id in a fixed order and only then calls the private
 * constructor, which just stores the references. If any lookup comes back null, bind throws a
 * NullPointerException that names the missing resource, so no partly filled binding ever reaches a
 * caller. getRoot returns the outer LinearLayout, which the caller places on screen or in a
 * parent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

/**
 * Every field is final and set once in the private constructor, so instances come only from bind
 * or the inflate overloads and never change afterwards.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is the first view bind looks up, so when it is absent the error names app_titlebar,
   * whatever else is also missing.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  /**
   * Each of the six ImageView fields is filled from the iv_ id of the same stem. Because the
   * generic lookup result is assigned to an ImageView variable, a view of another class under that
   * id fails with a ClassCastException rather than a null.
   */
  @NonNull
  public final ImageView ivAdjustTextsizeIcon;

  @NonNull
  public final ImageView ivHideIncomeIcon;

  @NonNull
  public final ImageView ivMedicineDiscountIcon;

  @NonNull
  public final ImageView ivNewScannerIcon;

  @NonNull
  public final ImageView ivTeamAccountIcon;

  @NonNull
  public final ImageView ivWeeklyLogNotificationIcon;

  /**
   * Each of the sixteen RelativeLayout fields comes from the rl_ id of the same stem. Every one is
   * required: a layout without any one of them makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlAboutbailu;

  @NonNull
  public final RelativeLayout rlAdjustTextsize;

  @NonNull
  public final RelativeLayout rlBlockPatient;

  @NonNull
  public final RelativeLayout rlChangePasswd;

  @NonNull
  public final RelativeLayout rlDefaultFee;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHideIncome;

  @NonNull
  public final RelativeLayout rlMedicineDiscount;

  @NonNull
  public final RelativeLayout rlNetworkDiagnosis;

  @NonNull
  public final RelativeLayout rlNewScanner;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlScoreforus;

  @NonNull
  public final RelativeLayout rlServiceagreement;

  @NonNull
  public final RelativeLayout rlTeamAccount;

  @NonNull
  public final RelativeLayout rlWeeklyLogNotification;

  /**
   * Each of the eight TextView fields is found by its tv_ id. None has a default, so all eight ids
   * must exist in the inflated tree.
   */
  @NonNull
  public final TextView tvCurIncomeStatus;

  @NonNull
  public final TextView tvCurNewScannerStatus;

  @NonNull
  public final TextView tvCurTextsize;

  @NonNull
  public final TextView tvMedicineDiscountNum;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvTeamAccountNum;

  @NonNull
  public final TextView tvWeeklyLogNotificationStatus;

  /**
   * The ten view_ fields are typed as plain View, so any widget class placed under those ids
   * passes the lookup with no cast failure.
   */
  @NonNull
  public final View viewAdjustTextsize;

  @NonNull
  public final View viewBlockPatient;

  @NonNull
  public final View viewChangePasswd;

  @NonNull
  public final View viewDeleteAccount;

  @NonNull
  public final View viewHideIncome;

  @NonNull
  public final View viewMedicineDiscount;

  @NonNull
  public final View viewNetworkDiagnosis;

  @NonNull
  public final View viewNewScanner;

  @NonNull
  public final View viewTeamAccount;

  @NonNull
  public final View viewWeeklyLogNotification;

  /**
   * Its parameter order must match the argument list at the end of bind exactly. Most parameters
   * share a type, so swapping two of the same type would compile and silently bind the wrong
   * views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull AppTitlebar appTitlebar,
      @NonNull ImageView ivAdjustTextsizeIcon, @NonNull ImageView ivHideIncomeIcon,
      @NonNull ImageView ivMedicineDiscountIcon, @NonNull ImageView ivNewScannerIcon,
      @NonNull ImageView ivTeamAccountIcon, @NonNull ImageView ivWeeklyLogNotificationIcon,
      @NonNull RelativeLayout rlAboutbailu, @NonNull RelativeLayout rlAdjustTextsize,
      @NonNull RelativeLayout rlBlockPatient, @NonNull RelativeLayout rlChangePasswd,
      @NonNull RelativeLayout rlDefaultFee, @NonNull RelativeLayout rlDeleteAccount,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlHideIncome,
      @NonNull RelativeLayout rlMedicineDiscount, @NonNull RelativeLayout rlNetworkDiagnosis,
      @NonNull RelativeLayout rlNewScanner, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlScoreforus, @NonNull RelativeLayout rlServiceagreement,
      @NonNull RelativeLayout rlTeamAccount, @NonNull RelativeLayout rlWeeklyLogNotification,
      @NonNull TextView tvCurIncomeStatus, @NonNull TextView tvCurNewScannerStatus,
      @NonNull TextView tvCurTextsize, @NonNull TextView tvMedicineDiscountNum,
      @NonNull TextView tvSignOut, @NonNull TextView tvSwitchAccount,
      @NonNull TextView tvTeamAccountNum, @NonNull TextView tvWeeklyLogNotificationStatus,
      @NonNull View viewAdjustTextsize, @NonNull View viewBlockPatient,
      @NonNull View viewChangePasswd, @NonNull View viewDeleteAccount, @NonNull View viewHideIncome,
      @NonNull View viewMedicineDiscount, @NonNull View viewNetworkDiagnosis,
      @NonNull View viewNewScanner, @NonNull View viewTeamAccount,
      @NonNull View viewWeeklyLogNotification) {
    // Assignments only: nothing is checked here, because bind has already rejected every null
    // before it calls this constructor.
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.ivAdjustTextsizeIcon = ivAdjustTextsizeIcon;
    this.ivHideIncomeIcon = ivHideIncomeIcon;
    this.ivMedicineDiscountIcon = ivMedicineDiscountIcon;
    this.ivNewScannerIcon = ivNewScannerIcon;
    this.ivTeamAccountIcon = ivTeamAccountIcon;
    this.ivWeeklyLogNotificationIcon = ivWeeklyLogNotificationIcon;
    this.rlAboutbailu = rlAboutbailu;
    this.rlAdjustTextsize = rlAdjustTextsize;
    this.rlBlockPatient = rlBlockPatient;
    this.rlChangePasswd = rlChangePasswd;
    this.rlDefaultFee = rlDefaultFee;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlFeedback = rlFeedback;
    this.rlHideIncome = rlHideIncome;
    this.rlMedicineDiscount = rlMedicineDiscount;
    this.rlNetworkDiagnosis = rlNetworkDiagnosis;
    this.rlNewScanner = rlNewScanner;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlScoreforus = rlScoreforus;
    this.rlServiceagreement = rlServiceagreement;
    this.rlTeamAccount = rlTeamAccount;
    this.rlWeeklyLogNotification = rlWeeklyLogNotification;
    this.tvCurIncomeStatus = tvCurIncomeStatus;
    this.tvCurNewScannerStatus = tvCurNewScannerStatus;
    this.tvCurTextsize = tvCurTextsize;
    this.tvMedicineDiscountNum = tvMedicineDiscountNum;
    this.tvSignOut = tvSignOut;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvTeamAccountNum = tvTeamAccountNum;
    this.tvWeeklyLogNotificationStatus = tvWeeklyLogNotificationStatus;
    this.viewAdjustTextsize = viewAdjustTextsize;
    this.viewBlockPatient = viewBlockPatient;
    this.viewChangePasswd = viewChangePasswd;
    this.viewDeleteAccount = viewDeleteAccount;
    this.viewHideIncome = viewHideIncome;
    this.viewMedicineDiscount = viewMedicineDiscount;
    this.viewNetworkDiagnosis = viewNetworkDiagnosis;
    this.viewNewScanner = viewNewScanner;
    this.viewTeamAccount = viewTeamAccount;
    this.viewWeeklyLogNotification = viewWeeklyLogNotification;
  }

  /**
   * Narrows the View declared by ViewBinding to LinearLayout, so callers get the concrete root
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so the root's layout_
   * attributes are not applied until some container adds it. The caller must still attach the
   * root, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root. If attachToParent is
   * true, parent must not be null, because parent.addView is then called on it directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false. With true, LayoutInflater returns the parent instead
    // of the layout's root, and bind would then be searching from the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // The root is added to the parent before bind runs, so if a required view is missing, the
    // exception comes after the root is already in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_setting, or any LinearLayout whose subtree holds every id listed
   * below. The view passed in is not modified, only searched.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // On success the return inside this labelled block exits the method, so the code after the
    // block runs only when some lookup breaks out, and id still holds the id that failed.
    missingId: {
      // The lookup order fixes which id the error reports when several are absent. For example, if
      // both tv_sign_out and view_block_patient are missing, tv_sign_out is checked first, so the
      // message names it and view_block_patient is never looked up.
      id = R.id.app_titlebar;
      // ViewBindings.findChildViewById returns null when no view with this id exists below the
      // root, and that null is what triggers the break.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.iv_adjust_textsize_icon;
      ImageView ivAdjustTextsizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjustTextsizeIcon == null) {
        break missingId;
      }

      id = R.id.iv_hide_income_icon;
      ImageView ivHideIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHideIncomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_medicine_discount_icon;
      ImageView ivMedicineDiscountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineDiscountIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_scanner_icon;
      ImageView ivNewScannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewScannerIcon == null) {
        break missingId;
      }

      id = R.id.iv_team_account_icon;
      ImageView ivTeamAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAccountIcon == null) {
        break missingId;
      }

      id = R.id.iv_weekly_log_notification_icon;
      ImageView ivWeeklyLogNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeeklyLogNotificationIcon == null) {
        break missingId;
      }

      // Each rl_ lookup from here on follows the same pattern: set id, search, break on null. A
      // new required view needs all three steps plus a matching field and constructor argument.
      id = R.id.rl_aboutbailu;
      RelativeLayout rlAboutbailu = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutbailu == null) {
        break missingId;
      }

      id = R.id.rl_adjust_textsize;
      RelativeLayout rlAdjustTextsize = ViewBindings.findChildViewById(rootView, id);
      if (rlAdjustTextsize == null) {
        break missingId;
      }

      id = R.id.rl_block_patient;
      RelativeLayout rlBlockPatient = ViewBindings.findChildViewById(rootView, id);
      if (rlBlockPatient == null) {
        break missingId;
      }

      id = R.id.rl_change_passwd;
      RelativeLayout rlChangePasswd = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePasswd == null) {
        break missingId;
      }

      id = R.id.rl_default_fee;
      RelativeLayout rlDefaultFee = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultFee == null) {
        break missingId;
      }

      id = R.id.rl_delete_account;
      RelativeLayout rlDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteAccount == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_hide_income;
      RelativeLayout rlHideIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlHideIncome == null) {
        break missingId;
      }

      id = R.id.rl_medicine_discount;
      RelativeLayout rlMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.rl_network_diagnosis;
      RelativeLayout rlNetworkDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkDiagnosis == null) {
        break missingId;
      }

      id = R.id.rl_new_scanner;
      RelativeLayout rlNewScanner = ViewBindings.findChildViewById(rootView, id);
      if (rlNewScanner == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_scoreforus;
      RelativeLayout rlScoreforus = ViewBindings.findChildViewById(rootView, id);
      if (rlScoreforus == null) {
        break missingId;
      }

      id = R.id.rl_serviceagreement;
      RelativeLayout rlServiceagreement = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceagreement == null) {
        break missingId;
      }

      id = R.id.rl_team_account;
      RelativeLayout rlTeamAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamAccount == null) {
        break missingId;
      }

      id = R.id.rl_weekly_log_notification;
      RelativeLayout rlWeeklyLogNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlWeeklyLogNotification == null) {
        break missingId;
      }

      // The TextView lookups start here. The first missing one stops the search, and every lookup
      // after it is skipped.
      id = R.id.tv_cur_income_status;
      TextView tvCurIncomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurIncomeStatus == null) {
        break missingId;
      }

      id = R.id.tv_cur_new_scanner_status;
      TextView tvCurNewScannerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurNewScannerStatus == null) {
        break missingId;
      }

      id = R.id.tv_cur_textsize;
      TextView tvCurTextsize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTextsize == null) {
        break missingId;
      }

      id = R.id.tv_medicine_discount_num;
      TextView tvMedicineDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDiscountNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_team_account_num;
      TextView tvTeamAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_weekly_log_notification_status;
      TextView tvWeeklyLogNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyLogNotificationStatus == null) {
        break missingId;
      }

      // The view_ lookups declare View, so only absence breaks here. There is no type to mismatch.
      id = R.id.view_adjust_textsize;
      View viewAdjustTextsize = ViewBindings.findChildViewById(rootView, id);
      if (viewAdjustTextsize == null) {
        break missingId;
      }

      id = R.id.view_block_patient;
      View viewBlockPatient = ViewBindings.findChildViewById(rootView, id);
      if (viewBlockPatient == null) {
        break missingId;
      }

      id = R.id.view_change_passwd;
      View viewChangePasswd = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePasswd == null) {
        break missingId;
      }

      id = R.id.view_delete_account;
      View viewDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.view_hide_income;
      View viewHideIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewHideIncome == null) {
        break missingId;
      }

      id = R.id.view_medicine_discount;
      View viewMedicineDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewMedicineDiscount == null) {
        break missingId;
      }

      id = R.id.view_network_diagnosis;
      View viewNetworkDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (viewNetworkDiagnosis == null) {
        break missingId;
      }

      id = R.id.view_new_scanner;
      View viewNewScanner = ViewBindings.findChildViewById(rootView, id);
      if (viewNewScanner == null) {
        break missingId;
      }

      id = R.id.view_team_account;
      View viewTeamAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamAccount == null) {
        break missingId;
      }

      id = R.id.view_weekly_log_notification;
      View viewWeeklyLogNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyLogNotification == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all forty-one children are found. A root of
      // another class passes every lookup and then fails here with a ClassCastException, not the
      // missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, appTitlebar, ivAdjustTextsizeIcon,
          ivHideIncomeIcon, ivMedicineDiscountIcon, ivNewScannerIcon, ivTeamAccountIcon,
          ivWeeklyLogNotificationIcon, rlAboutbailu, rlAdjustTextsize, rlBlockPatient,
          rlChangePasswd, rlDefaultFee, rlDeleteAccount, rlFeedback, rlHideIncome,
          rlMedicineDiscount, rlNetworkDiagnosis, rlNewScanner, rlPrivacyPolicy, rlScoreforus,
          rlServiceagreement, rlTeamAccount, rlWeeklyLogNotification, tvCurIncomeStatus,
          tvCurNewScannerStatus, tvCurTextsize, tvMedicineDiscountNum, tvSignOut, tvSwitchAccount,
          tvTeamAccountNum, tvWeeklyLogNotificationStatus, viewAdjustTextsize, viewBlockPatient,
          viewChangePasswd, viewDeleteAccount, viewHideIncome, viewMedicineDiscount,
          viewNetworkDiagnosis, viewNewScanner, viewTeamAccount, viewWeeklyLogNotification);
    }
    // getResourceName turns the int id into its full resource name in package:type/entry form, so
    // for rl_feedback the message ends in id/rl_feedback. It throws Resources.NotFoundException if
    // the id is not a resource in this package.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a binding being returned, so callers never see
    // a binding with any null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
