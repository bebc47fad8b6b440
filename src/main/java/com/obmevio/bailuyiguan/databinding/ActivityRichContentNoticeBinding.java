/*
 * Binds the rich-content notice screen to final typed fields: two notification checkboxes, a
 * content input, an image list, a receiving-patient row and several labels. inflate loads
 * R.layout.activity_rich_content_notice without attaching, adds it to parent only on request, then
 * calls bind. bind resolves nine children by id in constructor order and constructs the object
 * only when all are present. The first absent child ends the search and is reported in a
 * NullPointerException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityRichContentNoticeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSendWechatNotification;

  @NonNull
  public final CheckBox cbSmsNotify;

  /**
   * The field holds the EditText itself and no copy of its text, so reading its text gives
   * whatever is in the field at the time of the call.
   */
  @NonNull
  public final EditText etNoticeContent;

  @NonNull
  public final RelativeLayout rlReceivingPatient;

  @NonNull
  public final RecyclerView rvNoticeImgs;

  @NonNull
  public final TextView tvChooseTemplate;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvNoticeContentTitle;

  private ActivityRichContentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSendWechatNotification, @NonNull CheckBox cbSmsNotify,
      @NonNull EditText etNoticeContent, @NonNull RelativeLayout rlReceivingPatient,
      @NonNull RecyclerView rvNoticeImgs, @NonNull TextView tvChooseTemplate,
      @NonNull TextView tvConfirmSend, @NonNull TextView tvGroupName,
      @NonNull TextView tvNoticeContentTitle) {
    this.rootView = rootView;
    this.cbSendWechatNotification = cbSendWechatNotification;
    this.cbSmsNotify = cbSmsNotify;
    this.etNoticeContent = etNoticeContent;
    this.rlReceivingPatient = rlReceivingPatient;
    this.rvNoticeImgs = rvNoticeImgs;
    this.tvChooseTemplate = tvChooseTemplate;
    this.tvConfirmSend = tvConfirmSend;
    this.tvGroupName = tvGroupName;
    this.tvNoticeContentTitle = tvNoticeContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichContentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout
    // attributes have no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichContentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rich_content_notice, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichContentNoticeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block with its id.
    int id;
    // There are two exits: return inside the block when all nine views resolve, or break to the
    // throw below. id is assigned before each lookup, so the break carries the right one.
    missingId: {
      // Checks run from cb_send_wechat_notification to tv_notice_content_title. If cb_sms_notify
      // and tv_group_name are both absent, cb_sms_notify is the one named.
      id = R.id.cb_send_wechat_notification;
      CheckBox cbSendWechatNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbSendWechatNotification == null) {
        break missingId;
      }

      id = R.id.cb_sms_notify;
      CheckBox cbSmsNotify = ViewBindings.findChildViewById(rootView, id);
      if (cbSmsNotify == null) {
        break missingId;
      }

      id = R.id.et_notice_content;
      EditText etNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeContent == null) {
        break missingId;
      }

      id = R.id.rl_receiving_patient;
      RelativeLayout rlReceivingPatient = ViewBindings.findChildViewById(rootView, id);
      if (rlReceivingPatient == null) {
        break missingId;
      }

      id = R.id.rv_notice_imgs;
      RecyclerView rvNoticeImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeImgs == null) {
        break missingId;
      }

      id = R.id.tv_choose_template;
      TextView tvChooseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTemplate == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_notice_content_title;
      TextView tvNoticeContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContentTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups, so a root of another type shows
      // up as ClassCastException rather than as a missing-view message.
      return new ActivityRichContentNoticeBinding((LinearLayout) rootView, cbSendWechatNotification,
          cbSmsNotify, etNoticeContent, rlReceivingPatient, rvNoticeImgs, tvChooseTemplate,
          tvConfirmSend, tvGroupName, tvNoticeContentTitle);
    }
    // Yields e.g. "Missing required view with ID: com.obmevio.bailuyiguan:id/tv_group_name".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException replaces a null return, so callers never hold a binding with an
    // absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
