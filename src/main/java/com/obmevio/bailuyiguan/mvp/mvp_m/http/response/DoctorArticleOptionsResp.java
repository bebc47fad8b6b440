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
        private Category_nameBean category_name;
        private List_imgBean list_img;
        private String path;

        public int getCategory_id() {
            return category_id;
        }

        public Category_nameBean getCategory_name() {
            return category_name;
        }

        public List_imgBean getList_img() {
            return list_img;
        }

        public String getPath() {
            return path;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCategory_name(Category_nameBean category_name) {
            this.category_name = category_name;
        }

        public void setList_img(List_imgBean list_img) {
            this.list_img = list_img;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public static class Category_nameBean implements Serializable {
        }

        public static class List_imgBean implements Serializable {
        }
    }

    public static class OptionsBean implements Serializable {
        private List<DoctorArticleOptionsResp.OptionsBean.CategoriesBean> categories;
        private String postionById;

        public List<DoctorArticleOptionsResp.OptionsBean.CategoriesBean> getCategories() {
            return categories;
        }

        public String getPostionById() {
            return postionById;
        }

        public static class CategoriesBean implements Serializable {
            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
