/*
 * Connects the activity_doctor_material layout to typed fields. The layout holds a LinearLayout
 * root, three ConstraintLayout sections, five RoundedImageView pictures, two ImageViews, two
 * RelativeLayouts and three TextViews. inflate builds the view tree and passes it to bind. bind
 * resolves all fifteen required views in a fixed order and either returns a binding that holds
 * them or throws a NullPointerException naming the first id it could not find. The binding keeps
 * no other state, and each field is assigned once in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDoctorMaterialBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the supplied view to this type, so a root of any other class
     * fails with a ClassCastException instead of the missing-view message.
     */
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout clMedicalLicenseVerification;
    @NonNull
    public final ConstraintLayout clMyPapers;
    @NonNull
    public final ConstraintLayout clWorkPlaceRegistration;
    /**
     * If the view at this id exists but is not a RoundedImageView, the assignment in bind throws
     * ClassCastException rather than being reported as missing.
     */
    @NonNull
    public final RoundedImageView ivDoctorAvatar;
    @NonNull
    public final RoundedImageView ivDoctorIdCard;
    @NonNull
    public final RoundedImageView ivDoctorIdCard2;
    @NonNull
    public final RoundedImageView ivDoctorWithMedicalLicense;
    @NonNull
    public final ImageView ivDoctorWithMedicalLicenseStatus;
    @NonNull
    public final RoundedImageView ivMedicalLicense;
    @NonNull
    public final ImageView ivMedicalLicenseStatus;
    @NonNull
    public final RelativeLayout rlDoctorWithMedicalLicenseStatus;
    @NonNull
    public final RelativeLayout rlMedicalLicenseStatus;
    @NonNull
    public final TextView tvMedicalLicenseVerificationStatus;
    @NonNull
    public final TextView tvMyPapersStatus;
    @NonNull
    public final TextView tvWorkPlaceRegistrationStatus;

    /**
     * Private, so instances exist only after bind has confirmed that all fifteen views are
     * present.
     */
    private ActivityDoctorMaterialBinding(LinearLayout rootView, ConstraintLayout clMedicalLicenseVerification,
            ConstraintLayout clMyPapers, ConstraintLayout clWorkPlaceRegistration,
            RoundedImageView ivDoctorAvatar, RoundedImageView ivDoctorIdCard, RoundedImageView ivDoctorIdCard2,
            RoundedImageView ivDoctorWithMedicalLicense, ImageView ivDoctorWithMedicalLicenseStatus,
            RoundedImageView ivMedicalLicense, ImageView ivMedicalLicenseStatus,
            RelativeLayout rlDoctorWithMedicalLicenseStatus, RelativeLayout rlMedicalLicenseStatus,
            TextView tvMedicalLicenseVerificationStatus, TextView tvMyPapersStatus,
            TextView tvWorkPlaceRegistrationStatus) {
        this.rootView = rootView;
        this.clMedicalLicenseVerification = clMedicalLicenseVerification;
        this.clMyPapers = clMyPapers;
        this.clWorkPlaceRegistration = clWorkPlaceRegistration;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.ivDoctorIdCard = ivDoctorIdCard;
        this.ivDoctorIdCard2 = ivDoctorIdCard2;
        this.ivDoctorWithMedicalLicense = ivDoctorWithMedicalLicense;
        this.ivDoctorWithMedicalLicenseStatus = ivDoctorWithMedicalLicenseStatus;
        this.ivMedicalLicense = ivMedicalLicense;
        this.ivMedicalLicenseStatus = ivMedicalLicenseStatus;
        this.rlDoctorWithMedicalLicenseStatus = rlDoctorWithMedicalLicenseStatus;
        this.rlMedicalLicenseStatus = rlMedicalLicenseStatus;
        this.tvMedicalLicenseVerificationStatus = tvMedicalLicenseVerificationStatus;
        this.tvMyPapersStatus = tvMyPapersStatus;
        this.tvWorkPlaceRegistrationStatus = tvWorkPlaceRegistrationStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorMaterialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply and nothing is
        // attached; the caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorMaterialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout parameters. Attaching is
        // left to the explicit addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_doctor_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorMaterialBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // The labelled block is the single exit for failures. Each null check breaks out, and only
        // the path on which every lookup succeeds reaches the return, so the statements after the
        // block run only on failure.
        missingId: {
            id = R.id.cl_medical_license_verification;
            ConstraintLayout clMedicalLicenseVerification = ViewBindings.findChildViewById(rootView, id);
            if (clMedicalLicenseVerification == null) {
                break missingId;
            }

            id = R.id.cl_my_papers;
            ConstraintLayout clMyPapers = ViewBindings.findChildViewById(rootView, id);
            if (clMyPapers == null) {
                break missingId;
            }

            id = R.id.cl_work_place_registration;
            ConstraintLayout clWorkPlaceRegistration = ViewBindings.findChildViewById(rootView, id);
            if (clWorkPlaceRegistration == null) {
                break missingId;
            }

            id = R.id.iv_doctor_avatar;
            RoundedImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorAvatar == null) {
                break missingId;
            }

            id = R.id.iv_doctor_id_card;
            RoundedImageView ivDoctorIdCard = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorIdCard == null) {
                break missingId;
            }

            // The id iv_doctor_id_card_2 maps to the field ivDoctorIdCard2, which has no
            // underscore before the digit, so searching by the id's spelling will not find the
            // field.
            id = R.id.iv_doctor_id_card_2;
            RoundedImageView ivDoctorIdCard2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorIdCard2 == null) {
                break missingId;
            }

            id = R.id.iv_doctor_with_medical_license;
            RoundedImageView ivDoctorWithMedicalLicense = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorWithMedicalLicense == null) {
                break missingId;
            }

            id = R.id.iv_doctor_with_medical_license_status;
            ImageView ivDoctorWithMedicalLicenseStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorWithMedicalLicenseStatus == null) {
                break missingId;
            }

            id = R.id.iv_medical_license;
            RoundedImageView ivMedicalLicense = ViewBindings.findChildViewById(rootView, id);
            if (ivMedicalLicense == null) {
                break missingId;
            }

            id = R.id.iv_medical_license_status;
            ImageView ivMedicalLicenseStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivMedicalLicenseStatus == null) {
                break missingId;
            }

            id = R.id.rl_doctor_with_medical_license_status;
            RelativeLayout rlDoctorWithMedicalLicenseStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlDoctorWithMedicalLicenseStatus == null) {
                break missingId;
            }

            id = R.id.rl_medical_license_status;
            RelativeLayout rlMedicalLicenseStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlMedicalLicenseStatus == null) {
                break missingId;
            }

            id = R.id.tv_medical_license_verification_status;
            TextView tvMedicalLicenseVerificationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicalLicenseVerificationStatus == null) {
                break missingId;
            }

            id = R.id.tv_my_papers_status;
            TextView tvMyPapersStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPapersStatus == null) {
                break missingId;
            }

            id = R.id.tv_work_place_registration_status;
            TextView tvWorkPlaceRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWorkPlaceRegistrationStatus == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list exactly. Several
            // neighbours share a type, such as the five RoundedImageView and three TextView
            // arguments, so a swap would still compile but bind the wrong view to a field.
            return new ActivityDoctorMaterialBinding((LinearLayout) rootView,
                    clMedicalLicenseVerification, clMyPapers, clWorkPlaceRegistration, ivDoctorAvatar,
                    ivDoctorIdCard, ivDoctorIdCard2, ivDoctorWithMedicalLicense,
                    ivDoctorWithMedicalLicenseStatus, ivMedicalLicense, ivMedicalLicenseStatus,
                    rlDoctorWithMedicalLicenseStatus, rlMedicalLicenseStatus,
                    tvMedicalLicenseVerificationStatus, tvMyPapersStatus, tvWorkPlaceRegistrationStatus);
        }
        // Only the first absent view in lookup order is reported, because the block exits on the
        // first null. For example, if both cl_my_papers and tv_my_papers_status are missing, the
        // message names cl_my_papers.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message is the fixed prefix followed by the full resource name of that first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
