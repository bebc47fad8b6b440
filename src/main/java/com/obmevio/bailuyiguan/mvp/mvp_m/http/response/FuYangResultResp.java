/*
 * Carries one result with a medicine count text, the medicine list and a recipe name. These match
 * setters on FuYangDetailResp.InquiryBean by name and type, so the values can be passed straight
 * to them.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getFuYangResult.
 */
public class FuYangResultResp extends BaseResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String medicine_num;
        /**
         * Null when absent, so a caller copying it over must check it first.
         */
        private List<MedicineSelectedUnit> medicines;
        private String recipe_name;

        public String getMedicine_num() {
            return medicine_num;
        }

        public List<MedicineSelectedUnit> getMedicines() {
            return medicines;
        }

        public String getRecipe_name() {
            return recipe_name;
        }
    }
}
