/*
 * Binds an attachment row with one RoundedImageView under a RelativeLayout root. inflate builds
 * the row and bind looks up the image by id, then either wraps both views or throws with the
 * missing id's resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMedicalClinicAttachmentBinding implements ViewBinding {
    /**
     * Must be a RoundedImageView from the roundedimageview library. A view with this id of another
     * class fails the typed assignment in bind.
     */
    @NonNull
    public final RoundedImageView ivMedicalCourseAttachment;

    @NonNull
    private final RelativeLayout rootView;

    private ItemMedicalClinicAttachmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivMedicalCourseAttachment) {
        this.rootView = rootView;
        this.ivMedicalCourseAttachment = ivMedicalCourseAttachment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMedicalClinicAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMedicalClinicAttachmentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row itself, and the parent only
        // supplies layout params. If attachToParent is true, the parent must be non-null for
        // addView.
        View view = inflater.inflate(R.layout.item_medical_clinic_attachment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMedicalClinicAttachmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_medical_course_attachment;
            RoundedImageView ivMedicalCourseAttachment = ViewBindings.findChildViewById(rootView, id);
            if (ivMedicalCourseAttachment == null) {
                break missingId;
            }

            // The single lookup succeeded. The cast then requires the layout root to be a
            // RelativeLayout.
            return new ItemMedicalClinicAttachmentBinding((RelativeLayout) rootView,
                    ivMedicalCourseAttachment);
        }
        // Only one id is checked, so a failure here always names iv_medical_course_attachment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
