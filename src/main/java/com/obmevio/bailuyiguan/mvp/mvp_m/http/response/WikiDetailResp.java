/*
 * Holds one wiki entry two levels down: data leads to wiki, which carries the title, alias,
 * category, summary and a list of sections. Each section is a ContentBean with its own title and
 * text. A caller walks getData().getWiki().getContent(), and any missing level returns null, so
 * each step needs a check before the next.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getWikiDetail.
 */
public class WikiDetailResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public static class WikiBean implements Serializable {
            private String summary;
            private String alias;
            private String category;
            /**
             * A list of sections, unlike ContentBean.content, which is a single string.
             */
            private List<WikiDetailResp.DataBean.WikiBean.ContentBean> content;
            private String title;

            public String getSummary() {
                return summary;
            }

            public String getAlias() {
                return alias;
            }

            public String getCategory() {
                return category;
            }

            public List<WikiDetailResp.DataBean.WikiBean.ContentBean> getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public static class ContentBean implements Serializable {
                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

        /**
         * Declared after the nested WikiBean class; its position inside DataBean has no effect on
         * how it is used.
         */
        private WikiDetailResp.DataBean.WikiBean wiki;

        public WikiDetailResp.DataBean.WikiBean getWiki() {
            return wiki;
        }
    }
}
