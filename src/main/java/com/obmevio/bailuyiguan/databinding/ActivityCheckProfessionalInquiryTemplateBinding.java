/*
 * Binds the activity_check_professional_inquiry_template layout: a LinearLayout root, a
 * LinearLayout container and four TextViews. inflate builds the view tree and bind resolves the
 * children. bind checks the children one at a time and only constructs the object once all are
 * found, so no instance ever carries a null field. The public fields give callers direct access to
 * each view, and getRoot returns the root for setContentView or for adding to a parent.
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

public final class ActivityCheckProfessionalInquiryTemplateBinding implements ViewBinding {
  /**
   * Exposed only via getRoot and holds the LinearLayout that bind validated and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to ll_inquir_sample_container; the field and ID are spelled this way in the code and
   * must match the layout exactly.
   */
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

  private ActivityCheckProfessionalInquiryTemplateBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCheckProfessionalInquiryTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckProfessionalInquiryTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies layout parameters; the separate
    // addView below runs only for a true flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_professional_inquiry_template, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckProfessionalInquiryTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is updated before each lookup, a break leaves in id the first ID whose view was
    // not found.
    missingId: {
      id = R.id.ll_inquir_sample_container;
      // findChildViewById looks only among rootView's descendants, so an ID placed on the root
      // itself would not be found.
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

      // Runs only after all five views were found; the cast assumes the root of the layout is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityCheckProfessionalInquiryTemplateBinding((LinearLayout) rootView,
          llInquirSampleContainer, tvInquiryName, tvInquiryQuesNum, tvShareToImage,
          tvShareToWechat);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message so the
    // missing view is readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
