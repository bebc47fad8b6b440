/*
 * Exposes the single integer collection_id, which reads 0 if it was never assigned.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of setCollection.
 */
public class SetCollectionResp extends BaseResponse {
    private int collection_id;

    public int getCollection_id() {
        return collection_id;
    }
}
