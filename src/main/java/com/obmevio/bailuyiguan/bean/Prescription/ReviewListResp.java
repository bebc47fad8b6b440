/*
 * Carries a list of review entries, each with an id, a collection id, an account id and name, a
 * creation time and a title.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getReviewList.
 */
public class ReviewListResp extends BaseResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int id;
        private int collection_id;
        private int account_id;
        private String account_name;
        /**
         * created_at is kept as a string, so ordering by time needs parsing; the int ids above
         * read 0 until populated.
         */
        private String created_at;
        private String title;

        public int getId() {
            return id;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public int getAccount_id() {
            return account_id;
        }

        public String getAccount_name() {
            return account_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getTitle() {
            return title;
        }
    }
}
