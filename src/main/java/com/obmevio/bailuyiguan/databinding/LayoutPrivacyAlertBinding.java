/*
 * Binds the privacy alert layout, whose root is a ConstraintLayout holding three required
 * TextViews. inflate creates the view tree from the layout resource and passes it to bind. bind
 * finds the cancel, confirm and content views by id and builds the binding, or throws naming the
 * first one it cannot find. Because the constructor is private and every field final, a binding's
 * references stay fixed for its lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutPrivacyAlertBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, so callers need no cast to use ConstraintLayout
     * methods.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancelPrivacyAlert;
    @NonNull
    public final TextView tvConfirmPrivacyAlert;
    @NonNull
    public final TextView tvPrivacyAlertContent;

    private LayoutPrivacyAlertBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tvCancelPrivacyAlert, @NonNull TextView tvConfirmPrivacyAlert,
                                      @NonNull TextView tvPrivacyAlertContent) {
        this.rootView = rootView;
        this.tvCancelPrivacyAlert = tvCancelPrivacyAlert;
        this.tvConfirmPrivacyAlert = tvConfirmPrivacyAlert;
        this.tvPrivacyAlertContent = tvPrivacyAlertContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivacyAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivacyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to inflate; the root is attached with addView instead,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_privacy_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivacyAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Checked first: if tv_cancel_privacy_alert is absent, the message names it even when
            // the other two are also missing.
            id = R.id.tv_cancel_privacy_alert;
            TextView tvCancelPrivacyAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelPrivacyAlert == null) {
                break missingId;
            }

            id = R.id.tv_confirm_privacy_alert;
            TextView tvConfirmPrivacyAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmPrivacyAlert == null) {
                break missingId;
            }

            id = R.id.tv_privacy_alert_content;
            TextView tvPrivacyAlertContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAlertContent == null) {
                break missingId;
            }

            // The ConstraintLayout cast fails with ClassCastException if the layout root is any
            // other type.
            return new LayoutPrivacyAlertBinding((ConstraintLayout) rootView, tvCancelPrivacyAlert,
                    tvConfirmPrivacyAlert, tvPrivacyAlertContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
