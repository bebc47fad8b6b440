/*
 * Holds a summary of counts for a doctor's follow-ups and inquiries as one nested object,
 * alongside the common fields inherited from BaseResponse. Callers read the counts through
 * getSummary(), which returns null until setSummary runs, so check it before dereferencing. Every
 * count is a primitive int, so a count that was never set reads as 0 rather than null. Only
 * visit_date is a String, and it reads null when absent.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

/**
 * 随访单已回访数量统计
 */
public class DoctorConsultationSummaryResp extends BaseResponse {
    /**
     * Stays null until setSummary is called, because nothing here creates a default SummaryBean.
     */
    private SummaryBean summary;

    public SummaryBean getSummary() {
        return summary;
    }

    public void setSummary(SummaryBean summary) {
        this.summary = summary;
    }

    /**
     * Static nested, so instances can exist without an outer response object. The getters and
     * setters do no validation, so negative or mutually inconsistent counts pass through
     * unchanged.
     */
    public static class SummaryBean {
        /**
         * Nothing in this class derives one count from another, so this value, traced_num and
         * today_revisited_num must each be set on their own.
         */
        private int revisited_num;
        /**
         * 今日已回访数量
         */
        private int today_revisited_num;
        /**
         * 今天提交的问诊数量
         */
        private int today_traced_num;
        /**
         * 未回复问诊消息数量
         */
        private int unreply_inquiry_num;
        /**
         * 全部已回访
         */
        private int traced_num;
        /**
         * 未购买录入
         */
        private int unbuy_num;
        /**
         * 今日未购买录入
         */
        private int today_unbuy_num;
        /**
         * These three counts and unrecipe_num carry no description here; they are plain ints that
         * default to 0.
         */
        private int video_num;
        private int call_num;
        private int visit_num;
        /**
         * Kept as an unparsed String. Its format is whatever the setter was given, and it is not
         * checked here.
         */
        private String visit_date;
        private int unrecipe_num;

        public int getRevisited_num() {
            return revisited_num;
        }

        public void setRevisited_num(int revisited_num) {
            this.revisited_num = revisited_num;
        }

        public int getTraced_num() {
            return traced_num;
        }

        public void setTraced_num(int traced_num) {
            this.traced_num = traced_num;
        }

        public int getUnbuy_num() {
            return unbuy_num;
        }

        public void setUnbuy_num(int unbuy_num) {
            this.unbuy_num = unbuy_num;
        }

        public int getToday_revisited_num() {
            return today_revisited_num;
        }

        public void setToday_revisited_num(int today_revisited_num) {
            this.today_revisited_num = today_revisited_num;
        }

        public int getToday_traced_num() {
            return today_traced_num;
        }

        public void setToday_traced_num(int today_traced_num) {
            this.today_traced_num = today_traced_num;
        }

        public int getUnreply_inquiry_num() {
            return unreply_inquiry_num;
        }

        public void setUnreply_inquiry_num(int unreply_inquiry_num) {
            this.unreply_inquiry_num = unreply_inquiry_num;
        }

        public int getToday_unbuy_num() {
            return today_unbuy_num;
        }

        public void setToday_unbuy_num(int today_unbuy_num) {
            this.today_unbuy_num = today_unbuy_num;
        }

        public int getCall_num() {
            return call_num;
        }

        public void setCall_num(int call_num) {
            this.call_num = call_num;
        }

        public int getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
        }

        public int getVideo_num() {
            return video_num;
        }

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }

        public int getUnrecipe_num() {
            return unrecipe_num;
        }

        public void setUnrecipe_num(int unrecipe_num) {
            this.unrecipe_num = unrecipe_num;
        }
    }
}
