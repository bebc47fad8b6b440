/*
 * Gives typed access to the views of the item_notice_content layout, whose root is a LinearLayout.
 * The inflate overloads build the tree and call bind. bind looks up seven children by ID (two
 * ImageViews, a nested LinearLayout and four TextViews) and passes them with the root to the
 * private constructor. If any lookup returns null, bind stops and throws NullPointerException
 * naming that ID.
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

public final class ItemNoticeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteNotice;

  @NonNull
  public final ImageView ivEditNotice;

  /**
   * Unlike the root, this LinearLayout is a separate child found by its own ID.
   */
  @NonNull
  public final LinearLayout llNoticesImgs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvCreatedDay;

  @NonNull
  public final TextView tvSendDesc;

  /**
   * Private and reached only from bind, so every field is set once to a view that was found.
   */
  private ItemNoticeContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteNotice, @NonNull ImageView ivEditNotice,
      @NonNull LinearLayout llNoticesImgs, @NonNull TextView tvContent,
      @NonNull TextView tvCreatedDate, @NonNull TextView tvCreatedDay,
      @NonNull TextView tvSendDesc) {
    this.rootView = rootView;
    this.ivDeleteNotice = ivDeleteNotice;
    this.ivEditNotice = ivEditNotice;
    this.llNoticesImgs = llNoticesImgs;
    this.tvContent = tvContent;
    this.tvCreatedDate = tvCreatedDate;
    this.tvCreatedDay = tvCreatedDay;
    this.tvSendDesc = tvSendDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent, when given, only shapes layout params, and the addView
    // below needs it to be non-null.
    View root = inflater.inflate(R.layout.item_notice_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view in this
    // order. With only tv_created_day absent, the message names tv_created_day and tv_send_desc is
    // not checked.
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

      id = R.id.ll_notices_imgs;
      // The generic lookup casts to LinearLayout at this assignment, so a view of another class
      // with this ID throws ClassCastException here.
      LinearLayout llNoticesImgs = ViewBindings.findChildViewById(rootView, id);
      if (llNoticesImgs == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_send_desc;
      TextView tvSendDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendDesc == null) {
        break missingId;
      }

      return new ItemNoticeContentBinding((LinearLayout) rootView, ivDeleteNotice, ivEditNotice,
          llNoticesImgs, tvContent, tvCreatedDate, tvCreatedDay, tvSendDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
