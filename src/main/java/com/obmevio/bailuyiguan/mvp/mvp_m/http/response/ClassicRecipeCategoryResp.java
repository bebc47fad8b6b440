/*
 * Shared result type for four category endpoints: a list of categories, each with an int id, a
 * name and a selected flag that code can change.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCategories, getClassicHerbalMedRecipeCategories, getCommonRecipeCategories, getMedicineCategoryCategories.
 */
public class ClassicRecipeCategoryResp extends BaseResponse {
    private List<ClassicRecipeCategoryResp.CategoriesBean> categories;

    public List<ClassicRecipeCategoryResp.CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        private boolean selected;
        private String name;
        private int id;

        /**
         * Kept because the one-argument constructor removes Java's implicit default constructor.
         */
        public CategoriesBean() {
        }

        /**
         * Sets only the name, leaving id 0 and selected false, so a category built this way has no
         * server id.
         */
        public CategoriesBean(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
