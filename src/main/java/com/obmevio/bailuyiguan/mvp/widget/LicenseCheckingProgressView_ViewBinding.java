/*
 * Connects the bound fields of LicenseCheckingProgressView to the views in its inflated layout,
 * and later releases them. The constructor looks up each id under a source view and stores the
 * result in the matching field. unbind nulls every field and may be called only once.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LicenseCheckingProgressView_ViewBinding implements Unbinder {
  private LicenseCheckingProgressView target;

  public LicenseCheckingProgressView_ViewBinding(LicenseCheckingProgressView target) {
    // The view itself serves as the search root, so every id must be among its own descendants.
    this(target, target);
  }

  public LicenseCheckingProgressView_ViewBinding(LicenseCheckingProgressView target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is absent. A
    // layout missing any of these eight children therefore fails at binding, not later with a null
    // field.
    target.viewLeftLine = Utils.findRequiredView(source, R.id.view_left_line, "field 'viewLeftLine'");
    target.viewRightLine = Utils.findRequiredView(source, R.id.view_right_line, "field 'viewRightLine'");
    target.ivBasicInfo = Utils.findRequiredViewAsType(source, R.id.iv_basic_info, "field 'ivBasicInfo'", CircleImageView.class);
    target.ivSubmitLicense = Utils.findRequiredViewAsType(source, R.id.iv_submit_license, "field 'ivSubmitLicense'", CircleImageView.class);
    target.ivLicenseChecking = Utils.findRequiredViewAsType(source, R.id.iv_license_checking, "field 'ivLicenseChecking'", CircleImageView.class);
    target.tvBasicInfo = Utils.findRequiredViewAsType(source, R.id.tv_basic_info, "field 'tvBasicInfo'", TextView.class);
    target.tvSubmitLicense = Utils.findRequiredViewAsType(source, R.id.tv_submit_license, "field 'tvSubmitLicense'", TextView.class);
    target.tvLicenseChecking = Utils.findRequiredViewAsType(source, R.id.tv_license_checking, "field 'tvLicenseChecking'", TextView.class);
  }

  @Override
  public void unbind() {
    LicenseCheckingProgressView target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeftLine = null;
    target.viewRightLine = null;
    target.ivBasicInfo = null;
    target.ivSubmitLicense = null;
    target.ivLicenseChecking = null;
    target.tvBasicInfo = null;
    target.tvSubmitLicense = null;
    target.tvLicenseChecking = null;
  }
}
