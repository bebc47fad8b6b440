/*
 * Holds one list of articles typed as DocArticleResp.ArticleListBean, sharing that nested type;
 * getArticles returns null if the list was never set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class CommonArticleResp extends BaseResponse {

    private List<DocArticleResp.ArticleListBean> articles;

    public List<DocArticleResp.ArticleListBean> getArticles() {
        return articles;
    }

    public void setArticles(List<DocArticleResp.ArticleListBean> articles) {
        this.articles = articles;
    }
}
