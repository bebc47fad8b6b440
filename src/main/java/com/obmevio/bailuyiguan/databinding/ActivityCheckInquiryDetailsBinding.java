/*
 * Binds the views of the activity_check_inquiry_details layout to typed fields, so callers reach
 * them without looking up ids again. Both inflate overloads turn the layout into a view tree and
 * pass its root to bind. bind finds fifteen views by id, stops at the first one that is absent,
 * and hands all of them with the root to the private constructor. Once an instance exists, every
 * public field is non-null and refers to a view inside the tree that getRoot returns.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityCheckInquiryDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ConstraintLayout clMedicalInquiryPatientInfo;

  @NonNull
  public final FrameLayout flInquiryDetail;

  @NonNull
  public final LinearLayout llInquiryDetail;

  @NonNull
  public final RecyclerView recyclerInquiryDetails;

  @NonNull
  public final LinearLayout rlCustomsolutions;

  @NonNull
  public final RelativeLayout rlNoInquiry;

  @NonNull
  public final LinearLayout rlSuccess;

  @NonNull
  public final TextView tvCreateRecipe;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvPatientNameSexAge;

  @NonNull
  public final TextView tvPatientResult;

  @NonNull
  public final TextView tvPatientTotalScore;

  @NonNull
  public final TextView tvStartConversation;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling; the constructor itself only stores the references.
   */
  private ActivityCheckInquiryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ConstraintLayout clMedicalInquiryPatientInfo,
      @NonNull FrameLayout flInquiryDetail, @NonNull LinearLayout llInquiryDetail,
      @NonNull RecyclerView recyclerInquiryDetails, @NonNull LinearLayout rlCustomsolutions,
      @NonNull RelativeLayout rlNoInquiry, @NonNull LinearLayout rlSuccess,
      @NonNull TextView tvCreateRecipe, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvInquiryName, @NonNull TextView tvPatientNameSexAge,
      @NonNull TextView tvPatientResult, @NonNull TextView tvPatientTotalScore,
      @NonNull TextView tvStartConversation) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.clMedicalInquiryPatientInfo = clMedicalInquiryPatientInfo;
    this.flInquiryDetail = flInquiryDetail;
    this.llInquiryDetail = llInquiryDetail;
    this.recyclerInquiryDetails = recyclerInquiryDetails;
    this.rlCustomsolutions = rlCustomsolutions;
    this.rlNoInquiry = rlNoInquiry;
    this.rlSuccess = rlSuccess;
    this.tvCreateRecipe = tvCreateRecipe;
    this.tvCreatedAt = tvCreatedAt;
    this.tvInquiryName = tvInquiryName;
    this.tvPatientNameSexAge = tvPatientNameSexAge;
    this.tvPatientResult = tvPatientResult;
    this.tvPatientTotalScore = tvPatientTotalScore;
    this.tvStartConversation = tvStartConversation;
  }

  /**
   * Returns the same root view that bind received; every view held in the public fields sits
   * beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's own layout_ attributes get no parent to resolve against and
   * the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCheckInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches by hand, so the parent can still supply
   * layout params for the root while attaching stays under the attachToParent flag; attachToParent
   * true with a null parent reaches addView on null and throws NullPointerException.
   */
  @NonNull
  public static ActivityCheckInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_inquiry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required id is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order below rootView, and that order decides which id is
   * reported when several are absent: with tv_created_at and tv_inquiry_name both missing, the
   * block is left at tv_created_at and only that name appears in the message.
   */
  @NonNull
  public static ActivityCheckInquiryDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Each step sets id before it searches, so after a break id still holds the view that was
      // just not found.
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.cl_medical_inquiry_patient_info;
      ConstraintLayout clMedicalInquiryPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMedicalInquiryPatientInfo == null) {
        break missingId;
      }

      id = R.id.fl_inquiry_detail;
      FrameLayout flInquiryDetail = ViewBindings.findChildViewById(rootView, id);
      if (flInquiryDetail == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_detail;
      LinearLayout llInquiryDetail = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryDetail == null) {
        break missingId;
      }

      id = R.id.recycler_inquiry_details;
      RecyclerView recyclerInquiryDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInquiryDetails == null) {
        break missingId;
      }

      id = R.id.rl_customsolutions;
      LinearLayout rlCustomsolutions = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomsolutions == null) {
        break missingId;
      }

      id = R.id.rl_no_inquiry;
      RelativeLayout rlNoInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rlNoInquiry == null) {
        break missingId;
      }

      id = R.id.rl_success;
      LinearLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe;
      TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name_sex_age;
      TextView tvPatientNameSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNameSexAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_result;
      TextView tvPatientResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientResult == null) {
        break missingId;
      }

      id = R.id.tv_patient_total_score;
      TextView tvPatientTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_start_conversation;
      TextView tvStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConversation == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCheckInquiryDetailsBinding((LinearLayout) rootView, appTitlebar,
          clMedicalInquiryPatientInfo, flInquiryDetail, llInquiryDetail, recyclerInquiryDetails,
          rlCustomsolutions, rlNoInquiry, rlSuccess, tvCreateRecipe, tvCreatedAt, tvInquiryName,
          tvPatientNameSexAge, tvPatientResult, tvPatientTotalScore, tvStartConversation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, because every public field is declared non-null and a
    // partial binding would break that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
