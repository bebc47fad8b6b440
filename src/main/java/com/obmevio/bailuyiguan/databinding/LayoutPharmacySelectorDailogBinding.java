/*
 * Binds the pharmacy selector dialog layout, whose RelativeLayout root carries a RecyclerView and
 * three TextViews. inflate creates the tree and passes it to bind. bind takes the root as the
 * container field, then finds the four children in order and throws on the first missing one. The
 * finished binding exposes the root twice, as rootView and llPharmacySelectorDialog, plus typed
 * references to each child.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 药房 dialog
 * {@link R.layout#layout_pharmacy_selector_dailog}
 */
public final class LayoutPharmacySelectorDailogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Despite the ll prefix this is a RelativeLayout, and it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout llPharmacySelectorDialog;
    /**
     * The binding sets no adapter or layout manager on it; until the caller does, the RecyclerView
     * lays out no items.
     */
    @NonNull
    public final RecyclerView rvPharmacySelector;
    @NonNull
    public final TextView tvConfirmSelPharmacy;
    @NonNull
    public final TextView tvPatientArea;
    @NonNull
    public final TextView tvRecipeTypeName;

    private LayoutPharmacySelectorDailogBinding(@NonNull RelativeLayout rootView,
                                                @NonNull RelativeLayout llPharmacySelectorDialog, @NonNull RecyclerView rvPharmacySelector,
                                                @NonNull TextView tvConfirmSelPharmacy, @NonNull TextView tvPatientArea,
                                                @NonNull TextView tvRecipeTypeName) {
        this.rootView = rootView;
        this.llPharmacySelectorDialog = llPharmacySelectorDialog;
        this.rvPharmacySelector = rvPharmacySelector;
        this.tvConfirmSelPharmacy = tvConfirmSelPharmacy;
        this.tvPatientArea = tvPatientArea;
        this.tvRecipeTypeName = tvRecipeTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPharmacySelectorDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPharmacySelectorDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params here; attaching happens through addView, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_pharmacy_selector_dailog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPharmacySelectorDailogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Cast before any lookup: a root that is not a RelativeLayout fails with
            // ClassCastException before any child is searched.
            RelativeLayout llPharmacySelectorDialog = (RelativeLayout) rootView;

            // Lookups run in the order the constructor takes them; if, say, tv_patient_area is
            // missing, id still equals R.id.tv_patient_area at the break and tv_recipe_type_name
            // is not searched.
            id = R.id.rv_pharmacy_selector;
            RecyclerView rvPharmacySelector = ViewBindings.findChildViewById(rootView, id);
            if (rvPharmacySelector == null) {
                break missingId;
            }

            id = R.id.tv_confirm_sel_pharmacy;
            TextView tvConfirmSelPharmacy = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmSelPharmacy == null) {
                break missingId;
            }

            id = R.id.tv_patient_area;
            TextView tvPatientArea = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientArea == null) {
                break missingId;
            }

            id = R.id.tv_recipe_type_name;
            TextView tvRecipeTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeTypeName == null) {
                break missingId;
            }

            return new LayoutPharmacySelectorDailogBinding((RelativeLayout) rootView,
                    llPharmacySelectorDialog, rvPharmacySelector, tvConfirmSelPharmacy, tvPatientArea,
                    tvRecipeTypeName);
        }
        // Turns the int id into its full resource name, so the message shows the package, type and
        // entry name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
