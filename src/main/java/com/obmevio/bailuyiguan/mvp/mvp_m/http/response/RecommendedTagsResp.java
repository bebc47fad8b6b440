/*
 * Exposes a plain list of tag strings through one getter; the list stays null until it is assigned
 * from outside.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

/**
 * Answer of getRecommendedTags.
 */
public class RecommendedTagsResp extends BaseResponse {
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }
}
