/*
 * Carries prescription counts returned by the server, a total and two further counts, wrapped in a
 * nested RecipeStat.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RecipeStatResp extends BaseResponse {

    private RecipeStat stat;

    public RecipeStat getStat() {
        return stat;
    }

    public void setStat(RecipeStat stat) {
        this.stat = stat;
    }

    public static class RecipeStat {

        /**
         * Counts arrive and stay as strings with no defaulting. A missing value reads as null and
         * must be converted before any arithmetic.
         */
        private String recipe_num;
        private String hy_recipe_num;
        private String clinic_recipe_num;

        public String getRecipe_num() {
            return recipe_num;
        }

        public void setRecipe_num(String recipe_num) {
            this.recipe_num = recipe_num;
        }

        public String getHy_recipe_num() {
            return hy_recipe_num;
        }

        public void setHy_recipe_num(String hy_recipe_num) {
            this.hy_recipe_num = hy_recipe_num;
        }

        public String getClinic_recipe_num() {
            return clinic_recipe_num;
        }

        public void setClinic_recipe_num(String clinic_recipe_num) {
            this.clinic_recipe_num = clinic_recipe_num;
        }
    }
}
