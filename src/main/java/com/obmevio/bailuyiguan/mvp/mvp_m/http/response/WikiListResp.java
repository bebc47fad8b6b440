/*
 * Holds a page of wiki entries under data.list. Each ListBean gives an int id with a title, alias,
 * category and summary, but no section content.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getWikiList.
 */
public class WikiListResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public static class ListBean implements Serializable {
            private String alias;
            private String category;
            /**
             * The only numeric key of an entry; it reads 0 when unfilled, which looks the same as
             * a real id 0.
             */
            private int id;
            private String summary;
            private String title;

            public String getAlias() {
                return alias;
            }

            public String getCategory() {
                return category;
            }

            public int getId() {
                return id;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }
        }

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }
}
