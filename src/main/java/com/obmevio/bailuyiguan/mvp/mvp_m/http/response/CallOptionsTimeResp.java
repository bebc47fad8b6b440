/*
 * Response that carries one options object of the InquiryCallDetailResp.OptionsBeanX type,
 * alongside the fields inherited from BaseResponse.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class CallOptionsTimeResp extends BaseResponse {

    private InquiryCallDetailResp.OptionsBeanX options;

    public InquiryCallDetailResp.OptionsBeanX getOptions() {
        return options;
    }

    public void setOptions(InquiryCallDetailResp.OptionsBeanX options) {
        this.options = options;
    }
}
