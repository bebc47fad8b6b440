/*
 * Response that groups four parts of an agreement-recipe form: a recipe block holding a deal
 * amount, a medicine description, patient details and a list of take-method strings. Each part is
 * its own nested Serializable bean.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAgreementRecipeOptions.
 */
public class AgreementRecipeOptionsResp extends BaseResponse {
    private AgreementRecipeBean agreement_recipe;
    private MedicineBean medicine;
    private PatientBean patient;
    /**
     * Plain strings, one per take method; null until filled.
     */
    private List<String> take_method;

    public AgreementRecipeBean getAgreement_recipe() {
        return agreement_recipe;
    }

    public MedicineBean getMedicine() {
        return medicine;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public List<String> getTake_method() {
        return take_method;
    }

    public static class AgreementRecipeBean implements Serializable {
        /**
         * A boxed Double, so it can be null; unboxing a null into a primitive double throws
         * NullPointerException.
         */
        private Double deal_money;

        public Double getDeal_money() {
            return deal_money;
        }
    }

    public static class MedicineBean implements Serializable {
        private String medicine_name;
        private String pharmacy_name;
        /**
         * The price and spec arrive as ready-made strings, not as numbers.
         */
        private String price_str;
        private String spec_str;
        private String unit;

        public String getMedicine_name() {
            return medicine_name;
        }

        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public String getPrice_str() {
            return price_str;
        }

        public String getSpec_str() {
            return spec_str;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class PatientBean implements Serializable {
        private String age;
        /**
         * The age and its unit are separate strings, so an age must be shown with its unit.
         */
        private String age_unit;
        private String name;
        private String sex;

        public String getAge() {
            return age;
        }

        public String getAge_unit() {
            return age_unit;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }
}
