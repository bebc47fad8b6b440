package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * Answer of getTracedInquiry: the inquiry form that was traced, in the shape of an inquiry template.
 */
public class TracedInquiryResp extends BaseResponse {
    private InquiryDetailBean inquiry_detail;

    public InquiryDetailBean getInquiry_detail() {
        return inquiry_detail;
    }

    public static class InquiryDetailBean extends InquiryTemplateDetailsResp.InquiryDetailBean {
    }
}
