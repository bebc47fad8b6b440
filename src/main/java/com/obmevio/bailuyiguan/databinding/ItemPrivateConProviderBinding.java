/*
 * Binds the item_private_con_provider layout, a ConstraintLayout root holding a portrait area,
 * title, content, date, unread badge, no-disturb and read-receipt icons, and several patient text
 * views. inflate produces the root view and bind resolves nineteen view references from it:
 * eighteen by id lookup beneath the root and one, rcConversationItem, taken from the root itself.
 * Lookups run in a fixed sequence and the first absent id aborts binding with a
 * NullPointerException naming that id. On success every field is set once and never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * A generated class for view binding.
 */
public final class ItemPrivateConProviderBinding implements ViewBinding {
  /**
   * Same object as rcConversationItem; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever widget class carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivVipUser;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  /**
   * Not looked up by id: bind assigns the root itself here, so changes made through this field and
   * through getRoot reach one and the same view.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  @NonNull
  public final ImageView rcConversationPortrait;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final ImageView rcConversationReadReceipt;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final TextView rcConversationUnreadCount;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView tvChatServiceStatus;

  @NonNull
  public final TextView tvConState;

  @NonNull
  public final TextView tvPatientChannel;

  @NonNull
  public final TextView tvPatientInfo;

  @NonNull
  public final TextView tvPatientSexAge;

  /**
   * Arguments are positional and many share the TextView or ImageView type, so swapping two of
   * them in the call at the end of bind would still compile and leave fields pointing at the wrong
   * views; keep this order and that call in step.
   */
  private ItemPrivateConProviderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivVipUser, @NonNull TextView rcConversationContent,
      @NonNull TextView rcConversationDate, @NonNull ConstraintLayout rcConversationItem,
      @NonNull ImageView rcConversationNoDisturb, @NonNull ImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl,
      @NonNull ImageView rcConversationReadReceipt, @NonNull TextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount, @NonNull LinearLayout rcLayout,
      @NonNull TextView tvChatServiceStatus, @NonNull TextView tvConState,
      @NonNull TextView tvPatientChannel, @NonNull TextView tvPatientInfo,
      @NonNull TextView tvPatientSexAge) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivVipUser = ivVipUser;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.rcLayout = rcLayout;
    this.tvChatServiceStatus = tvChatServiceStatus;
    this.tvConState = tvConState;
    this.tvPatientChannel = tvPatientChannel;
    this.tvPatientInfo = tvPatientInfo;
    this.tvPatientSexAge = tvPatientSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateConProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from a container are not applied;
    // use the overload below when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateConProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_private_con_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateConProviderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and reaches the
    // error message.
    int id;
    // Each failed lookup breaks out of this block; falling off its end never happens, since the
    // block ends in a return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_vip_user;
      ImageView ivVipUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUser == null) {
        break missingId;
      }

      id = R.id.rc_conversation_content;
      TextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_date;
      TextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // Taken from rootView directly rather than searched for; the cast runs before the lookups
      // that follow, so a root that is not a ConstraintLayout fails here with ClassCastException
      // even if later ids would also be missing.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait;
      ImageView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = R.id.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout rcLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcLayout == null) {
        break missingId;
      }

      id = R.id.tv_chat_service_status;
      TextView tvChatServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChatServiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_con_state;
      TextView tvConState = ViewBindings.findChildViewById(rootView, id);
      if (tvConState == null) {
        break missingId;
      }

      id = R.id.tv_patient_channel;
      TextView tvPatientChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientChannel == null) {
        break missingId;
      }

      id = R.id.tv_patient_info;
      TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_age;
      TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexAge == null) {
        break missingId;
      }

      // The root is cast once more for the private field; it is the same reference already stored
      // as rcConversationItem.
      return new ItemPrivateConProviderBinding((ConstraintLayout) rootView, divider, ivVipUser,
          rcConversationContent, rcConversationDate, rcConversationItem, rcConversationNoDisturb,
          rcConversationPortrait, rcConversationPortraitRl, rcConversationReadReceipt,
          rcConversationTitle, rcConversationUnread, rcConversationUnreadBg, rcConversationUnreadCount,
          rcLayout, tvChatServiceStatus, tvConState, tvPatientChannel, tvPatientInfo,
          tvPatientSexAge);
    }
    // Only reached after a break: if every view through rc_conversation_title was found but
    // rc_conversation_unread was not, id holds R.id.rc_conversation_unread, that resource name
    // goes into the message, and none of the later ids is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
