/*
 * Carries one classic recipe: its name, a main_effect text and a list of medicines, each with an
 * id, dose, name and method.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getClassicDetails.
 */
public class RespOfGetClassicDetails extends BaseResponse {
    private RecipeBean recipe;

    public RecipeBean getRecipe() {
        return recipe;
    }

    public static class RecipeBean implements Serializable {
        private String main_effect;
        /**
         * Null until populated; the getter returns this same list rather than a copy.
         */
        private List<RespOfGetClassicDetails.RecipeBean.MedicineBean> medicine;
        private String name;

        public String getMain_effect() {
            return main_effect;
        }

        public List<RespOfGetClassicDetails.RecipeBean.MedicineBean> getMedicine() {
            return medicine;
        }

        public String getName() {
            return name;
        }

        public static class MedicineBean implements Serializable {
            /**
             * A primitive int, 0 until populated.
             */
            private int medicine_id;
            /**
             * The dose is a string here, while CommonRecipeDetailResp keeps medicine_dose as a
             * double, so moving doses between the two needs parsing or formatting.
             */
            private String medicine_dose;
            private String medicine_name;
            private String medicine_method;

            public int getMedicine_id() {
                return medicine_id;
            }

            public String getMedicine_dose() {
                return medicine_dose;
            }

            public String getMedicine_name() {
                return medicine_name;
            }

            public String getMedicine_method() {
                return medicine_method;
            }
        }
    }
}
