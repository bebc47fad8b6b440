/*
 * Binds the activity_conversation layout to typed fields that callers read after one bind call.
 * inflate creates the tree from the layout resource, attaches it to a parent only on request, and
 * passes its root to bind. bind resolves thirty child views in the same order the fields are
 * declared and returns only when every one is found, so none of the public fields is ever null.
 * The first absent id aborts the whole binding with an exception naming that id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the root plus thirty child views. The constructor is private, so bind is the only way to
 * obtain an instance, and it never passes null.
 */
public final class ActivityConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, so callers can use LinearLayout methods without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView ivArrowLeft;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout's view with this id must
   * be that class or a subclass; bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final ImageView ivVipUser;

  @NonNull
  public final LinearLayout llChatChannelTime;

  @NonNull
  public final LinearLayout llChatTitleColor;

  @NonNull
  public final LinearLayout llCompleteDiseaseHistory;

  @NonNull
  public final LinearLayout llNormalConversationTitle;

  @NonNull
  public final LinearLayout llPatientConversationTitle;

  @NonNull
  public final LinearLayout llPatientRefund;

  @NonNull
  public final LinearLayout llRemarkPatient;

  @NonNull
  public final RelativeLayout rlFinishPatientConversation;

  @NonNull
  public final TextView tvChatChannel;

  @NonNull
  public final TextView tvChatReservationServiceTime;

  @NonNull
  public final TextView tvChatServiceTypeTitle;

  @NonNull
  public final TextView tvChatTime;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvChatTitleCountDown;

  @NonNull
  public final TextView tvPatientAskBuy;

  @NonNull
  public final TextView tvPatientChannel;

  @NonNull
  public final TextView tvPatientDiseaseCourse;

  @NonNull
  public final TextView tvPatientDiseaseHistory;

  @NonNull
  public final TextView tvPatientInquiry;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientRefundReason;

  @NonNull
  public final TextView tvProcessPatientRefund;

  @NonNull
  public final TextView tvRelatedPatient;

  @NonNull
  public final TextView tvRemindPatientCompleteDiseaseHistory;

  @NonNull
  public final TextView tvSexAgeCity;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. With thirty-one
   * arguments, many of the same type, swapping two TextView arguments still compiles but binds the
   * wrong views, so keep the three lists aligned when editing.
   */
  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull FrameLayout flMain,
      @NonNull ImageView ivArrowLeft, @NonNull CircleImageView ivPatientAvatar,
      @NonNull ImageView ivVipUser, @NonNull LinearLayout llChatChannelTime,
      @NonNull LinearLayout llChatTitleColor, @NonNull LinearLayout llCompleteDiseaseHistory,
      @NonNull LinearLayout llNormalConversationTitle,
      @NonNull LinearLayout llPatientConversationTitle, @NonNull LinearLayout llPatientRefund,
      @NonNull LinearLayout llRemarkPatient,
      @NonNull RelativeLayout rlFinishPatientConversation, @NonNull TextView tvChatChannel,
      @NonNull TextView tvChatReservationServiceTime, @NonNull TextView tvChatServiceTypeTitle,
      @NonNull TextView tvChatTime, @NonNull TextView tvChatTitle,
      @NonNull TextView tvChatTitleCountDown, @NonNull TextView tvPatientAskBuy,
      @NonNull TextView tvPatientChannel, @NonNull TextView tvPatientDiseaseCourse,
      @NonNull TextView tvPatientDiseaseHistory, @NonNull TextView tvPatientInquiry,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientRefundReason,
      @NonNull TextView tvProcessPatientRefund, @NonNull TextView tvRelatedPatient,
      @NonNull TextView tvRemindPatientCompleteDiseaseHistory,
      @NonNull TextView tvSexAgeCity) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.flMain = flMain;
    this.ivArrowLeft = ivArrowLeft;
    this.ivPatientAvatar = ivPatientAvatar;
    this.ivVipUser = ivVipUser;
    this.llChatChannelTime = llChatChannelTime;
    this.llChatTitleColor = llChatTitleColor;
    this.llCompleteDiseaseHistory = llCompleteDiseaseHistory;
    this.llNormalConversationTitle = llNormalConversationTitle;
    this.llPatientConversationTitle = llPatientConversationTitle;
    this.llPatientRefund = llPatientRefund;
    this.llRemarkPatient = llRemarkPatient;
    this.rlFinishPatientConversation = rlFinishPatientConversation;
    this.tvChatChannel = tvChatChannel;
    this.tvChatReservationServiceTime = tvChatReservationServiceTime;
    this.tvChatServiceTypeTitle = tvChatServiceTypeTitle;
    this.tvChatTime = tvChatTime;
    this.tvChatTitle = tvChatTitle;
    this.tvChatTitleCountDown = tvChatTitleCountDown;
    this.tvPatientAskBuy = tvPatientAskBuy;
    this.tvPatientChannel = tvPatientChannel;
    this.tvPatientDiseaseCourse = tvPatientDiseaseCourse;
    this.tvPatientDiseaseHistory = tvPatientDiseaseHistory;
    this.tvPatientInquiry = tvPatientInquiry;
    this.tvPatientName = tvPatientName;
    this.tvPatientRefundReason = tvPatientRefundReason;
    this.tvProcessPatientRefund = tvProcessPatientRefund;
    this.tvRelatedPatient = tvRelatedPatient;
    this.tvRemindPatientCompleteDiseaseHistory = tvRemindPatientCompleteDiseaseHistory;
    this.tvSexAgeCity = tvSexAgeCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was called with, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; with true it would
    // return parent, which bind would then search and cast. A non-null parent still supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      // Runs after inflation and before bind, so if a child view is absent, the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this labeled block on null. The block ends in a return, so
    // reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.app_titlebar;
      // findChildViewById returns whatever type is assigned, so a view with this id of another
      // class throws ClassCastException on this line before the null check runs.
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.fl_main;
      FrameLayout flMain = ViewBindings.findChildViewById(rootView, id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_user;
      ImageView ivVipUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUser == null) {
        break missingId;
      }

      // The LinearLayout lookups run the same way, in field order. With both ll_chat_channel_time
      // and ll_patient_refund absent, the exception names only ll_chat_channel_time.
      id = R.id.ll_chat_channel_time;
      LinearLayout llChatChannelTime = ViewBindings.findChildViewById(rootView, id);
      if (llChatChannelTime == null) {
        break missingId;
      }

      id = R.id.ll_chat_title_color;
      LinearLayout llChatTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (llChatTitleColor == null) {
        break missingId;
      }

      id = R.id.ll_complete_disease_history;
      LinearLayout llCompleteDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (llCompleteDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.ll_normal_conversation_title;
      LinearLayout llNormalConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llNormalConversationTitle == null) {
        break missingId;
      }

      id = R.id.ll_patient_conversation_title;
      LinearLayout llPatientConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPatientConversationTitle == null) {
        break missingId;
      }

      id = R.id.ll_patient_refund;
      LinearLayout llPatientRefund = ViewBindings.findChildViewById(rootView, id);
      if (llPatientRefund == null) {
        break missingId;
      }

      id = R.id.ll_remark_patient;
      LinearLayout llRemarkPatient = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkPatient == null) {
        break missingId;
      }

      // Here the assigned type is RelativeLayout, so the layout's view with this id must be one.
      id = R.id.rl_finish_patient_conversation;
      RelativeLayout rlFinishPatientConversation = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishPatientConversation == null) {
        break missingId;
      }

      // The remaining lookups are all TextViews. Each assignment is a separate search of
      // rootView's children, so a successful bind of this screen does thirty searches.
      id = R.id.tv_chat_channel;
      TextView tvChatChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatChannel == null) {
        break missingId;
      }

      id = R.id.tv_chat_reservation_service_time;
      TextView tvChatReservationServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReservationServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_service_type_title;
      TextView tvChatServiceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatServiceTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      TextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_chat_title_count_down;
      TextView tvChatTitleCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitleCountDown == null) {
        break missingId;
      }

      id = R.id.tv_patient_ask_buy;
      TextView tvPatientAskBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAskBuy == null) {
        break missingId;
      }

      id = R.id.tv_patient_channel;
      TextView tvPatientChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientChannel == null) {
        break missingId;
      }

      id = R.id.tv_patient_disease_course;
      TextView tvPatientDiseaseCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDiseaseCourse == null) {
        break missingId;
      }

      id = R.id.tv_patient_disease_history;
      TextView tvPatientDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.tv_patient_inquiry;
      TextView tvPatientInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInquiry == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_refund_reason;
      TextView tvPatientRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientRefundReason == null) {
        break missingId;
      }

      id = R.id.tv_process_patient_refund;
      TextView tvProcessPatientRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessPatientRefund == null) {
        break missingId;
      }

      id = R.id.tv_related_patient;
      TextView tvRelatedPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedPatient == null) {
        break missingId;
      }

      id = R.id.tv_remind_patient_complete_disease_history;
      TextView tvRemindPatientCompleteDiseaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindPatientCompleteDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.tv_sex_age_city;
      TextView tvSexAgeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSexAgeCity == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty lookups succeed. A root that is not a
      // LinearLayout therefore fails late, with ClassCastException instead of the absent-view
      // error.
      return new ActivityConversationBinding((LinearLayout) rootView, appTitlebar, flMain,
          ivArrowLeft, ivPatientAvatar, ivVipUser, llChatChannelTime, llChatTitleColor,
          llCompleteDiseaseHistory, llNormalConversationTitle, llPatientConversationTitle,
          llPatientRefund, llRemarkPatient, rlFinishPatientConversation, tvChatChannel,
          tvChatReservationServiceTime, tvChatServiceTypeTitle, tvChatTime, tvChatTitle,
          tvChatTitleCountDown, tvPatientAskBuy, tvPatientChannel, tvPatientDiseaseCourse,
          tvPatientDiseaseHistory, tvPatientInquiry, tvPatientName, tvPatientRefundReason,
          tvProcessPatientRefund, tvRelatedPatient, tvRemindPatientCompleteDiseaseHistory,
          tvSexAgeCity);
    }
    // Reached only through a break, so id is the id of the view that came back null. For example,
    // an absent tv_sex_age_city gives a message ending in :id/tv_sex_age_city.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull contract; callers that want
    // to tolerate an incomplete layout must catch the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
