/*
 * Binds R.layout.activity_agr_recipe_qrcode to typed references for an AppTitlebar, a cover
 * ImageView, two TextViews and a plain separator View under a LinearLayout root. Both inflate
 * overloads end in bind, which looks up the five children in a fixed order. It returns a binding
 * only when all five are found; otherwise it throws with the resource name of the first missing
 * ID.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityAgrRecipeQrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitlebar appTitlebar;

    @NonNull
    public final ImageView ivAgreementRecipeCover;

    @NonNull
    public final TextView tvSaveToLocal;

    @NonNull
    public final TextView tvShareToWechat;

    /**
     * Typed as plain View, so any view class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View viewSeparator;

    private ActivityAgrRecipeQrcodeBinding(@NonNull LinearLayout rootView,
            @NonNull AppTitlebar appTitlebar, @NonNull ImageView ivAgreementRecipeCover,
            @NonNull TextView tvSaveToLocal, @NonNull TextView tvShareToWechat,
            @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.appTitlebar = appTitlebar;
        this.ivAgreementRecipeCover = ivAgreementRecipeCover;
        this.tvSaveToLocal = tvSaveToLocal;
        this.tvShareToWechat = tvShareToWechat;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgrRecipeQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgrRecipeQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind receives this layout's root rather than the parent; the
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_agr_recipe_qrcode, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgrRecipeQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id on that step's ID. For example, if app_titlebar and
        // iv_agreement_recipe_cover are found but tv_save_to_local is not, the message names
        // tv_save_to_local, and the last two lookups are skipped.
        missingId: {
            id = R.id.app_titlebar;
            AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (appTitlebar == null) {
                break missingId;
            }

            id = R.id.iv_agreement_recipe_cover;
            ImageView ivAgreementRecipeCover = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreementRecipeCover == null) {
                break missingId;
            }

            id = R.id.tv_save_to_local;
            TextView tvSaveToLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveToLocal == null) {
                break missingId;
            }

            id = R.id.tv_share_to_wechat;
            TextView tvShareToWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvShareToWechat == null) {
                break missingId;
            }

            id = R.id.view_separator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityAgrRecipeQrcodeBinding((LinearLayout) rootView, appTitlebar,
                    ivAgreementRecipeCover, tvSaveToLocal, tvShareToWechat, viewSeparator);
        }
        // Turns the numeric ID into its "package:id/name" form so the exception says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
