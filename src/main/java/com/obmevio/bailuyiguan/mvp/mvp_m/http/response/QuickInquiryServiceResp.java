/*
 * Wraps one quick-inquiry record with an id and three int flags for enrolment, enablement and
 * notices.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getQuickInquiry.
 */
public class QuickInquiryServiceResp extends BaseResponse {
    private QuickInquiryBean quick_inquiry;

    public QuickInquiryBean getQuick_inquiry() {
        return quick_inquiry;
    }

    public static class QuickInquiryBean implements Serializable {
        /**
         * The flags are ints rather than booleans, so callers compare them against codes. Each
         * defaults to 0 when unset, and getQuick_inquiry returns null if the record was not filled
         * in.
         */
        private int quick_inquiry_is_enrolled;
        private int id;
        private int quick_inquiry_is_enabled;
        private int quick_inquiry_notice_enabled;

        public int getQuick_inquiry_is_enrolled() {
            return quick_inquiry_is_enrolled;
        }

        public int getId() {
            return id;
        }

        public int getQuick_inquiry_is_enabled() {
            return quick_inquiry_is_enabled;
        }

        public int getQuick_inquiry_notice_enabled() {
            return quick_inquiry_notice_enabled;
        }
    }
}
