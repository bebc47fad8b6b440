/*
 * Wraps the record-details layout, a LinearLayout root holding a rounded cover image, a
 * RelativeLayout and four TextViews, and gives callers typed references to each child. Callers
 * either call an inflate overload, which inflates the layout and passes the result to bind, or
 * call bind on a view they already inflated. bind finds all six children before it builds the
 * object, so a returned instance never holds a null field. A missing child ends in an exception
 * rather than a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obmevio.bailuyiguan.R;

public final class ActivityVideoInquiryRecordDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final RelativeLayout rlRecordVideoDetail;

  @NonNull
  public final TextView tvConversationText;

  @NonNull
  public final TextView tvRecordDuration;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordUserName;

  private ActivityVideoInquiryRecordDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivVideoCover, @NonNull RelativeLayout rlRecordVideoDetail,
      @NonNull TextView tvConversationText, @NonNull TextView tvRecordDuration,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordUserName) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.rlRecordVideoDetail = rlRecordVideoDetail;
    this.tvConversationText = tvConversationText;
    this.tvRecordDuration = tvRecordDuration;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordUserName = tvRecordUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInquiryRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInquiryRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done by hand below, so when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_video_inquiry_record_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInquiryRecordDetailsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Lookups run in a fixed order and the first child not found breaks out of this block. If
    // several are missing, only the first in this order is named: a layout lacking both
    // tv_record_time and tv_record_user_name reports tv_record_time.
    missingId: {
      id = R.id.iv_video_cover;
      RoundedImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rl_record_video_detail;
      RelativeLayout rlRecordVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordVideoDetail == null) {
        break missingId;
      }

      id = R.id.tv_conversation_text;
      TextView tvConversationText = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationText == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_user_name;
      TextView tvRecordUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordUserName == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityVideoInquiryRecordDetailsBinding((LinearLayout) rootView, ivVideoCover,
          rlRecordVideoDetail, tvConversationText, tvRecordDuration, tvRecordTime,
          tvRecordUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form package:id/entry, for example ending
    // in id/iv_video_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
