/*
 * Binds R.layout.activity_agreement_recipe to an AppTitlebar, a NestedScrollView and one TextView
 * beneath a LinearLayout root. inflate builds the tree detached and then passes it to bind. bind
 * resolves the three views in order and returns a complete binding, or throws naming the first
 * missing ID. The final fields keep each instance tied to one inflated tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityAgreementRecipeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppTitlebar appTitlebar;

    /**
     * Holds the scrolling page container; the lookup requires the view with this ID to be a
     * NestedScrollView.
     */
    @NonNull
    public final NestedScrollView nslMedicamentPage;

    @NonNull
    public final TextView tvCompleteMedicament;

    private ActivityAgreementRecipeBinding(@NonNull LinearLayout rootView,
            @NonNull AppTitlebar appTitlebar, @NonNull NestedScrollView nslMedicamentPage,
            @NonNull TextView tvCompleteMedicament) {
        this.rootView = rootView;
        this.appTitlebar = appTitlebar;
        this.nslMedicamentPage = nslMedicamentPage;
        this.tvCompleteMedicament = tvCompleteMedicament;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind gets the layout's own root; the parent is used only to
        // build layout params.
        View root = inflater.inflate(R.layout.activity_agreement_recipe, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgreementRecipeBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the failing ID is still known after a break.
        int id;
        // Lookups run in the order listed, and the first missing view ends the block. Its ID is
        // reported by name, for example "com.obmevio.bailuyiguan:id/nsl_medicament_page" if the
        // scroll view is absent.
        missingId: {
            id = R.id.app_titlebar;
            AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
            if (appTitlebar == null) {
                break missingId;
            }

            id = R.id.nsl_medicament_page;
            NestedScrollView nslMedicamentPage = ViewBindings.findChildViewById(rootView, id);
            if (nslMedicamentPage == null) {
                break missingId;
            }

            id = R.id.tv_complete_medicament;
            TextView tvCompleteMedicament = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteMedicament == null) {
                break missingId;
            }

            // Reached only once all three views are found; the root must be a LinearLayout for the
            // cast to succeed.
            return new ActivityAgreementRecipeBinding((LinearLayout) rootView, appTitlebar,
                    nslMedicamentPage, tvCompleteMedicament);
        }
        // id is always one of the R.id constants above, so the name lookup resolves.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
