/*
 * Wraps the dialog_common_custom_alert layout in a binding that exposes a LinearLayout root and
 * four TextViews. The two inflate overloads both end in bind, which must find all four views below
 * the root before it constructs the binding. Otherwise it throws a NullPointerException that names
 * the missing ID.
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

public final class DialogCommonCustomAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private, so that bind, which has already checked each argument, is the only way to create an
     * instance.
     */
    private DialogCommonCustomAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogCancel,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached and has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonCustomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_custom_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonCustomAlertBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces nested ifs: any null lookup jumps straight to the throw
        // below. At that point id is the ID of the failed lookup, for instance
        // R.id.tv_dialog_confirm when only that view is absent.
        missingId: {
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

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            return new DialogCommonCustomAlertBinding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
                    tvDialogContent, tvDialogTitle);
        }
        // Reached only through a break; the success path returns from inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals a missing view in the layout, not a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
