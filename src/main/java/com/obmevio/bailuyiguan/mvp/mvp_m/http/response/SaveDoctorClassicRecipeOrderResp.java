/*
 * Carries the result of saving a classic recipe order: a flag string, a classic recipe id and a
 * nested recipe with complaint text and selected medicine units. Only the flag has a setter, and
 * it returns this so calls can be chained; all other values are read as received.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of saveDoctorClassicRecipeOrder.
 */
public class SaveDoctorClassicRecipeOrderResp extends BaseResponse {
    /**
     * Holds the saved recipe's complaint text and its list of selected medicine units; neither has
     * a setter, and either may be null.
     */
    public static class RecipeBean implements Serializable {
        private String complaint;
        private List<MedicineSelectedUnit> medicine;

        public String getComplaint() {
            return complaint;
        }

        public List<MedicineSelectedUnit> getMedicine() {
            return medicine;
        }
    }

    private String flag;
    private int classical_recipe_id;
    private SaveDoctorClassicRecipeOrderResp.RecipeBean recipe;

    public String getFlag() {
        return flag;
    }

    public SaveDoctorClassicRecipeOrderResp setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public int getClassical_recipe_id() {
        return classical_recipe_id;
    }

    public SaveDoctorClassicRecipeOrderResp.RecipeBean getRecipe() {
        return recipe;
    }
}
