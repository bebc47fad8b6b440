/*
 * Looks up a fixed set of dose-related child views from one parent view, once, in the constructor,
 * and keeps them in fields that the getters return unchanged. Nothing here reads or writes the
 * views' contents. A getter can return null: findViewById gives null for an id absent from the
 * parent, and a lookup that throws leaves its field and all later fields unset.
 */
package com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;

public class MedicamentComponent {
    private EditText etTotalDose ;
    private TextView tvDailyDays ;
    private EditText etDosagePerday ;
    private EditText etDoseStandard ;
    private View viewNullWhite ;

    private TextView tvMedicinesLoss ;
    private EditText etTotalDays;
    private TextView tvAddMedicinesIntroduction;

    private TextView tvDailyDaysName;//从父布局把这个View获取出来
    public MedicamentComponent(View vSuckMedicamentComponent) {
        // Assignments run top to bottom. If one throws, for example because the parent is null or
        // a view's class does not fit the field type (ClassCastException), the earlier fields keep
        // their views and the later ones stay null. The empty catch hides that failure from the
        // caller.
        try{
             etTotalDose = vSuckMedicamentComponent.findViewById(R.id.et_total_dose);
             tvDailyDays = vSuckMedicamentComponent.findViewById(R.id.tv_daily_days);
             etDosagePerday = vSuckMedicamentComponent.findViewById(R.id.et_dosage_perday);
             etDoseStandard = vSuckMedicamentComponent.findViewById(R.id.et_dose_standard);
             viewNullWhite = vSuckMedicamentComponent.findViewById(R.id.view_null_white);
             etTotalDays = vSuckMedicamentComponent.findViewById(R.id.tv_total_days);
             tvAddMedicinesIntroduction = vSuckMedicamentComponent.findViewById(R.id.tv_add_medicines_introduction);
             tvMedicinesLoss = vSuckMedicamentComponent.findViewById(R.id.tv_medicines_loss);
             tvDailyDaysName = vSuckMedicamentComponent.findViewById(R.id.tv_daily_days_name);
        }catch (Exception ex){

        }


    }

    public EditText getEtTotalDose() {
        return etTotalDose;
    }

    public TextView getTvDailyDays() {
        return tvDailyDays;
    }

    public EditText getEtDosagePerday() {
        return etDosagePerday;
    }

    public EditText getEtDoseStandard() {
        return etDoseStandard;
    }

    public View getViewNullWhite() {
        return viewNullWhite;
    }

    public TextView getTvAddMedicinesIntroduction() {
        return tvAddMedicinesIntroduction;
    }

    public EditText getEtTotalDays() {
        return etTotalDays;
    }

    public TextView getTvMedicinesLoss() {
        return tvMedicinesLoss;
    }

    public TextView getTvDailyDaysName() {
        return tvDailyDaysName;
    }
}
