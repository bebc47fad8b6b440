/*
 * Holds typed references to the views of the activity_check_fy_inquiry_template layout: a
 * LinearLayout root, a LinearLayout container and four TextViews. Both inflate overloads end in
 * bind, which looks up every required child by ID and throws if any is absent. Because the
 * constructor is private and bind is the only caller, every instance has all fields set. Callers
 * read the public final fields directly and hand getRoot to the activity as its content view.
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

public final class ActivityCheckFyInquiryTemplateBinding implements ViewBinding {
  /**
   * Private so it is reached only through getRoot; it is the same view bind received, already cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInquirSampleContainer;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryQuesNum;

  @NonNull
  public final TextView tvShareToImage;

  @NonNull
  public final TextView tvShareToWechat;

  private ActivityCheckFyInquiryTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInquirSampleContainer, @NonNull TextView tvInquiryName,
      @NonNull TextView tvInquiryQuesNum, @NonNull TextView tvShareToImage,
      @NonNull TextView tvShareToWechat) {
    this.rootView = rootView;
    this.llInquirSampleContainer = llInquirSampleContainer;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryQuesNum = tvInquiryQuesNum;
    this.tvShareToImage = tvShareToImage;
    this.tvShareToWechat = tvShareToWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckFyInquiryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckFyInquiryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when a parent is given, so the parent
    // only supplies layout parameters; attaching happens separately below, which means a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_fy_inquiry_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckFyInquiryTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that came back
    // null; if tv_inquiry_name and tv_share_to_image are both absent, tv_inquiry_name is reported
    // because it is checked first.
    missingId: {
      id = R.id.ll_inquir_sample_container;
      // findChildViewById searches the children of rootView, not rootView itself.
      LinearLayout llInquirSampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInquirSampleContainer == null) {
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

      id = R.id.tv_share_to_image;
      TextView tvShareToImage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToImage == null) {
        break missingId;
      }

      id = R.id.tv_share_to_wechat;
      TextView tvShareToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareToWechat == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityCheckFyInquiryTemplateBinding((LinearLayout) rootView,
          llInquirSampleContainer, tvInquiryName, tvInquiryQuesNum, tvShareToImage,
          tvShareToWechat);
    }
    // getResourceName turns the numeric ID into its full resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
