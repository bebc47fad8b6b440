/*
 * Inflates activity_upload_medical_license and collects twelve views from under its LinearLayout
 * root: two RoundedImageViews, four RelativeLayouts, a LinearLayout, a LicenseCheckingProgressView
 * and four TextViews. Every inflate call ends in bind, which looks the ids up in a fixed order and
 * reaches the private constructor only when all twelve exist. The first gap stops the run with a
 * NullPointerException naming that id. The fields are public and final, so callers reach each view
 * directly and cannot swap it for another, though the views themselves stay mutable.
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

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUploadMedicalLicenseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type must match the layout's root element, as the cast in
   * bind enforces.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCertificateImg;

  @NonNull
  public final RoundedImageView ivCertificateWithDocImg;

  @NonNull
  public final LinearLayout llMedicalLicense;

  @NonNull
  public final LicenseCheckingProgressView pvUploadMedicalLicense;

  @NonNull
  public final RelativeLayout rlCertificateImg;

  @NonNull
  public final RelativeLayout rlCertificateImgSample;

  @NonNull
  public final RelativeLayout rlCertificateWithDocImg;

  @NonNull
  public final RelativeLayout rlCertificateWithDocImgSample;

  @NonNull
  public final TextView tvCertificateImgDel;

  @NonNull
  public final TextView tvCertificateWithDocImgDel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDocCertificateUploadPrompt;

  /**
   * Argument order follows the fields. Since all four RelativeLayout parameters share a type,
   * swapping two at the call in bind would compile yet wire the wrong views.
   */
  private ActivityUploadMedicalLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCertificateImg, @NonNull RoundedImageView ivCertificateWithDocImg,
      @NonNull LinearLayout llMedicalLicense,
      @NonNull LicenseCheckingProgressView pvUploadMedicalLicense,
      @NonNull RelativeLayout rlCertificateImg, @NonNull RelativeLayout rlCertificateImgSample,
      @NonNull RelativeLayout rlCertificateWithDocImg,
      @NonNull RelativeLayout rlCertificateWithDocImgSample, @NonNull TextView tvCertificateImgDel,
      @NonNull TextView tvCertificateWithDocImgDel, @NonNull TextView tvCommit,
      @NonNull TextView tvDocCertificateUploadPrompt) {
    this.rootView = rootView;
    this.ivCertificateImg = ivCertificateImg;
    this.ivCertificateWithDocImg = ivCertificateWithDocImg;
    this.llMedicalLicense = llMedicalLicense;
    this.pvUploadMedicalLicense = pvUploadMedicalLicense;
    this.rlCertificateImg = rlCertificateImg;
    this.rlCertificateImgSample = rlCertificateImgSample;
    this.rlCertificateWithDocImg = rlCertificateWithDocImg;
    this.rlCertificateWithDocImgSample = rlCertificateWithDocImgSample;
    this.tvCertificateImgDel = tvCertificateImgDel;
    this.tvCertificateWithDocImgDel = tvCertificateWithDocImgDel;
    this.tvCommit = tvCommit;
    this.tvDocCertificateUploadPrompt = tvDocCertificateUploadPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMedicalLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMedicalLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done by hand, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_upload_medical_license, parent, false);
    // A true attachToParent with a null parent throws here, before any lookup. The root joins
    // parent before bind, so a later bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMedicalLicenseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.iv_certificate_img;
      // RoundedImageView comes from an imported library. The generic lookup casts to it on
      // assignment, so another class at this id throws ClassCastException, not the missing-view
      // error.
      RoundedImageView ivCertificateImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateImg == null) {
        break missingId;
      }

      id = R.id.iv_certificate_with_doc_img;
      RoundedImageView ivCertificateWithDocImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateWithDocImg == null) {
        break missingId;
      }

      id = R.id.ll_medical_license;
      LinearLayout llMedicalLicense = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalLicense == null) {
        break missingId;
      }

      id = R.id.pv_upload_medical_license;
      // The same implicit cast applies to this view type.
      LicenseCheckingProgressView pvUploadMedicalLicense = ViewBindings.findChildViewById(rootView, id);
      if (pvUploadMedicalLicense == null) {
        break missingId;
      }

      id = R.id.rl_certificate_img;
      RelativeLayout rlCertificateImg = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateImg == null) {
        break missingId;
      }

      id = R.id.rl_certificate_img_sample;
      RelativeLayout rlCertificateImgSample = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateImgSample == null) {
        break missingId;
      }

      id = R.id.rl_certificate_with_doc_img;
      RelativeLayout rlCertificateWithDocImg = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateWithDocImg == null) {
        break missingId;
      }

      id = R.id.rl_certificate_with_doc_img_sample;
      RelativeLayout rlCertificateWithDocImgSample = ViewBindings.findChildViewById(rootView, id);
      if (rlCertificateWithDocImgSample == null) {
        break missingId;
      }

      id = R.id.tv_certificate_img_del;
      TextView tvCertificateImgDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateImgDel == null) {
        break missingId;
      }

      id = R.id.tv_certificate_with_doc_img_del;
      TextView tvCertificateWithDocImgDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateWithDocImgDel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Last of twelve checks; a layout missing only this prompt still runs the eleven before it.
      id = R.id.tv_doc_certificate_upload_prompt;
      TextView tvDocCertificateUploadPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvDocCertificateUploadPrompt == null) {
        break missingId;
      }

      // Arguments go in field order; the root cast is the last step that can fail.
      return new ActivityUploadMedicalLicenseBinding((LinearLayout) rootView, ivCertificateImg,
          ivCertificateWithDocImg, llMedicalLicense, pvUploadMedicalLicense, rlCertificateImg,
          rlCertificateImgSample, rlCertificateWithDocImg, rlCertificateWithDocImgSample,
          tvCertificateImgDel, tvCertificateWithDocImgDel, tvCommit, tvDocCertificateUploadPrompt);
    }
    // Example: if rl_certificate_img_sample is absent, the first five lookups pass and the sixth
    // breaks with id at R.id.rl_certificate_img_sample. The message names it as
    // package:id/rl_certificate_img_sample, and tv_commit and the rest are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
