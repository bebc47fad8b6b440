/*
 * Binds the frag_inquiry_management layout, a RelativeLayout with nineteen required children: a
 * FrameLayout, three LinearLayouts, five RelativeLayouts, nine TextViews and one plain View.
 * inflate builds the tree and optionally attaches it. bind then looks up every child by id in
 * declared order and returns a binding holding them all, or throws with the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Each public field is final and assigned once in the private constructor, which only bind calls,
 * so every field refers to a view that was found.
 */
public final class FragInquiryManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a FrameLayout, and the lookup in bind casts to this type.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llInquiryCall;

  @NonNull
  public final LinearLayout llVideoService;

  @NonNull
  public final LinearLayout llVisitNum;

  /**
   * The four llWaitingFor fields are RelativeLayouts, not LinearLayouts, and bind casts them as
   * such.
   */
  @NonNull
  public final RelativeLayout llWaitingForBuy;

  @NonNull
  public final RelativeLayout llWaitingForMakeRecipe;

  @NonNull
  public final RelativeLayout llWaitingForReply;

  @NonNull
  public final RelativeLayout llWaitingForRevisit;

  @NonNull
  public final RelativeLayout rlQuickInquiryNum;

  @NonNull
  public final TextView tvFreeClinic;

  @NonNull
  public final TextView tvInquiryCallNum;

  @NonNull
  public final TextView tvQuickInquiryNum;

  @NonNull
  public final TextView tvVideoServiceNum;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvWaitingForBuy;

  @NonNull
  public final TextView tvWaitingForMakeRecipe;

  @NonNull
  public final TextView tvWaitingForReply;

  @NonNull
  public final TextView tvWaitingForRevisit;

  /**
   * Typed as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View viewMyPatientMask;

  /**
   * Parameter order matches the lookup order in bind. Many parameters share a type, so a swapped
   * pair would compile and bind the wrong views.
   */
  private FragInquiryManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout llInquiryCall,
      @NonNull LinearLayout llVideoService, @NonNull LinearLayout llVisitNum,
      @NonNull RelativeLayout llWaitingForBuy, @NonNull RelativeLayout llWaitingForMakeRecipe,
      @NonNull RelativeLayout llWaitingForReply, @NonNull RelativeLayout llWaitingForRevisit,
      @NonNull RelativeLayout rlQuickInquiryNum, @NonNull TextView tvFreeClinic,
      @NonNull TextView tvInquiryCallNum, @NonNull TextView tvQuickInquiryNum,
      @NonNull TextView tvVideoServiceNum, @NonNull TextView tvVisitNum,
      @NonNull TextView tvWaitingForBuy, @NonNull TextView tvWaitingForMakeRecipe,
      @NonNull TextView tvWaitingForReply, @NonNull TextView tvWaitingForRevisit,
      @NonNull View viewMyPatientMask) {
    this.rootView = rootView;
    this.container = container;
    this.llInquiryCall = llInquiryCall;
    this.llVideoService = llVideoService;
    this.llVisitNum = llVisitNum;
    this.llWaitingForBuy = llWaitingForBuy;
    this.llWaitingForMakeRecipe = llWaitingForMakeRecipe;
    this.llWaitingForReply = llWaitingForReply;
    this.llWaitingForRevisit = llWaitingForRevisit;
    this.rlQuickInquiryNum = rlQuickInquiryNum;
    this.tvFreeClinic = tvFreeClinic;
    this.tvInquiryCallNum = tvInquiryCallNum;
    this.tvQuickInquiryNum = tvQuickInquiryNum;
    this.tvVideoServiceNum = tvVideoServiceNum;
    this.tvVisitNum = tvVisitNum;
    this.tvWaitingForBuy = tvWaitingForBuy;
    this.tvWaitingForMakeRecipe = tvWaitingForMakeRecipe;
    this.tvWaitingForReply = tvWaitingForReply;
    this.tvWaitingForRevisit = tvWaitingForRevisit;
    this.viewMyPatientMask = viewMyPatientMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragInquiryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragInquiryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; false keeps the returned view
    // as the layout root rather than parent.
    View root = inflater.inflate(R.layout.frag_inquiry_management, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragInquiryManagementBinding bind(@NonNull View rootView) {
    // The first missing required child breaks out with its id, which is reported below.
    int id;
    // For example, if tv_visit_num and view_my_patient_mask are both absent, the check for
    // tv_visit_num runs first. id then holds R.id.tv_visit_num at the break, and only that name
    // reaches the message.
    missingId: {
      id = R.id.container;
      // Lookups search the descendants of rootView, and each result is cast to its declared type,
      // so a view of another type under an id throws instead of returning null.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_call;
      LinearLayout llInquiryCall = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryCall == null) {
        break missingId;
      }

      id = R.id.ll_video_service;
      LinearLayout llVideoService = ViewBindings.findChildViewById(rootView, id);
      if (llVideoService == null) {
        break missingId;
      }

      id = R.id.ll_visit_num;
      LinearLayout llVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (llVisitNum == null) {
        break missingId;
      }

      // Retrieved as RelativeLayout, so the layout must declare ll_waiting_for_buy as one; the
      // same holds for the next three waiting lookups.
      id = R.id.ll_waiting_for_buy;
      RelativeLayout llWaitingForBuy = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingForBuy == null) {
        break missingId;
      }

      id = R.id.ll_waiting_for_make_recipe;
      RelativeLayout llWaitingForMakeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingForMakeRecipe == null) {
        break missingId;
      }

      id = R.id.ll_waiting_for_reply;
      RelativeLayout llWaitingForReply = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingForReply == null) {
        break missingId;
      }

      id = R.id.ll_waiting_for_revisit;
      RelativeLayout llWaitingForRevisit = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingForRevisit == null) {
        break missingId;
      }

      // Reaching this step means all eight container lookups before it were found.
      id = R.id.rl_quick_inquiry_num;
      RelativeLayout rlQuickInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickInquiryNum == null) {
        break missingId;
      }

      // Nine TextView lookups run from here, and each id must name a TextView or a subclass of it.
      id = R.id.tv_free_clinic;
      TextView tvFreeClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeClinic == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_call_num;
      TextView tvInquiryCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCallNum == null) {
        break missingId;
      }

      id = R.id.tv_quick_inquiry_num;
      TextView tvQuickInquiryNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickInquiryNum == null) {
        break missingId;
      }

      id = R.id.tv_video_service_num;
      TextView tvVideoServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoServiceNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_buy;
      TextView tvWaitingForBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForBuy == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_make_recipe;
      TextView tvWaitingForMakeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForMakeRecipe == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_reply;
      TextView tvWaitingForReply = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForReply == null) {
        break missingId;
      }

      id = R.id.tv_waiting_for_revisit;
      TextView tvWaitingForRevisit = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForRevisit == null) {
        break missingId;
      }

      // This is the last required lookup, so a miss here reports view_my_patient_mask only after
      // all eighteen earlier ids were found.
      id = R.id.view_my_patient_mask;
      View viewMyPatientMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPatientMask == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and all nineteen children are non-null by this
      // point.
      return new FragInquiryManagementBinding((RelativeLayout) rootView, container, llInquiryCall,
          llVideoService, llVisitNum, llWaitingForBuy, llWaitingForMakeRecipe, llWaitingForReply,
          llWaitingForRevisit, rlQuickInquiryNum, tvFreeClinic, tvInquiryCallNum, tvQuickInquiryNum,
          tvVideoServiceNum, tvVisitNum, tvWaitingForBuy, tvWaitingForMakeRecipe, tvWaitingForReply,
          tvWaitingForRevisit, viewMyPatientMask);
    }
    // getResourceName turns the int id into its package, type and entry name for the message, and
    // only one missing id is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
