/*
 * Holds one article's content, title, category id and tag list, nested under a single article
 * object.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDocArticleDetail.
 */
public class DocArticleDetailResp extends BaseResponse {
    /**
     * The whole response is read through this one object, which is null if the article key is
     * absent.
     */
    private ArticleBean article;

    public ArticleBean getArticle() {
        return article;
    }

    public static class ArticleBean implements Serializable {
        private String content;
        private String title;
        private int category_id;
        /**
         * Stays null if the response omits tags, while category_id falls back to 0.
         */
        private List<String> tags;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public int getCategory_id() {
            return category_id;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
