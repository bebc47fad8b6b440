/*
 * Click handler that holds a fixed set of views, layout parameters and dosage-form data captured
 * at construction. On each click it passes all of them, plus the clicked view, to
 * AgreementRecipeAct.onDosageFormSelectionClick, so per-item data reaches the activity.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;

import java.util.List;

public final class DosageFormSelectionClickListener implements View.OnClickListener {
    public final AgreementRecipeAct act;
    public final AppCompatCheckedTextView checkedTextView;
    public final LinearLayout parentLayout;
    public final RelativeLayout relativeLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout.LayoutParams layoutParams;
    public final RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean;
    /**
     * Raw List passed through unchanged; its element type is whatever onDosageFormSelectionClick
     * expects.
     */
    public final List list;

    /**
     * All references are stored as given, and nothing is copied, so later changes to the list or
     * views are seen at click time.
     */
    public DosageFormSelectionClickListener(AgreementRecipeAct agreementRecipeAct, AppCompatCheckedTextView appCompatCheckedTextView, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, LinearLayout.LayoutParams layoutParams, RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean, List list) {
        this.act = agreementRecipeAct;
        this.checkedTextView = appCompatCheckedTextView;
        this.parentLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.contentLayout = linearLayout2;
        this.layoutParams = layoutParams;
        this.dosageFormSpecsBean = dosageFormSpecsBean;
        this.list = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Argument order must match the activity method's parameter list, with the clicked view
        // last.
        this.act.onDosageFormSelectionClick(this.checkedTextView, this.parentLayout, this.relativeLayout, this.contentLayout, this.layoutParams, this.dosageFormSpecsBean, this.list, view);
    }
}
