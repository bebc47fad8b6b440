/*
 * Lists article categories from getArticleCategories, each with an id, a name and a selected flag.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getArticleCategories.
 */
public class ArticleCategoriesResp extends BaseResponse {
    private List<ArticleCategoriesResp.CategoriesBean> categories;

    public List<ArticleCategoriesResp.CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        /**
         * This is the only settable field. setSelected changes one item only, so clearing the
         * previously selected item is left to the caller.
         */
        private boolean selected;
        private int id;
        private String name;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
