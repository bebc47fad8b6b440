/*
 * Holds a list of article entries, each with display text, images, tags, and status and type
 * codes. Besides the response data, each entry carries a selected flag with a setter. That flag is
 * the only mutable state here, and code holding the list can toggle it in place.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDocArticleList.
 */
public class DocArticleResp extends BaseResponse {
    private List<ArticleListBean> article_list;

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public static class ArticleListBean implements Serializable {
        private int id;
        /**
         * Starts false unless the response supplies it, and changes only through setSelected.
         */
        private boolean selected;
        private String author;
        private String avatar;
        /**
         * The read count is held as a String, not a number, so any arithmetic on it needs parsing
         * first.
         */
        private String read_num;
        private String sub_title;
        private String title;
        /**
         * Status and type are bare int codes with no constants here; both read 0 when absent.
         */
        private int article_status;
        private List<String> imgs;
        private int type;
        private String charge_desc;
        private String created_at;
        private List<String> tags;
        /**
         * Kept apart from id; both are ints and read 0 when absent.
         */
        private int target_id;

        public int getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getArticle_status() {
            return article_status;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public int getType() {
            return type;
        }

        public String getCharge_desc() {
            return charge_desc;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<String> getTags() {
            return tags;
        }

        public int getTarget_id() {
            return target_id;
        }
    }
}
