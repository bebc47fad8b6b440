/*
 * Binds the pharmacy remark layout: a LinearLayout root holding an EditText and four TextViews,
 * each required. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * in a fixed order and either builds the binding or throws on the first one it cannot find.
 * Callers reach the child views through the public final fields, which never change after
 * construction.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * {@link R.layout#layout_pharmacy_remark}
 */
public final class LayoutPharmacyRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPharmacyRemark;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClearText;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so bind is the only path that creates an instance, and every field has passed its
     * null check first.
     */
    private LayoutPharmacyRemarkBinding(@NonNull LinearLayout rootView,
                                        @NonNull EditText etPharmacyRemark, @NonNull TextView tvCancel, @NonNull TextView tvClearText,
                                        @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.etPharmacyRemark = etPharmacyRemark;
        this.tvCancel = tvCancel;
        this.tvClearText = tvClearText;
        this.tvConfirm = tvConfirm;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPharmacyRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards lets the parent shape the root's
        // layout params without attaching it inside inflate; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_pharmacy_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPharmacyRemarkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Example: if tv_clear_text is absent, id is R.id.tv_clear_text when the break runs,
        // tv_confirm and tv_dialog_title are never searched, and the message names tv_clear_text.
        missingId:
        {
            id = R.id.et_pharmacy_remark;
            EditText etPharmacyRemark = ViewBindings.findChildViewById(rootView, id);
            if (etPharmacyRemark == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_clear_text;
            TextView tvClearText = ViewBindings.findChildViewById(rootView, id);
            if (tvClearText == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutPharmacyRemarkBinding((LinearLayout) rootView, etPharmacyRemark,
                    tvCancel, tvClearText, tvConfirm, tvDialogTitle);
        }
        // Only reached by a break, so id always holds an id that was assigned inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
