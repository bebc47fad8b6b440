/*
 * Carries a single integer count, recipe_num, on top of the common fields inherited from
 * BaseResponse.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RecipeNumResp extends BaseResponse {

    /**
     * recipe_num : 0
     */

    private int recipe_num;

    public int getRecipe_num() {
        return recipe_num;
    }

    public void setRecipe_num(int recipe_num) {
        this.recipe_num = recipe_num;
    }
}
