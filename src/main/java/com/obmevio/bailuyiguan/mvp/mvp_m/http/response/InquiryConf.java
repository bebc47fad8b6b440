/*
 * Holds one inquiry configuration record whose is_required and is_send are int values, not
 * booleans, so callers compare them; all three fields are read-only after parsing.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getInquiryConf.
 */
public class InquiryConf extends BaseResponse {
    private InquiryConfigBean inquiry_config;

    public InquiryConfigBean getInquiry_config() {
        return inquiry_config;
    }

    public static class InquiryConfigBean implements Serializable {
        private int id;
        private int is_required;
        private int is_send;

        public int getId() {
            return id;
        }

        public int getIs_required() {
            return is_required;
        }

        public int getIs_send() {
            return is_send;
        }
    }
}
