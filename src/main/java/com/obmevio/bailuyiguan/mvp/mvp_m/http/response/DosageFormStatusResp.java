/*
 * Carries a list of pharmacy entries, each with an int id, a name, the dosage form names it offers
 * and per-form specs typed as RecipeOptionsResp's nested spec bean. The selected flag is the only
 * field with a setter, so it can hold a choice made after loading.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDosageFromStatus.
 */
public class DosageFormStatusResp extends BaseResponse {
    private List<DosageFormStatusResp.PharmaciesBean> pharmacies;

    public List<DosageFormStatusResp.PharmaciesBean> getPharmacies() {
        return pharmacies;
    }

    public static class PharmaciesBean implements Serializable {
        private String name;
        /**
         * Stays false unless the data sets it; setSelected changes this shared bean in place, so
         * every holder of the same instance sees the new value.
         */
        private boolean selected;
        /**
         * Typed with RecipeOptionsResp's nested bean, so any change to that class changes how this
         * list is read.
         */
        private List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs;
        private int pharmacy_id;
        private List<String> dosage_form;

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> getDosage_form_specs() {
            return dosage_form_specs;
        }

        public int getPharmacy_id() {
            return pharmacy_id;
        }

        public List<String> getDosage_form() {
            return dosage_form;
        }
    }
}
