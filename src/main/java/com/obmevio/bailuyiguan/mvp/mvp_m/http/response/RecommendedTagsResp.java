package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getRecommendedTags.
 */
public class RecommendedTagsResp extends BaseResponse {
    private String tags;
    public String getTags() {
        return tags;
    }
}
