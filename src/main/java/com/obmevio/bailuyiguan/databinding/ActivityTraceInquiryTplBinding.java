/*
 * Binds a LinearLayout root to a sample container, the inquiry name and question-count texts, and
 * two action texts for editing and sharing. Callers get an instance from either inflate overload,
 * which inflates the layout and passes the root to bind, or by calling bind on a root they already
 * have. bind resolves all five children up front and fails fast with the missing view's resource
 * name, so code holding a binding can read its fields without null checks.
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

public final class ActivityTraceInquiryTplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInquirSampleContainer;

  @NonNull
  public final TextView tvEditTraceInquiryTpl;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryQuesNum;

  @NonNull
  public final TextView tvShareToWechat;

  private ActivityTraceInquiryTplBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInquirSampleContainer, @NonNull TextView tvEditTraceInquiryTpl,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryQuesNum,
      @NonNull TextView tvShareToWechat) {
    this.rootView = rootView;
    this.llInquirSampleContainer = llInquirSampleContainer;
    this.tvEditTraceInquiryTpl = tvEditTraceInquiryTpl;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryQuesNum = tvInquiryQuesNum;
    this.tvShareToWechat = tvShareToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraceInquiryTplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraceInquiryTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the view itself. The returned root is
    // therefore the layout root even when a parent is given, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_trace_inquiry_tpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraceInquiryTplBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after any break it holds the id that failed. For
    // example, if only tv_inquiry_ques_num is absent, the first three checks pass and the message
    // names that id.
    missingId: {
      id = R.id.ll_inquir_sample_container;
      LinearLayout llInquirSampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInquirSampleContainer == null) {
        break missingId;
      }

      id = R.id.tv_edit_trace_inquiry_tpl;
      TextView tvEditTraceInquiryTpl = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTraceInquiryTpl == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_ques_num;
      TextView tvInquiryQuesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryQuesNum == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wechat;
      TextView tvShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWechat == null) {
        break missingId;
      }

      return new ActivityTraceInquiryTplBinding((LinearLayout) rootView, llInquirSampleContainer,
          tvEditTraceInquiryTpl, tvInquiryName, tvInquiryQuesNum, tvShareToWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
