/*
 * Gives typed access to the quick inquiry service settings screen: a LinearLayout root holding
 * three LinearLayout sections, two Switch toggles and nine TextViews. Either inflate overload
 * builds the view tree from its layout resource and passes the root to bind. Bind looks up the
 * fourteen children one after another in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. Only when all fourteen are present does it call the
 * private constructor; callers then read the public final fields directly and get the root through
 * getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityQuickInquiryServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayout fields are containers inside the root, not the root itself, which stays
   * private and is reached through getRoot.
   */
  @NonNull
  public final LinearLayout llQuickInquiryService;

  @NonNull
  public final LinearLayout llQuickInquiryServiceIntro;

  @NonNull
  public final LinearLayout llQuickInquiryServiceRequirements;

  /**
   * Framework android.widget.Switch toggle; this holder neither reads nor sets its checked state.
   */
  @NonNull
  public final Switch swQuickInquiryService;

  @NonNull
  public final Switch swQuickInquiryServiceRemind;

  @NonNull
  public final TextView tvImproveNiceComment;

  @NonNull
  public final TextView tvJoinQuickInquiryService;

  @NonNull
  public final TextView tvNewPatientDistribution;

  @NonNull
  public final TextView tvQuickInquiryService;

  @NonNull
  public final TextView tvQuickInquiryServiceIntro;

  @NonNull
  public final TextView tvQuickInquiryServiceRemind;

  @NonNull
  public final TextView tvReplySpeedQuality;

  @NonNull
  public final TextView tvReplyTimeLimit;

  @NonNull
  public final TextView tvServiceDesc;

  /**
   * Parameter order must match the argument order in bind exactly: many parameters share the
   * TextView type, so a swap would still compile but wire the wrong views to the fields.
   */
  private ActivityQuickInquiryServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuickInquiryService, @NonNull LinearLayout llQuickInquiryServiceIntro,
      @NonNull LinearLayout llQuickInquiryServiceRequirements,
      @NonNull Switch swQuickInquiryService, @NonNull Switch swQuickInquiryServiceRemind,
      @NonNull TextView tvImproveNiceComment, @NonNull TextView tvJoinQuickInquiryService,
      @NonNull TextView tvNewPatientDistribution, @NonNull TextView tvQuickInquiryService,
      @NonNull TextView tvQuickInquiryServiceIntro, @NonNull TextView tvQuickInquiryServiceRemind,
      @NonNull TextView tvReplySpeedQuality, @NonNull TextView tvReplyTimeLimit,
      @NonNull TextView tvServiceDesc) {
    this.rootView = rootView;
    this.llQuickInquiryService = llQuickInquiryService;
    this.llQuickInquiryServiceIntro = llQuickInquiryServiceIntro;
    this.llQuickInquiryServiceRequirements = llQuickInquiryServiceRequirements;
    this.swQuickInquiryService = swQuickInquiryService;
    this.swQuickInquiryServiceRemind = swQuickInquiryServiceRemind;
    this.tvImproveNiceComment = tvImproveNiceComment;
    this.tvJoinQuickInquiryService = tvJoinQuickInquiryService;
    this.tvNewPatientDistribution = tvNewPatientDistribution;
    this.tvQuickInquiryService = tvQuickInquiryService;
    this.tvQuickInquiryServiceIntro = tvQuickInquiryServiceIntro;
    this.tvQuickInquiryServiceRemind = tvQuickInquiryServiceRemind;
    this.tvReplySpeedQuality = tvReplySpeedQuality;
    this.tvReplyTimeLimit = tvReplyTimeLimit;
    this.tvServiceDesc = tvServiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickInquiryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickInquiryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, because attaching here would make the
    // inflater return the parent; the addView below is the single point of attachment.
    View root = inflater.inflate(R.layout.activity_quick_inquiry_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asked to attach but passed a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickInquiryServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error reports the
      // earliest in this sequence, not every missing view.
      id = R.id.ll_quick_inquiry_service;
      LinearLayout llQuickInquiryService = ViewBindings.findChildViewById(rootView, id);
      if (llQuickInquiryService == null) {
        break missingId;
      }

      id = R.id.ll_quick_inquiry_service_intro;
      LinearLayout llQuickInquiryServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (llQuickInquiryServiceIntro == null) {
        break missingId;
      }

      id = R.id.ll_quick_inquiry_service_requirements;
      LinearLayout llQuickInquiryServiceRequirements = ViewBindings.findChildViewById(rootView, id);
      if (llQuickInquiryServiceRequirements == null) {
        break missingId;
      }

      // The Switch type is inferred from this declaration by the generic lookup; a view of another
      // type under this id throws ClassCastException here.
      id = R.id.sw_quick_inquiry_service;
      Switch swQuickInquiryService = ViewBindings.findChildViewById(rootView, id);
      if (swQuickInquiryService == null) {
        break missingId;
      }

      id = R.id.sw_quick_inquiry_service_remind;
      Switch swQuickInquiryServiceRemind = ViewBindings.findChildViewById(rootView, id);
      if (swQuickInquiryServiceRemind == null) {
        break missingId;
      }

      // The nine TextView lookups that follow share one type, so only the id tells them apart;
      // pairing an id with the wrong variable would not be caught at compile time or run time.
      id = R.id.tv_improve_nice_comment;
      TextView tvImproveNiceComment = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveNiceComment == null) {
        break missingId;
      }

      id = R.id.tv_join_quick_inquiry_service;
      TextView tvJoinQuickInquiryService = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinQuickInquiryService == null) {
        break missingId;
      }

      id = R.id.tv_new_patient_distribution;
      TextView tvNewPatientDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPatientDistribution == null) {
        break missingId;
      }

      id = R.id.tv_quick_inquiry_service;
      TextView tvQuickInquiryService = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInquiryService == null) {
        break missingId;
      }

      id = R.id.tv_quick_inquiry_service_intro;
      TextView tvQuickInquiryServiceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInquiryServiceIntro == null) {
        break missingId;
      }

      id = R.id.tv_quick_inquiry_service_remind;
      TextView tvQuickInquiryServiceRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInquiryServiceRemind == null) {
        break missingId;
      }

      id = R.id.tv_reply_speed_quality;
      TextView tvReplySpeedQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySpeedQuality == null) {
        break missingId;
      }

      id = R.id.tv_reply_time_limit;
      TextView tvReplyTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      // Every local is non-null here because each passed its null check above; the cast requires
      // the layout's top element to be a LinearLayout.
      return new ActivityQuickInquiryServiceBinding((LinearLayout) rootView,
          llQuickInquiryService, llQuickInquiryServiceIntro, llQuickInquiryServiceRequirements,
          swQuickInquiryService, swQuickInquiryServiceRemind, tvImproveNiceComment,
          tvJoinQuickInquiryService, tvNewPatientDistribution, tvQuickInquiryService,
          tvQuickInquiryServiceIntro, tvQuickInquiryServiceRemind, tvReplySpeedQuality,
          tvReplyTimeLimit, tvServiceDesc);
    }
    // For example, if the tv_service_desc lookup failed, the resource name ends in
    // id/tv_service_desc, pointing straight at the layout element to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
