/*
 * Binds a message card for a filled inquiry form and keeps its eight child views. These are an
 * image strip (a HorizontalScrollView with a LinearLayout), four text views, an AppCompatButton
 * and a divider View, all under a RelativeLayout root. inflate builds the card from its layout
 * resource and passes it to bind. bind looks up the ids one after another and builds the binding
 * only when all are present; otherwise it throws an exception naming the first id not found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgFilledMedicalInquiryFormBinding implements ViewBinding {
    @NonNull
    public final HorizontalScrollView hsvListImg;

    /**
     * bind checks only that this LinearLayout exists, not what it holds. Any child views are for
     * the caller to add or clear.
     */
    @NonNull
    public final LinearLayout llListImg;

    @NonNull
    public final TextView rcDate;

    /**
     * Typed as AppCompatButton, so a plain Button with this id would fail the typed assignment in
     * bind.
     */
    @NonNull
    public final AppCompatButton rcInquiryAction;

    @NonNull
    public final TextView rcPatientInfo;

    @NonNull
    public final TextView rcTitle;

    @NonNull
    public final TextView rcVisitInfo;

    /**
     * Typed only as View, so any view class with this id passes bind.
     */
    @NonNull
    public final View viewDividingLine;

    @NonNull
    private final RelativeLayout rootView;

    private ItemMsgFilledMedicalInquiryFormBinding(@NonNull RelativeLayout rootView,
            @NonNull HorizontalScrollView hsvListImg, @NonNull LinearLayout llListImg,
            @NonNull TextView rcDate, @NonNull AppCompatButton rcInquiryAction,
            @NonNull TextView rcPatientInfo, @NonNull TextView rcTitle,
            @NonNull TextView rcVisitInfo, @NonNull View viewDividingLine) {
        this.rootView = rootView;
        this.hsvListImg = hsvListImg;
        this.llListImg = llListImg;
        this.rcDate = rcDate;
        this.rcInquiryAction = rcInquiryAction;
        this.rcPatientInfo = rcPatientInfo;
        this.rcTitle = rcTitle;
        this.rcVisitInfo = rcVisitInfo;
        this.viewDividingLine = viewDividingLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgFilledMedicalInquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgFilledMedicalInquiryFormBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's layout params; attaching is done afterwards
        // by addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_msg_filled_medical_inquiry_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMsgFilledMedicalInquiryFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups follow field order. When more than one view is absent, only the first in
            // this order is reported.
            id = R.id.hsv_list_img;
            HorizontalScrollView hsvListImg = ViewBindings.findChildViewById(rootView, id);
            if (hsvListImg == null) {
                break missingId;
            }

            id = R.id.ll_list_img;
            LinearLayout llListImg = ViewBindings.findChildViewById(rootView, id);
            if (llListImg == null) {
                break missingId;
            }

            id = R.id.rc_date;
            TextView rcDate = ViewBindings.findChildViewById(rootView, id);
            if (rcDate == null) {
                break missingId;
            }

            id = R.id.rc_inquiry_action;
            AppCompatButton rcInquiryAction = ViewBindings.findChildViewById(rootView, id);
            if (rcInquiryAction == null) {
                break missingId;
            }

            id = R.id.rc_patient_info;
            TextView rcPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (rcPatientInfo == null) {
                break missingId;
            }

            id = R.id.rc_title;
            TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
            if (rcTitle == null) {
                break missingId;
            }

            id = R.id.rc_visit_info;
            TextView rcVisitInfo = ViewBindings.findChildViewById(rootView, id);
            if (rcVisitInfo == null) {
                break missingId;
            }

            id = R.id.view_dividing_line;
            View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividingLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null. The cast further requires the
            // layout root to be a RelativeLayout.
            return new ItemMsgFilledMedicalInquiryFormBinding((RelativeLayout) rootView, hsvListImg,
                    llListImg, rcDate, rcInquiryAction, rcPatientInfo, rcTitle, rcVisitInfo,
                    viewDividingLine);
        }
        // Example: if hsv_list_img and ll_list_img are found but rc_date is not, id equals
        // R.id.rc_date at the break, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
