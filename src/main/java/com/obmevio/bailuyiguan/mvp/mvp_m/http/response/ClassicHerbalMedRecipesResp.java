/*
 * Lists classic herbal recipes from getClassicHerbalMedRecipes, each with an int id, a name and a
 * chuchu string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getClassicHerbalMedRecipes.
 */
public class ClassicHerbalMedRecipesResp extends BaseResponse {
    private List<ClassicHerbalMedRecipesResp.RecipesBean> recipes;

    public List<ClassicHerbalMedRecipesResp.RecipesBean> getRecipes() {
        return recipes;
    }

    /**
     * Also extends SelectedBean, so each recipe has whatever that base class declares as well. Its
     * own fields are read-only.
     */
    public static class RecipesBean extends SelectedBean implements Serializable {
        private String chuchu;
        private int id;
        private String name;

        public String getChuchu() {
            return chuchu;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
