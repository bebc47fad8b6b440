/*
 * Binds the dialog_exit_option_muti_recipe layout, whose three required children are
 * RelativeLayouts under a LinearLayout root. inflate produces the tree and passes its root to
 * bind, which finds the three children by ID in order. bind builds the binding only when all three
 * are present; the first absent one ends the search with a NullPointerException naming its
 * resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogExitOptionMutiRecipeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as RelativeLayout, so the view found under rl_confirm_return must be a RelativeLayout
     * or subclass. A different view class there fails in bind with ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlConfirmReturn;

    @NonNull
    public final RelativeLayout rlContinueEdit;

    @NonNull
    public final RelativeLayout rlTemporarySave;

    private DialogExitOptionMutiRecipeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlConfirmReturn, @NonNull RelativeLayout rlContinueEdit,
            @NonNull RelativeLayout rlTemporarySave) {
        this.rootView = rootView;
        this.rlConfirmReturn = rlConfirmReturn;
        this.rlContinueEdit = rlContinueEdit;
        this.rlTemporarySave = rlTemporarySave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitOptionMutiRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitOptionMutiRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. When attachToParent is true, addView adds the root,
        // so bind still receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.dialog_exit_option_muti_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitOptionMutiRecipeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rl_confirm_return;
            RelativeLayout rlConfirmReturn = ViewBindings.findChildViewById(rootView, id);
            if (rlConfirmReturn == null) {
                break missingId;
            }

            id = R.id.rl_continue_edit;
            RelativeLayout rlContinueEdit = ViewBindings.findChildViewById(rootView, id);
            if (rlContinueEdit == null) {
                break missingId;
            }

            id = R.id.rl_temporary_save;
            RelativeLayout rlTemporarySave = ViewBindings.findChildViewById(rootView, id);
            if (rlTemporarySave == null) {
                break missingId;
            }

            // The root is cast without a check, so bind accepts only the layout's LinearLayout
            // root.
            return new DialogExitOptionMutiRecipeBinding((LinearLayout) rootView, rlConfirmReturn, rlContinueEdit,
                    rlTemporarySave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
