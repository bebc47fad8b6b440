/*
 * Binds a LinearLayout root to a container for inquiry traces and to four text views for the trace
 * name, intro, content count and upload-image title. Instances come from bind, called either
 * directly on an existing root or through the inflate overloads, which inflate the layout and then
 * call bind. All five children are resolved once. If any is missing, bind throws a
 * NullPointerException naming it instead of returning a binding with empty fields.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityTraceIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInquiryTraceContainer;

  @NonNull
  public final TextView tvTraceContentNum;

  @NonNull
  public final TextView tvTraceIntro;

  @NonNull
  public final TextView tvTraceName;

  @NonNull
  public final TextView tvUploadimgTitle;

  private ActivityTraceIntroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInquiryTraceContainer, @NonNull TextView tvTraceContentNum,
      @NonNull TextView tvTraceIntro, @NonNull TextView tvTraceName,
      @NonNull TextView tvUploadimgTitle) {
    this.rootView = rootView;
    this.llInquiryTraceContainer = llInquiryTraceContainer;
    this.tvTraceContentNum = tvTraceContentNum;
    this.tvTraceIntro = tvTraceIntro;
    this.tvTraceName = tvTraceName;
    this.tvUploadimgTitle = tvUploadimgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false leaves attachment to the addView below.
    // That call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trace_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceIntroBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break to the shared error path. Because checks run
    // in field order, a layout missing both tv_trace_intro and tv_trace_name reports only
    // tv_trace_intro.
    missingId: {
      id = R.id.ll_inquiry_trace_container;
      LinearLayout llInquiryTraceContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryTraceContainer == null) {
        break missingId;
      }

      id = R.id.tv_trace_content_num;
      TextView tvTraceContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceContentNum == null) {
        break missingId;
      }

      id = R.id.tv_trace_intro;
      TextView tvTraceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceIntro == null) {
        break missingId;
      }

      id = R.id.tv_trace_name;
      TextView tvTraceName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraceName == null) {
        break missingId;
      }

      id = R.id.tv_uploadimg_title;
      TextView tvUploadimgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadimgTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTraceIntroBinding((LinearLayout) rootView, llInquiryTraceContainer,
          tvTraceContentNum, tvTraceIntro, tvTraceName, tvUploadimgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
