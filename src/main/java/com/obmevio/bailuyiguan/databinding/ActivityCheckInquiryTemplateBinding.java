/*
 * Wraps the activity_check_inquiry_template layout, whose root is a LinearLayout holding one
 * LinearLayout container and four TextViews. Either inflate overload inflates the layout and
 * passes it to bind. bind resolves each child by ID in a fixed order and either returns a binding
 * with every field filled or throws. The root stays private behind getRoot, while the child views
 * are public final fields.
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

public final class ActivityCheckInquiryTemplateBinding implements ViewBinding {
  /**
   * Set only from bind's cast, so it is always the view that bind checked.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInquirySampleContainer;

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryQuesNum;

  @NonNull
  public final TextView tvShareToImage;

  @NonNull
  public final TextView tvShareToWechat;

  private ActivityCheckInquiryTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInquirySampleContainer, @NonNull TextView tvInquiryName,
      @NonNull TextView tvInquiryQuesNum, @NonNull TextView tvShareToImage,
      @NonNull TextView tvShareToWechat) {
    this.rootView = rootView;
    this.llInquirySampleContainer = llInquirySampleContainer;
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
  public static ActivityCheckInquiryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInquiryTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; when attachToParent is true the view
    // is added below, and that step requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_check_inquiry_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInquiryTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step writes id before the lookup, so a break leaves id pointing at the view that was
    // missing; when several are missing, the earliest in this order wins, for example
    // ll_inquiry_sample_container ahead of tv_share_to_wechat.
    missingId: {
      id = R.id.ll_inquiry_sample_container;
      // The container is looked up under ll_inquiry_sample_container and found by searching
      // rootView's children.
      LinearLayout llInquirySampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInquirySampleContainer == null) {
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

      // Only reached when none of the five lookups returned null; casting rootView fails with
      // ClassCastException for a root of another type.
      return new ActivityCheckInquiryTemplateBinding((LinearLayout) rootView,
          llInquirySampleContainer, tvInquiryName, tvInquiryQuesNum, tvShareToImage,
          tvShareToWechat);
    }
    // Converts the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
