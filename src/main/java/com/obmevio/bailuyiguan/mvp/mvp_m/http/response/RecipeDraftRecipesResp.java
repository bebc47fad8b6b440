/*
 * Holds a list of draft records, each with an int id and text fields for name, age, sex, creation
 * time and two display strings. The outer class exposes only the list, and each nested record has
 * getters only, with no setters or logic.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDrafts.
 */
public class RecipeDraftRecipesResp extends BaseResponse {
    private List<RecipesBean> recipes;

    public List<RecipesBean> getRecipes() {
        return recipes;
    }

    public static class RecipesBean implements Serializable {
        /**
         * This is the record's only numeric field. An int defaults to 0 when never assigned, so a
         * real id of 0 and a missing id read the same.
         */
        private int id;
        private String name;
        private String age;
        private String created_at;
        private String recipe_type_str;
        private String sex;
        private String turn_type_str;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getRecipe_type_str() {
            return recipe_type_str;
        }

        public String getSex() {
            return sex;
        }

        public String getTurn_type_str() {
            return turn_type_str;
        }
    }
}
