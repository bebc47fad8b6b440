/*
 * Provides a binding for the dialog_import_recipe_to_medical_records layout, with four TextViews,
 * among them tv_dialog_replace and tv_dialog_suspend, below a LinearLayout root. Both inflate
 * overloads inflate the layout and delegate to bind. bind is the only caller of the private
 * constructor, so every instance has all four views set. If an edit to the layout drops or renames
 * one of these IDs, every bind call throws.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogImportRecipeToMedicalRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogReplace;

    @NonNull
    public final TextView tvDialogSuspend;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * The arguments arrive from bind already checked for null; the constructor only stores them.
     */
    private DialogImportRecipeToMedicalRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogReplace, @NonNull TextView tvDialogSuspend,
            @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogReplace = tvDialogReplace;
        this.tvDialogSuspend = tvDialogSuspend;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Returns the same LinearLayout that bind cast and stored; getRoot never inflates anew.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogImportRecipeToMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImportRecipeToMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_import_recipe_to_medical_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImportRecipeToMedicalRecordsBinding bind(@NonNull View rootView) {
        int id;
        // If tv_dialog_replace is missing, id is R.id.tv_dialog_replace when the block is left.
        // tv_dialog_suspend and tv_dialog_title are then never looked up, and the message names
        // tv_dialog_replace.
        missingId: {
            id = R.id.tv_dialog_cancel;
            TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_replace;
            TextView tvDialogReplace = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogReplace == null) {
                break missingId;
            }

            id = R.id.tv_dialog_suspend;
            TextView tvDialogSuspend = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSuspend == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogImportRecipeToMedicalRecordsBinding((LinearLayout) rootView, tvDialogCancel,
                    tvDialogReplace, tvDialogSuspend, tvDialogTitle);
        }
        // Converts the failing numeric id into its resource name, through the root view's
        // Resources, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
