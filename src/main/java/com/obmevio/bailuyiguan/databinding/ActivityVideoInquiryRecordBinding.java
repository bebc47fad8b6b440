/*
 * Binds the activity_video_inquiry_record layout, whose root must be a LinearLayout, to its single
 * required child. inflate builds the tree and passes the root to bind. bind looks up
 * rv_video_inquiry_record and either wraps it together with the root or throws a
 * NullPointerException naming that id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityVideoInquiryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVideoInquiryRecord;

  private ActivityVideoInquiryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVideoInquiryRecord) {
    this.rootView = rootView;
    this.rvVideoInquiryRecord = rvVideoInquiryRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoInquiryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoInquiryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout params; attachToParent true
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_inquiry_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoInquiryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, any failure reports rv_video_inquiry_record, since id is set just
    // before the only check.
    missingId: {
      id = R.id.rv_video_inquiry_record;
      RecyclerView rvVideoInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoInquiryRecord == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is some other view type.
      return new ActivityVideoInquiryRecordBinding((LinearLayout) rootView, rvVideoInquiryRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
