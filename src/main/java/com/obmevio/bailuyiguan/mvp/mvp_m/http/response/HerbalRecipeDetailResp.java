/*
 * Wraps one recipe record, read through getRecipe, whose five String fields are filled only by
 * deserialization, since no setter or constructor in either class writes them.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * HerbalRecipeDetailResp data.
 */
public class HerbalRecipeDetailResp extends BaseResponse {
    private RecipeBean recipe;

    public RecipeBean getRecipe() {
        return recipe;
    }

    /**
     * RecipeBean is Serializable on its own, so a recipe can be serialized apart from the response
     * that holds it; a field the answer lacks stays null.
     */
    public static class RecipeBean implements Serializable {
        private String applications;
        private String chuchu;
        private String gongxiao;
        private String name;
        private String summary;

        public String getApplications() {
            return applications;
        }

        public String getChuchu() {
            return chuchu;
        }

        public String getGongxiao() {
            return gongxiao;
        }

        public String getName() {
            return name;
        }

        public String getSummary() {
            return summary;
        }
    }
}
