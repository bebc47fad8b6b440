/*
 * Looks up nine views of a license-checking status screen by resource id and stores them in the
 * activity's fields, then clears those fields on unbind. One constructor searches the activity's
 * window decor view and the other searches any given root view. Every lookup is required, so the
 * layout must already exist when either constructor runs. unbind works only once, because it
 * clears its own target reference before anything else and throws on a later call.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LicenseCheckingStatusAct_ViewBinding implements Unbinder
{
    private LicenseCheckingStatusAct target;

    public LicenseCheckingStatusAct_ViewBinding(LicenseCheckingStatusAct target)
    {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LicenseCheckingStatusAct_ViewBinding(LicenseCheckingStatusAct target, View source)
    {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.lcpHeader = Utils.findRequiredViewAsType(source, R.id.lcp_header, "field 'lcpHeader'", LicenseCheckingProgressView.class);
        target.ivLicenseCheckingStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_license_checking_status_icon, "field 'ivLicenseCheckingStatusIcon'", ImageView.class);
        target.tvLicenseCheckingStatus = Utils.findRequiredViewAsType(source, R.id.tv_license_checking_status, "field 'tvLicenseCheckingStatus'", TextView.class);
        target.tvLicenseCheckingStatusDesc = Utils.findRequiredViewAsType(source, R.id.tv_license_checking_status_desc, "field 'tvLicenseCheckingStatusDesc'", TextView.class);
        target.ivLicensePage = Utils.findRequiredViewAsType(source, R.id.iv_license_page, "field 'ivLicensePage'", RoundedImageView.class);
        target.ivHandHoldLicensePage = Utils.findRequiredViewAsType(source, R.id.iv_hand_hold_license_page, "field 'ivHandHoldLicensePage'", RoundedImageView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.ivLicensePageCheckingStatus = Utils.findRequiredViewAsType(source, R.id.iv_license_page_checking_status, "field 'ivLicensePageCheckingStatus'", ImageView.class);
        target.ivHandHoldLicensePageCheckingStatus = Utils.findRequiredViewAsType(source, R.id.iv_hand_hold_license_page_checking_status, "field 'ivHandHoldLicensePageCheckingStatus'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        LicenseCheckingStatusAct target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the screen is torn
        // down.
        target.lcpHeader = null;
        target.ivLicenseCheckingStatusIcon = null;
        target.tvLicenseCheckingStatus = null;
        target.tvLicenseCheckingStatusDesc = null;
        target.ivLicensePage = null;
        target.ivHandHoldLicensePage = null;
        target.tvAction = null;
        target.ivLicensePageCheckingStatus = null;
        target.ivHandHoldLicensePageCheckingStatus = null;
    }
}
