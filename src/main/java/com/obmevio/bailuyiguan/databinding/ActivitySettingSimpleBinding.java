/*
 * Binds the views of the activity_setting_simple layout to typed final fields, so callers reach
 * each row, icon, label and divider without repeated id lookups. The inflate overloads build the
 * view tree from the layout resource, optionally attach it to a parent, and then hand the root to
 * bind; bind can also be called directly on a root that was inflated elsewhere. bind looks up all
 * 41 child views by id in a fixed order and throws on the first one it cannot find, naming that
 * id. Only when every lookup succeeds does it call the private constructor, and the instance then
 * holds nothing but these references.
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
 * Every public field is final and is set once in the constructor, so a binding always refers to
 * the same views for its whole life.
 */
public final class ActivitySettingSimpleBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts it to LinearLayout, so the layout's top element must be a
   * LinearLayout. Otherwise bind throws ClassCastException, but only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The title bar is a widget type from the app's own ui package, and bind looks it up before any
   * other view.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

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
   * This and the next fifteen fields are the sixteen RelativeLayout rows, from rl_aboutbailu
   * through rl_weekly_log_notification.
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
   * This and the next seven fields are the eight TextViews, each bound to the tv_ id of the same
   * name.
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
   * The ten view_ fields are typed as plain View, so whatever widget class the layout uses for
   * those ids satisfies the lookup.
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
   * The constructor is private, so bind is the only way to create an instance and every instance
   * has passed all 41 null checks. Many parameters share a type, so the argument order in bind
   * must match this list exactly; swapping two RelativeLayout arguments would still compile but
   * would bind the wrong views.
   */
  private ActivitySettingSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ImageView ivAdjustTextsizeIcon,
      @NonNull ImageView ivHideIncomeIcon, @NonNull ImageView ivMedicineDiscountIcon,
      @NonNull ImageView ivNewScannerIcon, @NonNull ImageView ivTeamAccountIcon,
      @NonNull ImageView ivWeeklyLogNotificationIcon, @NonNull RelativeLayout rlAboutbailu,
      @NonNull RelativeLayout rlAdjustTextsize, @NonNull RelativeLayout rlBlockPatient,
      @NonNull RelativeLayout rlChangePasswd, @NonNull RelativeLayout rlDefaultFee,
      @NonNull RelativeLayout rlDeleteAccount, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlHideIncome, @NonNull RelativeLayout rlMedicineDiscount,
      @NonNull RelativeLayout rlNetworkDiagnosis, @NonNull RelativeLayout rlNewScanner,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlScoreforus,
      @NonNull RelativeLayout rlServiceagreement, @NonNull RelativeLayout rlTeamAccount,
      @NonNull RelativeLayout rlWeeklyLogNotification, @NonNull TextView tvCurIncomeStatus,
      @NonNull TextView tvCurNewScannerStatus, @NonNull TextView tvCurTextsize,
      @NonNull TextView tvMedicineDiscountNum, @NonNull TextView tvSignOut,
      @NonNull TextView tvSwitchAccount, @NonNull TextView tvTeamAccountNum,
      @NonNull TextView tvWeeklyLogNotificationStatus, @NonNull View viewAdjustTextsize,
      @NonNull View viewBlockPatient, @NonNull View viewChangePasswd,
      @NonNull View viewDeleteAccount, @NonNull View viewHideIncome,
      @NonNull View viewMedicineDiscount, @NonNull View viewNetworkDiagnosis,
      @NonNull View viewNewScanner, @NonNull View viewTeamAccount,
      @NonNull View viewWeeklyLogNotification) {
    // Each assignment only stores the reference it receives, so no view is inflated or looked up
    // here.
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
   * getRoot is the ViewBinding contract method. It narrows the return type to LinearLayout, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and attachToParent false. Because the root is inflated with
   * no parent, its layout_ attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivitySettingSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the null case reaches addView
   * and throws NullPointerException. A parent passed with false is still used to build the root's
   * LayoutParams.
   */
  @NonNull
  public static ActivitySettingSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToRoot false, so the View returned is the layout's
    // own root and not the parent. This is what lets bind cast it to LinearLayout, which is why
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_setting_simple, parent, false);
    // With attachToParent true, the root is added to the parent after inflation, using the
    // LayoutParams the parent produced during inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw here, so inflate either returns a fully bound instance or
    // fails.
    return bind(root);
  }

  /**
   * bind works on any root whose children carry the expected ids. On success it returns a new
   * binding, and on a missing view it throws instead of returning null.
   */
  @NonNull
  public static ActivitySettingSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with the id to report.
    int id;
    // A break anywhere in this labeled block skips the return at its end and lands on the throw
    // after the block. The code after the block therefore runs only when a lookup has failed, and
    // id then holds the id of the failed lookup.
    missingId: {
      id = R.id.app_titlebar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. The result type is inferred from the variable, so a view of an
      // unexpected class fails with ClassCastException rather than being treated as missing.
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

      // The order of the lookups only decides which id is reported when several are absent. For
      // example, if rl_feedback and rl_privacy_policy were both missing, the first fourteen
      // lookups would succeed and the error would name rl_feedback, because its lookup runs first.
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

      // The lookups follow the field order, not the on-screen order, so reordering them changes
      // only which missing id is reported first.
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

      // From here on, the ten divider or spacer views are looked up as plain View, so the only
      // check is that a view with the id exists.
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

      // This is the last lookup. Passing its null check means all 41 references are non-null,
      // which matches the @NonNull annotations on the fields.
      id = R.id.view_weekly_log_notification;
      View viewWeeklyLogNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewWeeklyLogNotification == null) {
        break missingId;
      }

      // The cast is the only type check on the root itself. Its arguments follow the constructor's
      // parameter order, one for each lookup above.
      return new ActivitySettingSimpleBinding((LinearLayout) rootView, appTitlebar,
          ivAdjustTextsizeIcon, ivHideIncomeIcon, ivMedicineDiscountIcon, ivNewScannerIcon,
          ivTeamAccountIcon, ivWeeklyLogNotificationIcon, rlAboutbailu, rlAdjustTextsize,
          rlBlockPatient, rlChangePasswd, rlDefaultFee, rlDeleteAccount, rlFeedback, rlHideIncome,
          rlMedicineDiscount, rlNetworkDiagnosis, rlNewScanner, rlPrivacyPolicy, rlScoreforus,
          rlServiceagreement, rlTeamAccount, rlWeeklyLogNotification, tvCurIncomeStatus,
          tvCurNewScannerStatus, tvCurTextsize, tvMedicineDiscountNum, tvSignOut, tvSwitchAccount,
          tvTeamAccountNum, tvWeeklyLogNotificationStatus, viewAdjustTextsize, viewBlockPatient,
          viewChangePasswd, viewDeleteAccount, viewHideIncome, viewMedicineDiscount,
          viewNetworkDiagnosis, viewNewScanner, viewTeamAccount, viewWeeklyLogNotification);
    }
    // getResourceName turns the numeric id into a "package:type/entry" string, for example ending
    // in id/rl_feedback, so the message names the missing view. If the id were not a resource of
    // this app, this call would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever receiving a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
