/*
 * Wraps a list of follow-up records in a BaseResponse; getData returns the stored list unchanged,
 * so it can be null.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class AiFollowUpListResp extends BaseResponse {
    private List<AiFollowUpResp> data;


    public List<AiFollowUpResp> getData() {
        return data;
    }

    public void setData(List<AiFollowUpResp> data) {
        this.data = data;

    }

}
