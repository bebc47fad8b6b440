/*
 * Lists video categories from getCmsVideoCategories, each with a category_id, a category_name and
 * a selected flag.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCmsVideoCategories.
 */
public class CmsVideoCategoryResp extends BaseResponse {
    private List<CategoriesBean> categories;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public static class CategoriesBean implements Serializable {
        /**
         * selected is the only settable field. setSelected changes just this item, so keeping a
         * single category selected is up to the caller.
         */
        private boolean selected;
        private int category_id;
        private String category_name;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
