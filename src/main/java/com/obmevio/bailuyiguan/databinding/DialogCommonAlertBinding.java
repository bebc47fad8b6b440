/*
 * Binds the dialog_common_alert layout to seven typed fields: four TextViews and three views kept
 * as plain View. inflate builds the view tree detached and optionally adds it to a parent. bind
 * then resolves every child by ID, in field order, and either returns a fully populated binding or
 * throws naming the first absent ID. Nothing here sets text, listeners or visibility; the binding
 * only exposes the views to its caller.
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

public final class DialogCommonAlertBinding implements ViewBinding {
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
     * Typed as View, so the layout may use any view class under this ID. The TextView fields
     * instead need their IDs to resolve to TextView or a subclass, or the assignment in bind fails
     * with ClassCastException.
     */
    @NonNull
    public final View viewDividingLine;

    @NonNull
    public final View viewPlaceHolderContent;

    @NonNull
    public final View viewPlaceHolderTitle;

    private DialogCommonAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogCancel,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle,
            @NonNull View viewDividingLine, @NonNull View viewPlaceHolderContent, @NonNull View viewPlaceHolderTitle) {
        this.rootView = rootView;
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
        this.viewDividingLine = viewDividingLine;
        this.viewPlaceHolderContent = viewPlaceHolderContent;
        this.viewPlaceHolderTitle = viewPlaceHolderTitle;
    }

    /**
     * Covariant return of the ViewBinding root, so callers can use LinearLayout methods without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
        // Adding after inflation, rather than passing true to inflate, keeps the inflated root
        // itself as what reaches bind, never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonAlertBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order. If tv_dialog_title were the only missing view, the first
        // three searches succeed, id holds R.id.tv_dialog_title at the break, and the three View
        // lookups after it are skipped.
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

            id = R.id.view_dividing_line;
            View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividingLine == null) {
                break missingId;
            }

            id = R.id.view_place_holder_content;
            View viewPlaceHolderContent = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHolderContent == null) {
                break missingId;
            }

            id = R.id.view_place_holder_title;
            View viewPlaceHolderTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHolderTitle == null) {
                break missingId;
            }

            return new DialogCommonAlertBinding((LinearLayout) rootView, tvDialogCancel, tvDialogConfirm,
                    tvDialogContent, tvDialogTitle, viewDividingLine, viewPlaceHolderContent, viewPlaceHolderTitle);
        }
        // getResourceName turns the numeric ID into package:type/name form, so the exception
        // message shows a resource name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
