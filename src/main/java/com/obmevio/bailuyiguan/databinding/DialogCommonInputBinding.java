/*
 * Creates typed references to the views of the dialog_common_input layout: one EditText and three
 * TextViews under a LinearLayout root. Callers get an instance from inflate, which inflates and
 * optionally attaches the layout, or from bind on an existing tree. Both paths end in the same ID
 * checks, and an instance exists only once every view was found.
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

public final class DialogCommonInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as EditText, so the view under et_dialog_input must be an EditText or subclass, or
     * bind fails on the assignment with ClassCastException.
     */
    @NonNull
    public final EditText etDialogInput;

    @NonNull
    public final TextView tvDialogCancel;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogCommonInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etDialogInput,
            @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.etDialogInput = etDialogInput;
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
    public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
        // The parent is read only when attaching. The view is added as the parent's last child,
        // with the layout params the inflater derived from that same parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonInputBinding bind(@NonNull View rootView) {
        int id;
        // The EditText is checked first, so if both it and tv_dialog_title are missing, the
        // message names et_dialog_input.
        missingId: {
            id = R.id.et_dialog_input;
            EditText etDialogInput = ViewBindings.findChildViewById(rootView, id);
            if (etDialogInput == null) {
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

            return new DialogCommonInputBinding((LinearLayout) rootView, etDialogInput, tvDialogCancel,
                    tvDialogConfirm, tvDialogTitle);
        }
        // id here is the last value set before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
