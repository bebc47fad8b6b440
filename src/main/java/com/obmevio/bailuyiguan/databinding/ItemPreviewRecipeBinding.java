/*
 * Wraps the item_preview_recipe layout, a ConstraintLayout root with one ImageView and thirteen
 * TextViews, so callers reach each child through a typed public field. Inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. Bind resolves all fourteen children
 * by ID in alphabetical field order and only then calls the private constructor. The first failed
 * lookup ends bind with an exception naming that ID, so a returned binding always has every field
 * set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * <em>处方笺预览</em>
 * */
public final class ItemPreviewRecipeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only ImageView among the bound children; all other fields are TextViews.
     */
    @NonNull
    public final ImageView ivIsAbolish;

    @NonNull
    public final TextView tvDiseaseConclusion;

    @NonNull
    public final TextView tvDiseaseConclusionTitle;

    @NonNull
    public final TextView tvMedicinePrice;

    @NonNull
    public final TextView tvMedicineUsing;

    @NonNull
    public final TextView tvMedicineUsingTitle;

    @NonNull
    public final TextView tvPatientInfo;

    @NonNull
    public final TextView tvPatientInfoTitle;

    @NonNull
    public final TextView tvRecipeAdjust;

    @NonNull
    public final TextView tvRecipeDelete;

    @NonNull
    public final TextView tvRecipeMedicine;

    @NonNull
    public final TextView tvRecipeMedicineTitle;

    @NonNull
    public final TextView tvRecipePharmacyName;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Parameters follow the same alphabetical order as the lookups in bind. A new child needs a
     * field, a parameter at the matching position, an assignment and a lookup.
     */
    private ItemPreviewRecipeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIsAbolish, @NonNull TextView tvDiseaseConclusion,
            @NonNull TextView tvDiseaseConclusionTitle, @NonNull TextView tvMedicinePrice,
            @NonNull TextView tvMedicineUsing, @NonNull TextView tvMedicineUsingTitle,
            @NonNull TextView tvPatientInfo, @NonNull TextView tvPatientInfoTitle,
            @NonNull TextView tvRecipeAdjust, @NonNull TextView tvRecipeDelete,
            @NonNull TextView tvRecipeMedicine, @NonNull TextView tvRecipeMedicineTitle,
            @NonNull TextView tvRecipePharmacyName, @NonNull TextView tvTitleName) {
        this.rootView = rootView;
        this.ivIsAbolish = ivIsAbolish;
        this.tvDiseaseConclusion = tvDiseaseConclusion;
        this.tvDiseaseConclusionTitle = tvDiseaseConclusionTitle;
        this.tvMedicinePrice = tvMedicinePrice;
        this.tvMedicineUsing = tvMedicineUsing;
        this.tvMedicineUsingTitle = tvMedicineUsingTitle;
        this.tvPatientInfo = tvPatientInfo;
        this.tvPatientInfoTitle = tvPatientInfoTitle;
        this.tvRecipeAdjust = tvRecipeAdjust;
        this.tvRecipeDelete = tvRecipeDelete;
        this.tvRecipeMedicine = tvRecipeMedicine;
        this.tvRecipeMedicineTitle = tvRecipeMedicineTitle;
        this.tvRecipePharmacyName = tvRecipePharmacyName;
        this.tvTitleName = tvTitleName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewRecipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the root itself for bind, while a non-null
        // parent still provides layout params. Attaching happens only through addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_preview_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewRecipeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its ID.
        int id;
        missingId: {
            // Lookups stop at the first failure, so later missing children stay unreported until
            // this one is present.
            id = R.id.iv_is_abolish;
            // findChildViewById is generic, so a view found under this ID that is not an ImageView
            // throws ClassCastException here instead of reaching the null check.
            ImageView ivIsAbolish = ViewBindings.findChildViewById(rootView, id);
            if (ivIsAbolish == null) {
                break missingId;
            }

            id = R.id.tv_disease_conclusion;
            TextView tvDiseaseConclusion = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseConclusion == null) {
                break missingId;
            }

            id = R.id.tv_disease_conclusion_title;
            TextView tvDiseaseConclusionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiseaseConclusionTitle == null) {
                break missingId;
            }

            // Example: if tv_medicine_price is missing, the first three lookups succeed, the block
            // breaks here with id equal to R.id.tv_medicine_price, and the exception message ends
            // with that resource's name.
            id = R.id.tv_medicine_price;
            TextView tvMedicinePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicinePrice == null) {
                break missingId;
            }

            id = R.id.tv_medicine_using;
            TextView tvMedicineUsing = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineUsing == null) {
                break missingId;
            }

            id = R.id.tv_medicine_using_title;
            TextView tvMedicineUsingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineUsingTitle == null) {
                break missingId;
            }

            id = R.id.tv_patient_info;
            TextView tvPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfo == null) {
                break missingId;
            }

            id = R.id.tv_patient_info_title;
            TextView tvPatientInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_recipe_adjust;
            TextView tvRecipeAdjust = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeAdjust == null) {
                break missingId;
            }

            // This lookup and the others each reassign id first, so the value seen after the block
            // always matches the most recent lookup.
            id = R.id.tv_recipe_delete;
            TextView tvRecipeDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeDelete == null) {
                break missingId;
            }

            id = R.id.tv_recipe_medicine;
            TextView tvRecipeMedicine = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeMedicine == null) {
                break missingId;
            }

            id = R.id.tv_recipe_medicine_title;
            TextView tvRecipeMedicineTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeMedicineTitle == null) {
                break missingId;
            }

            id = R.id.tv_recipe_pharmacy_name;
            TextView tvRecipePharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipePharmacyName == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all fourteen children were found and the
            // constructor call below runs.
            id = R.id.tv_title_name;
            TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException even after every child was found.
            return new ItemPreviewRecipeBinding((ConstraintLayout) rootView, ivIsAbolish,
                    tvDiseaseConclusion, tvDiseaseConclusionTitle, tvMedicinePrice,
                    tvMedicineUsing, tvMedicineUsingTitle, tvPatientInfo, tvPatientInfoTitle,
                    tvRecipeAdjust, tvRecipeDelete, tvRecipeMedicine, tvRecipeMedicineTitle,
                    tvRecipePharmacyName, tvTitleName);
        }
        // Reached only by a break, with id holding the child whose lookup returned null.
        // getResourceName converts it to a package:type/name string, so the message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
