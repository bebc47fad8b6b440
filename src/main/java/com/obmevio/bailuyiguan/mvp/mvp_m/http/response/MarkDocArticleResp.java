/*
 * Holds a single int, type, from the response; it has no setter, so other code can only read it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of setDocArticleCollection.
 */
public class MarkDocArticleResp extends BaseResponse {
    private int type;

    public int getType() {
        return type;
    }
}
