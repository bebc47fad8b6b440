/*
 * Binds the dialog_inquiry_qr_code_save layout: an EditText and three TextViews under a
 * LinearLayout root. inflate creates the view tree, attaches it to a parent only on request, and
 * passes it to bind. bind searches the tree for each ID in turn and stops at the first one it
 * cannot find, throwing with that ID's resource name. A returned binding holds direct references
 * to the views in that tree.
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

public final class DialogInquiryQrCodeSaveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an EditText or subclass in the layout; a plain TextView under et_dialog_content
     * would fail the assignment in bind.
     */
    @NonNull
    public final EditText etDialogContent;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogInquiryQrCodeSaveBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogContent,
            @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle) {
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
    public static DialogInquiryQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInquiryQrCodeSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_inquiry_qr_code_save, parent, false);
        // Inflating with attach false and then calling addView keeps the return value of
        // inflater.inflate equal to the layout root, which bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInquiryQrCodeSaveBinding bind(@NonNull View rootView) {
        int id;
        // For example, a tree with et_dialog_content and tv_dialog_cancel but no tv_dialog_confirm
        // breaks out with id set to R.id.tv_dialog_confirm, and tv_dialog_title is never checked.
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

            // Reached only when all four lookups returned views; the cast requires the root to be
            // a LinearLayout.
            return new DialogInquiryQrCodeSaveBinding((LinearLayout) rootView, etDialogContent, tvDialogCancel,
                    tvDialogConfirm, tvDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
