/*
 * Gives typed access to the views of the layout_chat_component_function_grid layout: one
 * AppCheckedImageView, twenty LinearLayout containers and one TextView, each found by its resource
 * ID. Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child in a fixed order and creates the object only once all twenty-two are found. The
 * first absent ID stops the lookups and raises a NullPointerException naming it, so a layout edit
 * that drops or renames one of these views fails at bind time rather than at first use. Instances
 * hold only final references and keep no other state.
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
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

/**
 * Immutable holder whose fields are all assigned once in the private constructor, and only bind
 * calls that constructor, so every public field is non-null for the life of an instance.
 */
public final class LayoutChatComponentFunctionGridBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot so that the ViewBinding
   * interface returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's AppCheckedImageView, so the layout must use that class or a subclass
   * for civ_switch_more; any other view class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AppCheckedImageView civSwitchMore;

  @NonNull
  public final LinearLayout llDiagnosisByCall;

  @NonNull
  public final LinearLayout llDiagnosisByVideo;

  @NonNull
  public final LinearLayout llEndChat;

  @NonNull
  public final LinearLayout llExperienceRecipe;

  @NonNull
  public final LinearLayout llGiveFreeQuestion;

  @NonNull
  public final LinearLayout llHealthMall;

  @NonNull
  public final LinearLayout llHealthMallPlaceHolder;

  @NonNull
  public final LinearLayout llInviteComment;

  @NonNull
  public final LinearLayout llMoreFeature1;

  @NonNull
  public final LinearLayout llMoreFeature2;

  @NonNull
  public final LinearLayout llOnekeyReply;

  @NonNull
  public final LinearLayout llOnlinePrecription;

  @NonNull
  public final LinearLayout llPharmacyInfo;

  @NonNull
  public final LinearLayout llReportPatient;

  @NonNull
  public final LinearLayout llReportPatientPlaceHolder;

  @NonNull
  public final LinearLayout llSendDocArticle;

  @NonNull
  public final LinearLayout llSendInquiry;

  @NonNull
  public final LinearLayout llSendTraceInquiry;

  @NonNull
  public final LinearLayout llSwitchMore;

  @NonNull
  public final LinearLayout llTakeImgPrescription;

  /**
   * Bound from tv_switch_more, the last ID bind checks, so its absence is reported only when every
   * other child was found.
   */
  @NonNull
  public final TextView tvSwitchMore;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * Almost all of these parameters are LinearLayout, so a reordering here or in bind's call would
   * still compile while silently binding fields to the wrong views.
   */
  private LayoutChatComponentFunctionGridBinding(@NonNull LinearLayout rootView,
      @NonNull AppCheckedImageView civSwitchMore, @NonNull LinearLayout llDiagnosisByCall,
      @NonNull LinearLayout llDiagnosisByVideo, @NonNull LinearLayout llEndChat,
      @NonNull LinearLayout llExperienceRecipe, @NonNull LinearLayout llGiveFreeQuestion,
      @NonNull LinearLayout llHealthMall, @NonNull LinearLayout llHealthMallPlaceHolder,
      @NonNull LinearLayout llInviteComment, @NonNull LinearLayout llMoreFeature1,
      @NonNull LinearLayout llMoreFeature2, @NonNull LinearLayout llOnekeyReply,
      @NonNull LinearLayout llOnlinePrecription, @NonNull LinearLayout llPharmacyInfo,
      @NonNull LinearLayout llReportPatient, @NonNull LinearLayout llReportPatientPlaceHolder,
      @NonNull LinearLayout llSendDocArticle, @NonNull LinearLayout llSendInquiry,
      @NonNull LinearLayout llSendTraceInquiry, @NonNull LinearLayout llSwitchMore,
      @NonNull LinearLayout llTakeImgPrescription, @NonNull TextView tvSwitchMore) {
    this.rootView = rootView;
    this.civSwitchMore = civSwitchMore;
    this.llDiagnosisByCall = llDiagnosisByCall;
    this.llDiagnosisByVideo = llDiagnosisByVideo;
    this.llEndChat = llEndChat;
    this.llExperienceRecipe = llExperienceRecipe;
    this.llGiveFreeQuestion = llGiveFreeQuestion;
    this.llHealthMall = llHealthMall;
    this.llHealthMallPlaceHolder = llHealthMallPlaceHolder;
    this.llInviteComment = llInviteComment;
    this.llMoreFeature1 = llMoreFeature1;
    this.llMoreFeature2 = llMoreFeature2;
    this.llOnekeyReply = llOnekeyReply;
    this.llOnlinePrecription = llOnlinePrecription;
    this.llPharmacyInfo = llPharmacyInfo;
    this.llReportPatient = llReportPatient;
    this.llReportPatientPlaceHolder = llReportPatientPlaceHolder;
    this.llSendDocArticle = llSendDocArticle;
    this.llSendInquiry = llSendInquiry;
    this.llSendTraceInquiry = llSendTraceInquiry;
    this.llSwitchMore = llSwitchMore;
    this.llTakeImgPrescription = llTakeImgPrescription;
    this.tvSwitchMore = tvSwitchMore;
  }

  /**
   * Returns the LinearLayout that was handed to bind, narrowing the interface's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container, and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static LayoutChatComponentFunctionGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params for that parent's type even
   * when nothing is attached. parent must be non-null whenever attachToParent is true, because it
   * is dereferenced directly.
   */
  @NonNull
  public static LayoutChatComponentFunctionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent, which bind needs in order to cast it to LinearLayout; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_chat_component_function_grid, parent, false);
    // Adds the root as the last child of parent, keeping the layout params created during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before the lookups, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, for example by an include tag; rootView must be a
   * LinearLayout containing every required ID, or the cast or the missing-view check throws.
   */
  @NonNull
  public static LayoutChatComponentFunctionGridBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // just failed.
    int id;
    // Labelled block that gives every failed lookup one exit: each check breaks here instead of
    // repeating the exception code, and full success returns from inside. The label shares its
    // name with a local variable further down, which Java allows because labels and variables live
    // in separate namespaces.
    missingId: {
      // Each step writes id before searching, so this order decides what is reported: if both
      // civ_switch_more and ll_end_chat were absent, only civ_switch_more would appear in the
      // message.
      id = R.id.civ_switch_more;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when nothing matches, which the null check below relies on.
      AppCheckedImageView civSwitchMore = ViewBindings.findChildViewById(rootView, id);
      if (civSwitchMore == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis_by_call;
      LinearLayout llDiagnosisByCall = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosisByCall == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis_by_video;
      LinearLayout llDiagnosisByVideo = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosisByVideo == null) {
        break missingId;
      }

      id = R.id.ll_end_chat;
      LinearLayout llEndChat = ViewBindings.findChildViewById(rootView, id);
      if (llEndChat == null) {
        break missingId;
      }

      id = R.id.ll_experience_recipe;
      LinearLayout llExperienceRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llExperienceRecipe == null) {
        break missingId;
      }

      id = R.id.ll_give_free_question;
      LinearLayout llGiveFreeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llGiveFreeQuestion == null) {
        break missingId;
      }

      id = R.id.ll_health_mall;
      LinearLayout llHealthMall = ViewBindings.findChildViewById(rootView, id);
      if (llHealthMall == null) {
        break missingId;
      }

      id = R.id.ll_health_mall_place_holder;
      LinearLayout llHealthMallPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHealthMallPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_invite_comment;
      LinearLayout llInviteComment = ViewBindings.findChildViewById(rootView, id);
      if (llInviteComment == null) {
        break missingId;
      }

      id = R.id.ll_more_feature1;
      LinearLayout llMoreFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFeature1 == null) {
        break missingId;
      }

      id = R.id.ll_more_feature2;
      LinearLayout llMoreFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFeature2 == null) {
        break missingId;
      }

      id = R.id.ll_onekey_reply;
      LinearLayout llOnekeyReply = ViewBindings.findChildViewById(rootView, id);
      if (llOnekeyReply == null) {
        break missingId;
      }

      id = R.id.ll_online_precription;
      LinearLayout llOnlinePrecription = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePrecription == null) {
        break missingId;
      }

      id = R.id.ll_pharmacy_info;
      LinearLayout llPharmacyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPharmacyInfo == null) {
        break missingId;
      }

      id = R.id.ll_report_patient;
      LinearLayout llReportPatient = ViewBindings.findChildViewById(rootView, id);
      if (llReportPatient == null) {
        break missingId;
      }

      id = R.id.ll_report_patient_place_holder;
      LinearLayout llReportPatientPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (llReportPatientPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_send_doc_article;
      LinearLayout llSendDocArticle = ViewBindings.findChildViewById(rootView, id);
      if (llSendDocArticle == null) {
        break missingId;
      }

      id = R.id.ll_send_inquiry;
      LinearLayout llSendInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llSendInquiry == null) {
        break missingId;
      }

      id = R.id.ll_send_trace_inquiry;
      LinearLayout llSendTraceInquiry = ViewBindings.findChildViewById(rootView, id);
      if (llSendTraceInquiry == null) {
        break missingId;
      }

      id = R.id.ll_switch_more;
      LinearLayout llSwitchMore = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchMore == null) {
        break missingId;
      }

      id = R.id.ll_take_img_prescription;
      LinearLayout llTakeImgPrescription = ViewBindings.findChildViewById(rootView, id);
      if (llTakeImgPrescription == null) {
        break missingId;
      }

      id = R.id.tv_switch_more;
      TextView tvSwitchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchMore == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast assumes the layout's root
      // element is a LinearLayout.
      return new LayoutChatComponentFunctionGridBinding((LinearLayout) rootView, civSwitchMore,
          llDiagnosisByCall, llDiagnosisByVideo, llEndChat, llExperienceRecipe, llGiveFreeQuestion,
          llHealthMall, llHealthMallPlaceHolder, llInviteComment, llMoreFeature1, llMoreFeature2,
          llOnekeyReply, llOnlinePrecription, llPharmacyInfo, llReportPatient,
          llReportPatientPlaceHolder, llSendDocArticle, llSendInquiry, llSendTraceInquiry,
          llSwitchMore, llTakeImgPrescription, tvSwitchMore);
    }
    // Turns the numeric ID into its full resource name, with package, type and entry, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to handle
    // it; the message ends with the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
