/*
 * Holds the thirteen child views of an inquiry row so adapter code can set them directly: a
 * contact ImageView, a CircleImageView avatar, a nested RelativeLayout, nine text views and a
 * plain divider View. The inflate overloads create the row from its layout resource and hand it to
 * bind. bind looks up each id in a fixed order and then either builds the binding or throws an
 * exception that names the first id it could not find. Every field is final and is set once in the
 * private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInquiryCallNewBinding implements ViewBinding {
    @NonNull
    public final ImageView ivContactPatient;

    /**
     * The avatar must be a CircleImageView from the circleimageview library. A view with this id
     * but of another class fails the typed assignment in bind.
     */
    @NonNull
    public final CircleImageView ivPatientAvatar;

    /**
     * This container is separate from rootView, though both are RelativeLayouts. A change meant
     * for the whole row belongs on getRoot(), not here.
     */
    @NonNull
    public final RelativeLayout rlPatientAvatar;

    @NonNull
    public final TextView tvAppointmentTime;

    @NonNull
    public final TextView tvAppointmentTimeEdit;

    @NonNull
    public final TextView tvCreateRecipe;

    @NonNull
    public final TextView tvInquiryAddress;

    @NonNull
    public final TextView tvInquiryStatus;

    @NonNull
    public final TextView tvInquiryWaiting;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientSexAge;

    @NonNull
    public final TextView tvReturnInquiry;

    /**
     * Typed only as View, so a view of any class with this id satisfies bind.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ItemInquiryCallNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivContactPatient, @NonNull CircleImageView ivPatientAvatar,
            @NonNull RelativeLayout rlPatientAvatar, @NonNull TextView tvAppointmentTime,
            @NonNull TextView tvAppointmentTimeEdit, @NonNull TextView tvCreateRecipe,
            @NonNull TextView tvInquiryAddress, @NonNull TextView tvInquiryStatus,
            @NonNull TextView tvInquiryWaiting, @NonNull TextView tvPatientName,
            @NonNull TextView tvPatientSexAge, @NonNull TextView tvReturnInquiry,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivContactPatient = ivContactPatient;
        this.ivPatientAvatar = ivPatientAvatar;
        this.rlPatientAvatar = rlPatientAvatar;
        this.tvAppointmentTime = tvAppointmentTime;
        this.tvAppointmentTimeEdit = tvAppointmentTimeEdit;
        this.tvCreateRecipe = tvCreateRecipe;
        this.tvInquiryAddress = tvInquiryAddress;
        this.tvInquiryStatus = tvInquiryStatus;
        this.tvInquiryWaiting = tvInquiryWaiting;
        this.tvPatientName = tvPatientName;
        this.tvPatientSexAge = tvPatientSexAge;
        this.tvReturnInquiry = tvReturnInquiry;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInquiryCallNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container, so the caller must
        // attach it and size it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInquiryCallNewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row itself; the optional addView
        // then attaches it. With attachToParent true and parent null, the addView call throws.
        View view = inflater.inflate(R.layout.item_inquiry_call_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemInquiryCallNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in field order. When several views are missing, only the first one
            // in this order is reported, because the first failure ends the scan.
            id = R.id.iv_contact_patient;
            ImageView ivContactPatient = ViewBindings.findChildViewById(rootView, id);
            if (ivContactPatient == null) {
                break missingId;
            }

            id = R.id.iv_patient_avatar;
            // findChildViewById is generic, so the result is cast to CircleImageView at this
            // assignment. A wrong view class throws ClassCastException here rather than taking the
            // missing-id path.
            CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPatientAvatar == null) {
                break missingId;
            }

            id = R.id.rl_patient_avatar;
            RelativeLayout rlPatientAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rlPatientAvatar == null) {
                break missingId;
            }

            id = R.id.tv_appointment_time;
            TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentTime == null) {
                break missingId;
            }

            id = R.id.tv_appointment_time_edit;
            TextView tvAppointmentTimeEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointmentTimeEdit == null) {
                break missingId;
            }

            id = R.id.tv_create_recipe;
            TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateRecipe == null) {
                break missingId;
            }

            id = R.id.tv_inquiry_address;
            TextView tvInquiryAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryAddress == null) {
                break missingId;
            }

            id = R.id.tv_inquiry_status;
            TextView tvInquiryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryStatus == null) {
                break missingId;
            }

            id = R.id.tv_inquiry_waiting;
            TextView tvInquiryWaiting = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiryWaiting == null) {
                break missingId;
            }

            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tv_patient_sex_age;
            TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientSexAge == null) {
                break missingId;
            }

            id = R.id.tv_return_inquiry;
            TextView tvReturnInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnInquiry == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The cast then also
            // requires the layout root to be a RelativeLayout.
            return new ItemInquiryCallNewBinding((RelativeLayout) rootView, ivContactPatient,
                    ivPatientAvatar, rlPatientAvatar, tvAppointmentTime, tvAppointmentTimeEdit,
                    tvCreateRecipe, tvInquiryAddress, tvInquiryStatus, tvInquiryWaiting,
                    tvPatientName, tvPatientSexAge, tvReturnInquiry, viewDivider);
        }
        // Example: if the first twelve lookups succeed and view_divider is absent, id equals
        // R.id.view_divider at the break. getResourceName then turns it into the full resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
