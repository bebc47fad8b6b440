/*
 * Returns an article's current settings together with the list of categories to choose from.
 * ArticleBean has setters, so its category, list image and path can be changed in place.
 * getPositionById maps a category id to its index in the category list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorArticleOptions.
 */
public class DoctorArticleOptionsResp extends BaseResponse {
    private ArticleBean article;
    private OptionsBean options;

    public ArticleBean getArticle() {
        return article;
    }

    public OptionsBean getOptions() {
        return options;
    }

    public static class ArticleBean implements Serializable {
        private int category_id;
        private String category_name;
        private String list_img;
        private String path;

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getList_img() {
            return list_img;
        }

        public String getPath() {
            return path;
        }

        /**
         * The setters change only this object; nothing here sends the edit back to the server.
         */
        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public static class OptionsBean implements Serializable {
        private List<DoctorArticleOptionsResp.OptionsBean.CategoriesBean> categories;

        public List<DoctorArticleOptionsResp.OptionsBean.CategoriesBean> getCategories() {
            return categories;
        }

        /**
         * Index in categories of the category with this id, or 0 when there is none.
         */
        public int getPositionById(int id) {
            // A null or empty list skips the loop and falls through to 0.
            if (categories != null) {
                // Scans from the front, so with duplicate ids the first match wins: for ids [5, 9,
                // 9], id 9 gives 1.
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getId() == id) {
                        return i;
                    }
                }
            }
            // Also returned when no id matches. For ids [5, 9, 12], id 7 gives 0, the same as a
            // match on the first entry, so a miss cannot be told apart from index 0.
            return 0;
        }

        public static class CategoriesBean implements Serializable {
            private String name;
            private int id;

            public String getName() {
                return name;
            }

            public int getId() {
                return id;
            }
        }
    }
}
