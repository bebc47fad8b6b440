/*
 * Wraps a single RecipeTypeResp.RecipeTypesBean, the same type that
 * CommonRecipeOptions.OptionsBean.transformed builds.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DefaultRecipeTypeResp extends BaseResponse {

    private RecipeTypeResp.RecipeTypesBean recipe_type;

    public RecipeTypeResp.RecipeTypesBean getRecipe_type() {
        return recipe_type;
    }

    public void setRecipe_type(RecipeTypeResp.RecipeTypesBean recipe_type) {
        this.recipe_type = recipe_type;
    }

}
