package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTracedInquiry.
 */
public class TracedInquiryResp extends BaseResponse {
    private InquiryDetailBean inquiry_detail;

    public InquiryDetailBean getInquiry_detail() {
        return inquiry_detail;
    }

    public static class InquiryDetailBean implements Serializable {
        private List<String> content;
        private String name;

        public List<String> getContent() {
            return content;
        }

        public String getName() {
            return name;
        }
    }
}
