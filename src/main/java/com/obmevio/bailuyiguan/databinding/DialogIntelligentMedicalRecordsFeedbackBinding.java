/*
 * Wraps the dialog_intelligent_medical_records_feedback layout, exposing an EditText and three
 * TextViews as final fields beside a LinearLayout root. Every instance is created through bind,
 * either directly or through inflate. bind checks the IDs in the order et_dialog_content,
 * tv_dialog_cancel, tv_dialog_confirm, tv_dialog_title. If any is absent, no binding is made, and
 * a NullPointerException names the first missing one.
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

public final class DialogIntelligentMedicalRecordsFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDialogContent;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Reached only from bind, after all four lookups have succeeded.
     */
    private DialogIntelligentMedicalRecordsFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDialogContent, @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.etDialogContent = etDialogContent;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntelligentMedicalRecordsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false: the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntelligentMedicalRecordsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attach is false here, inflate returns the layout root itself even when a parent
        // is given; addView then attaches it if asked.
        View root = inflater.inflate(R.layout.dialog_intelligent_medical_records_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntelligentMedicalRecordsFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The lookups search beneath rootView, so each required view must be a descendant of the
        // root, not the root itself.
        missingId: {
            id = R.id.et_dialog_content;
            EditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (etDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_cancel;
            TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_confirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogIntelligentMedicalRecordsFeedbackBinding((LinearLayout) rootView, etDialogContent,
                    tvDialogCancel, tvDialogConfirm, tvDialogTitle);
        }
        // id still holds the value assigned just before the failed lookup, which is what makes
        // this message name the right view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
