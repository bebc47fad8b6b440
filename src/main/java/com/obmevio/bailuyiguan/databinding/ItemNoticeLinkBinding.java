/*
 * Gives typed access to the views of the item_notice_link layout: a LinearLayout root with two
 * ImageViews and four TextViews. bind finds these six children by ID in field order and returns a
 * binding only if all of them exist. Both inflate overloads go through bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemNoticeLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteNotice;

  @NonNull
  public final ImageView ivEditNotice;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvCreatedDay;

  @NonNull
  public final TextView tvLinkTitle;

  @NonNull
  public final TextView tvSendDesc;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is ever null.
   */
  private ItemNoticeLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeleteNotice,
      @NonNull ImageView ivEditNotice, @NonNull TextView tvCreatedDate,
      @NonNull TextView tvCreatedDay, @NonNull TextView tvLinkTitle, @NonNull TextView tvSendDesc) {
    this.rootView = rootView;
    this.ivDeleteNotice = ivDeleteNotice;
    this.ivEditNotice = ivEditNotice;
    this.tvCreatedDate = tvCreatedDate;
    this.tvCreatedDay = tvCreatedDay;
    this.tvLinkTitle = tvLinkTitle;
    this.tvSendDesc = tvSendDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant return: callers get the LinearLayout type without casting.
    return rootView;
  }

  @NonNull
  public static ItemNoticeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only. The view is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLinkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path with id holding the
    // failing ID. For example, if only tv_link_title is absent, the message names tv_link_title.
    missingId: {
      id = R.id.iv_delete_notice;
      ImageView ivDeleteNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteNotice == null) {
        break missingId;
      }

      id = R.id.iv_edit_notice;
      ImageView ivEditNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditNotice == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      TextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_created_day;
      TextView tvCreatedDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDay == null) {
        break missingId;
      }

      id = R.id.tv_link_title;
      TextView tvLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_desc;
      TextView tvSendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDesc == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind gets a root that is not a
      // LinearLayout.
      return new ItemNoticeLinkBinding((LinearLayout) rootView, ivDeleteNotice, ivEditNotice,
          tvCreatedDate, tvCreatedDay, tvLinkTitle, tvSendDesc);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
