/*
 * Connects each DoctorMaterialAct view field to the view with the matching id in the given root,
 * and unbind later clears those fields. No click handlers are wired here; the activity sets its
 * own listeners at runtime. The target is held only until unbind runs, after which a second unbind
 * throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class DoctorMaterialAct_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already released.
     */
    private DoctorMaterialAct target;

    /**
     * Uses the activity window's decor view as the search root, so it must run after the content
     * layout is set.
     */
    public DoctorMaterialAct_ViewBinding(DoctorMaterialAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of the wrong type throws at once, with a
     * message naming the field.
     */
    public DoctorMaterialAct_ViewBinding(DoctorMaterialAct target, View source) {
        this.target = target;

        target.tvMedicalLicenseVerificationStatus = Utils.findRequiredViewAsType(source, R.id.tv_medical_license_verification_status, "field 'tvMedicalLicenseVerificationStatus'", TextView.class);
        target.ivMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_medical_license, "field 'ivMedicalLicense'", RoundedImageView.class);
        target.ivDoctorWithMedicalLicense = Utils.findRequiredViewAsType(source, R.id.iv_doctor_with_medical_license, "field 'ivDoctorWithMedicalLicense'", RoundedImageView.class);
        target.tvWorkPlaceRegistrationStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_place_registration_status, "field 'tvWorkPlaceRegistrationStatus'", TextView.class);
        target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
        target.ivDoctorIdCard = Utils.findRequiredViewAsType(source, R.id.iv_doctor_id_card, "field 'ivDoctorIdCard'", RoundedImageView.class);
        target.ivDoctorIdCard2 = Utils.findRequiredViewAsType(source, R.id.iv_doctor_id_card_2, "field 'ivDoctorIdCard2'", RoundedImageView.class);
        target.clMedicalLicenseVerification = Utils.findRequiredViewAsType(source, R.id.cl_medical_license_verification, "field 'clMedicalLicenseVerification'", ConstraintLayout.class);
        target.clWorkPlaceRegistration = Utils.findRequiredViewAsType(source, R.id.cl_work_place_registration, "field 'clWorkPlaceRegistration'", ConstraintLayout.class);
        target.tvMyPapersStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_papers_status, "field 'tvMyPapersStatus'", TextView.class);
        target.clMyPapers = Utils.findRequiredViewAsType(source, R.id.cl_my_papers, "field 'clMyPapers'", ConstraintLayout.class);
        target.ivMedicalLicenseStatus = Utils.findRequiredViewAsType(source, R.id.iv_medical_license_status, "field 'ivMedicalLicenseStatus'", ImageView.class);
        target.rlMedicalLicenseStatus = Utils.findRequiredViewAsType(source, R.id.rl_medical_license_status, "field 'rlMedicalLicenseStatus'", RelativeLayout.class);
        target.ivDoctorWithMedicalLicenseStatus = Utils.findRequiredViewAsType(source, R.id.iv_doctor_with_medical_license_status, "field 'ivDoctorWithMedicalLicenseStatus'", ImageView.class);
        target.rlDoctorWithMedicalLicenseStatus = Utils.findRequiredViewAsType(source, R.id.rl_doctor_with_medical_license_status, "field 'rlDoctorWithMedicalLicenseStatus'", RelativeLayout.class);
        target.tvWorkPlaceHospital = Utils.findRequiredViewAsType(source, R.id.tv_work_place_hospital, "field 'tvWorkPlaceHospital'", TextView.class);
        target.tvWorkPlaceExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_work_place_expiration_date, "field 'tvWorkPlaceExpirationDate'", TextView.class);
        // Looked up as a plain View with no cast, because the field is typed View and only its
        // visibility is changed.
        target.vWorkPlaceRegistrationLine = Utils.findRequiredView(source, R.id.v_work_place_registration_line, "field 'vWorkPlaceRegistrationLine'");
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled first and the views still cleared through
        // the copy.
        DoctorMaterialAct target = this.target;
        // Guards against clearing twice; the first unbind leaves the target field null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to its views, so later code
        // must not touch them after unbind.
        target.tvMedicalLicenseVerificationStatus = null;
        target.ivMedicalLicense = null;
        target.ivDoctorWithMedicalLicense = null;
        target.tvWorkPlaceRegistrationStatus = null;
        target.ivDoctorAvatar = null;
        target.ivDoctorIdCard = null;
        target.ivDoctorIdCard2 = null;
        target.clMedicalLicenseVerification = null;
        target.clWorkPlaceRegistration = null;
        target.tvMyPapersStatus = null;
        target.clMyPapers = null;
        target.ivMedicalLicenseStatus = null;
        target.rlMedicalLicenseStatus = null;
        target.ivDoctorWithMedicalLicenseStatus = null;
        target.rlDoctorWithMedicalLicenseStatus = null;
        target.tvWorkPlaceHospital = null;
        target.tvWorkPlaceExpirationDate = null;
        target.vWorkPlaceRegistrationLine = null;
    }
}
