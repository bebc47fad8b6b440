/*
 * Binds the activity's view fields by resource id, using ButterKnife's helpers. The helpers fail
 * with a message naming the field when a view is missing or has the wrong type. Clicks on the two
 * image views and the commit button are routed to onViewClicked through debouncing listeners.
 * Those three views are kept so that unbind can detach their listeners and clear every bound field
 * once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UploadMedicalLicenseAct_ViewBinding implements Unbinder {
  private UploadMedicalLicenseAct target;

  /**
   * Holds the licence image view so unbind can remove its listener.
   */
  private View view7f0a0631;

  private View view7f0a0632;

  private View view7f0a1191;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public UploadMedicalLicenseAct_ViewBinding(UploadMedicalLicenseAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadMedicalLicenseAct_ViewBinding(final UploadMedicalLicenseAct target, View source) {
    this.target = target;

    View view;
    // Throws at once if the id is absent or the view is not a TextView, so a mismatched layout
    // fails when the screen opens.
    target.tvDocCertificateUploadPrompt = Utils.findRequiredViewAsType(source, R.id.tv_doc_certificate_upload_prompt, "field 'tvDocCertificateUploadPrompt'", TextView.class);
    // This view serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_certificate_img, "field 'ivLicensePage' and method 'onViewClicked'");
    target.ivLicensePage = Utils.castView(view, R.id.iv_certificate_img, "field 'ivLicensePage'", RoundedImageView.class);
    view7f0a0631 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first one is
    // handled, so a double tap doesn't open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_certificate_with_doc_img, "field 'ivHandHoldLicensePage' and method 'onViewClicked'");
    target.ivHandHoldLicensePage = Utils.castView(view, R.id.iv_certificate_with_doc_img, "field 'ivHandHoldLicensePage'", RoundedImageView.class);
    view7f0a0632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCertificateImgDel = Utils.findRequiredViewAsType(source, R.id.tv_certificate_img_del, "field 'tvCertificateImgDel'", TextView.class);
    target.tvCertificateWithDocImgDel = Utils.findRequiredViewAsType(source, R.id.tv_certificate_with_doc_img_del, "field 'tvCertificateWithDocImgDel'", TextView.class);
    target.rlCertificateImg = Utils.findRequiredViewAsType(source, R.id.rl_certificate_img, "field 'rlCertificateImg'", RelativeLayout.class);
    target.rlCertificateImgSample = Utils.findRequiredViewAsType(source, R.id.rl_certificate_img_sample, "field 'rlCertificateImgSample'", RelativeLayout.class);
    target.rlCertificateWithDocImg = Utils.findRequiredViewAsType(source, R.id.rl_certificate_with_doc_img, "field 'rlCertificateWithDocImg'", RelativeLayout.class);
    target.rlCertificateWithDocImgSample = Utils.findRequiredViewAsType(source, R.id.rl_certificate_with_doc_img_sample, "field 'rlCertificateWithDocImgSample'", RelativeLayout.class);
    target.llMedicalLicense = Utils.findRequiredViewAsType(source, R.id.ll_medical_license, "field 'llMedicalLicense'", LinearLayout.class);
    target.pv_upload_medical_license = Utils.findRequiredViewAsType(source, R.id.pv_upload_medical_license, "field 'pv_upload_medical_license'", LicenseCheckingProgressView.class);
    // The commit button needs no field, only a click binding.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0a1191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadMedicalLicenseAct target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDocCertificateUploadPrompt = null;
    target.ivLicensePage = null;
    target.ivHandHoldLicensePage = null;
    target.tvCertificateImgDel = null;
    target.tvCertificateWithDocImgDel = null;
    target.rlCertificateImg = null;
    target.rlCertificateImgSample = null;
    target.rlCertificateWithDocImg = null;
    target.rlCertificateWithDocImgSample = null;
    target.llMedicalLicense = null;
    target.pv_upload_medical_license = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners.
    view7f0a0631.setOnClickListener(null);
    view7f0a0631 = null;
    view7f0a0632.setOnClickListener(null);
    view7f0a0632 = null;
    view7f0a1191.setOnClickListener(null);
    view7f0a1191 = null;
  }
}
