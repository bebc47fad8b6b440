/*
 * Lists the recipe types offered for search, each a SelectedBean with an int type and a name. The
 * getter passes the stored list through CommonUtil.formatList rather than returning it raw, while
 * the setter keeps the list as given.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class RespOfGetSearchRecipeTypes extends BaseResponse {

    private List<RecipeTypesBean> recipeTypes;

    /**
     * Callers get whatever CommonUtil.formatList returns for the stored list, not the field
     * itself.
     */
    public List<RecipeTypesBean> getRecipeTypes() {
        return CommonUtil.formatList(recipeTypes);
    }

    public void setRecipeTypes(List<RecipeTypesBean> recipeTypes) {
        this.recipeTypes = recipeTypes;
    }

    public static class RecipeTypesBean extends SelectedBean {
        /**
         * recipe_type : 1
         * name : 其他中医
         */

        private int recipe_type;
        private String name;

        /**
         * Needed explicitly because declaring the two-argument constructor removes Java's implicit
         * no-argument constructor.
         */
        public RecipeTypesBean() {
        }

        /**
         * Lets code build an entry directly, such as a type of 1 paired with its display name,
         * without going through a parsed response.
         */
        public RecipeTypesBean(int recipe_type, String name) {
            this.recipe_type = recipe_type;
            this.name = name;
        }

        public int getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(int recipe_type) {
            this.recipe_type = recipe_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
