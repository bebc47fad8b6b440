/*
 * Holds past recipes in two separate lists, list and recipes, of the same ListBean type, plus two
 * recipe id strings, for the two calls named above. A key missing from an answer leaves its field
 * null, so callers check whichever list their call fills. Only ListBean.selected can be changed
 * after parsing, so a screen can mark rows without altering the parsed data.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getHistoricalRecipeList, getHistoricalRecipes.
 */
public class HistoricalRecipeListResp extends BaseResponse {
    private List<ListBean> list;
    private List<ListBean> recipes;
    /**
     * These two ids are Strings while ListBean.id is an int, so comparing them needs a parse or a
     * string conversion first.
     */
    private String c_recipe_id;
    private String recipe_id;

    public List<ListBean> getList() {
        return list;
    }

    public List<ListBean> getRecipes() {
        return recipes;
    }

    public String getC_recipe_id() {
        return c_recipe_id;
    }

    public String getRecipe_id() {
        return recipe_id;
    }

    public static class ListBean implements Serializable {
        /**
         * selected is the one writable field of a row and is false unless the answer sets it.
         */
        private boolean selected;
        private int id;
        private String title;
        private String age;
        private String complaint;
        private String created_at;
        private String medicine_desc;
        private String name;
        private String sex;
        private int recipe_from;
        private int collection_id;
        private String mobile;

        public boolean isSelected() {
            return selected;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getAge() {
            return age;
        }

        public String getComplaint() {
            return complaint;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getMedicine_desc() {
            return medicine_desc;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public int getRecipe_from() {
            return recipe_from;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
