/*
 * Forwards a click on a dosage form option back to the activity that built it. Each instance keeps
 * the views, layout params, spec bean and list it was built with, and on every click passes them
 * with the clicked view to the activity's onDosageFormClicked method.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;

import java.util.List;

final class DosageFormClickListener implements View.OnClickListener {
    private  final AgreementRecipeAct activity;
        private  final AppCompatCheckedTextView checkedTextView;
        private  final LinearLayout linearLayout;
        private  final RelativeLayout relativeLayout;
        /**
         * Holds the constructor argument llDosageFormSpecs under a different name.
         */
        private  final LinearLayout containerLayout;
        private  final LinearLayout.LayoutParams layoutParams;
        private  final List  specsList;
        private  final RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecs;

        /**
         * Every argument is stored as given, with no null checks and no copying, so the activity
         * later gets the same objects.
         */
        DosageFormClickListener(final AgreementRecipeAct activity,
                                AppCompatCheckedTextView checkedTextView,
                                LinearLayout linearLayout,
                                RelativeLayout relativeLayout,
                                LinearLayout llDosageFormSpecs,
                                LinearLayout.LayoutParams params,
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecs,
                                List  specsList
        ) {
        this.activity=activity;
            this.checkedTextView = checkedTextView;
            this.linearLayout = linearLayout;
            this.relativeLayout = relativeLayout;
            this.containerLayout = llDosageFormSpecs;
            this.layoutParams = params;
            this.dosageFormSpecs = dosageFormSpecs;
            this.specsList = specsList;
        }

        @Override
        public void onClick(View view) {
            // The clicked view goes last; the other arguments keep the order of the stored fields.
            activity.onDosageFormClicked(checkedTextView, linearLayout, relativeLayout, containerLayout, layoutParams, dosageFormSpecs, specsList, view);
        }
    }
