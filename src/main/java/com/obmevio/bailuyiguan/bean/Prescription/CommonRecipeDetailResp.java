/*
 * Carries one saved recipe: its name, notes, remarks, take time and method, total count and dose,
 * type, categories and a list of medicines. Each medicine stores its dose both as a double and as
 * display text. The four-argument constructor derives the text from the number, so the two agree
 * for objects built in code.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Answer of getCommonRecipeDetail.
 */
public class CommonRecipeDetailResp extends BaseResponse {
    private RecipeBean recipe;

    public RecipeBean getRecipe() {
        return recipe;
    }

    public static class RecipeBean implements Serializable {
        private String notes;
        private List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> medicines;
        private String take_time;
        private String take_method;
        /**
         * A list form kept next to the single take_method string; nothing here derives one from
         * the other.
         */
        private List<String> takeMethodList;
        private String total_num;
        private List<ClassicRecipeCategoryResp.CategoriesBean> categories;
        private String name;
        private String pharmacy_remark;
        private String remark;
        /**
         * A double, unlike total_num, which is a string; it reads 0.0 until populated.
         */
        private double total_dose;
        /**
         * type is a raw int and type_desc is a string; neither is derived from the other here.
         */
        private int type;
        private String type_desc;

        public String getNotes() {
            return notes;
        }

        public List<CommonRecipeDetailResp.RecipeBean.MedicinesBean> getMedicines() {
            return medicines;
        }

        public String getTake_time() {
            return take_time;
        }

        public String getTake_method() {
            return take_method;
        }

        public List<String> getTakeMethodList() {
            return takeMethodList;
        }

        public String getTotal_num() {
            return total_num;
        }

        public List<ClassicRecipeCategoryResp.CategoriesBean> getCategories() {
            return categories;
        }

        public String getName() {
            return name;
        }

        public String getPharmacy_remark() {
            return pharmacy_remark;
        }

        public String getRemark() {
            return remark;
        }

        public double getTotal_dose() {
            return total_dose;
        }

        public int getType() {
            return type;
        }

        public String getType_desc() {
            return type_desc;
        }

        public static class MedicinesBean implements Serializable {
            /**
             * Leaves medicine_dose_str null. Only the four-argument constructor derives it, so
             * objects built this way have it only if the field itself is filled.
             */
            public MedicinesBean() {
            }

            public MedicinesBean(double medicine_dose, int medicine_id, String medicine_name, String medicine_method) {
                this.medicine_dose = medicine_dose;
                this.medicine_id = medicine_id;
                this.medicine_name = medicine_name;
                this.medicine_method = medicine_method;
                // Formats with at most two fraction digits and no trailing zeros, so 12.0 becomes
                // 12 and 3.456 becomes 3.46. The pattern constructor uses the default locale's
                // symbols, so the decimal separator can differ with the device locale.
                this.medicine_dose_str = new DecimalFormat("#.##").format(medicine_dose);
            }

            private String medicine_name;
            private double medicine_dose;
            private String medicine_method;
            private int medicine_id;
            private String medicine_dose_str;

            public String getMedicine_name() {
                return medicine_name;
            }

            public double getMedicine_dose() {
                return medicine_dose;
            }

            public String getMedicine_method() {
                return medicine_method;
            }

            public int getMedicine_id() {
                return medicine_id;
            }

            public String getMedicine_dose_str() {
                return medicine_dose_str;
            }
        }
    }
}
