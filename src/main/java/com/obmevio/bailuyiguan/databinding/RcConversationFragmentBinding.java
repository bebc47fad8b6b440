/*
 * Gives typed access to the rc_conversation_fragment layout: a ConstraintLayout root with ten
 * required descendants. Among them are a RecyclerView for the message list, a SmartRefreshLayout,
 * a RongExtension, and several TextView counters and LinearLayout containers. `inflate` creates
 * the view tree and hands its root to `bind`. `bind` checks the ten IDs in a fixed order, stops at
 * the first absent one, and otherwise passes every view to the private constructor. A binding
 * therefore either holds every field or is never created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFeatrueContainer;

  @NonNull
  public final LinearLayout llRcExtension;

  /**
   * The type comes from the Rong IM kit; the lookup casts whatever view carries rc_extension to
   * this type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  /**
   * This is the Rong kit's own SmartRefreshLayout class, not a platform widget, and the view with
   * ID rc_refresh in the layout must be of this class.
   */
  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcUnreadMessageCount;

  @NonNull
  public final RelativeLayout rlPrimaryUserRestriction;

  /**
   * Private so that only `bind` creates instances; the argument order must match the order of the
   * fields assigned below.
   */
  private RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFeatrueContainer, @NonNull LinearLayout llRcExtension,
      @NonNull RongExtension rcExtension, @NonNull TextView rcMentionMessageCount,
      @NonNull RecyclerView rcMessageList, @NonNull TextView rcNewMessageNumber,
      @NonNull LinearLayout rcNotificationContainer, @NonNull SmartRefreshLayout rcRefresh,
      @NonNull TextView rcUnreadMessageCount, @NonNull RelativeLayout rlPrimaryUserRestriction) {
    this.rootView = rootView;
    this.llFeatrueContainer = llFeatrueContainer;
    this.llRcExtension = llRcExtension;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
    this.rlPrimaryUserRestriction = rlPrimaryUserRestriction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so callers get the root's concrete type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container; the
    // caller adds `getRoot()` later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Attaching,
    // if requested, happens through `addView`, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_featrue_container;
      LinearLayout llFeatrueContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeatrueContainer == null) {
        break missingId;
      }

      id = R.id.ll_rc_extension;
      LinearLayout llRcExtension = ViewBindings.findChildViewById(rootView, id);
      if (llRcExtension == null) {
        break missingId;
      }

      id = R.id.rc_extension;
      RongExtension rcExtension = ViewBindings.findChildViewById(rootView, id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are missing only the earliest is
      // reported. For example, with both rc_message_list and rc_refresh absent, the error names
      // rc_message_list, and rc_refresh is never looked up.
      id = R.id.rc_message_list;
      RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      TextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      id = R.id.rl_primary_user_restriction;
      RelativeLayout rlPrimaryUserRestriction = ViewBindings.findChildViewById(rootView, id);
      if (rlPrimaryUserRestriction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only after all ten lookups have
      // passed.
      return new RcConversationFragmentBinding((ConstraintLayout) rootView, llFeatrueContainer,
          llRcExtension, rcExtension, rcMentionMessageCount, rcMessageList, rcNewMessageNumber,
          rcNotificationContainer, rcRefresh, rcUnreadMessageCount, rlPrimaryUserRestriction);
    }
    // `id` holds the last ID tried, which is the one that came back null, so its resource name
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
