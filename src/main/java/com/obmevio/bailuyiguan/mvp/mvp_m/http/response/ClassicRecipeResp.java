/*
 * Lists classic recipes from getClassicRecipes, each with a name, a medicine description and an
 * id.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getClassicRecipes.
 */
public class ClassicRecipeResp extends BaseResponse {
    private List<ClassicRecipeResp.RecipesBean> recipes;

    public List<ClassicRecipeResp.RecipesBean> getRecipes() {
        return recipes;
    }

    public static class RecipesBean extends SelectedBean implements Serializable {
        private String name;
        /**
         * id is a String here, while ClassicHerbalMedRecipesResp keeps an int id, so the two
         * recipe types cannot be matched by id directly.
         */
        private String id;
        private String medicine_desc;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getMedicine_desc() {
            return medicine_desc;
        }
    }
}
