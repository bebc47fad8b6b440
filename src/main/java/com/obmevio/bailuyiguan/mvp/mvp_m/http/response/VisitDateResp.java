/*
 * Carries a list of visit days plus three top-level string values, alongside whatever BaseResponse
 * holds. Each VisitsBean has three date strings and three slots named m, a and n. Every slot is
 * typed as an empty subclass of MANBean, so each exposes the same visit_id, visit_status and
 * limit_num numbers. The getters return the stored references directly, so callers see null for
 * anything never set and 0 for unset ints.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class VisitDateResp extends BaseResponse {

    /**
     * Stored as a String rather than a boolean, so any check on it is a text comparison made by
     * the caller.
     */
    private String visit_custom_is_enabled;
    private String out_time_is_enabled;
    private String examples_img_url;
    /**
     * Null until setVisits runs, so callers that iterate it must handle null as well as an empty
     * list.
     */
    private List<VisitsBean> visits;

    public String getVisit_custom_is_enabled() {
        return visit_custom_is_enabled;
    }

    public void setVisit_custom_is_enabled(String visit_custom_is_enabled) {
        this.visit_custom_is_enabled = visit_custom_is_enabled;
    }

    public String getOut_time_is_enabled() {
        return out_time_is_enabled;
    }

    public void setOut_time_is_enabled(String out_time_is_enabled) {
        this.out_time_is_enabled = out_time_is_enabled;
    }

    public String getExamples_img_url() {
        return examples_img_url;
    }

    public void setExamples_img_url(String examples_img_url) {
        this.examples_img_url = examples_img_url;
    }

    public List<VisitsBean> getVisits() {
        return visits;
    }

    public void setVisits(List<VisitsBean> visits) {
        this.visits = visits;
    }

    public static class VisitsBean {

        private String visit_date;
        private String visit_day;
        private String visit_week;
        /**
         * The three slots use distinct empty subclasses, so a value of one slot's type cannot be
         * passed to another slot's setter, even though all carry identical fields.
         */
        private MBean m;
        private ABean a;
        private NBean n;

        public String getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
        }

        public String getVisit_day() {
            return visit_day;
        }

        public void setVisit_day(String visit_day) {
            this.visit_day = visit_day;
        }

        public String getVisit_week() {
            return visit_week;
        }

        public void setVisit_week(String visit_week) {
            this.visit_week = visit_week;
        }

        public MBean getM() {
            return m;
        }

        public void setM(MBean m) {
            this.m = m;
        }

        public ABean getA() {
            return a;
        }

        public void setA(ABean a) {
            this.a = a;
        }

        public NBean getN() {
            return n;
        }

        public void setN(NBean n) {
            this.n = n;
        }

        public static class MBean extends MANBean {
        }

        public static class ABean extends MANBean {
        }

        public static class NBean extends MANBean {
        }

        /**
         * Field set shared by the three slots; its ints default to 0 when never set, so a stored 0
         * cannot be told apart from a missing value.
         */
        public static class MANBean {

            private int visit_id;
            private int visit_status;
            private int limit_num;

            public int getVisit_id() {
                return visit_id;
            }

            public void setVisit_id(int visit_id) {
                this.visit_id = visit_id;
            }

            public int getVisit_status() {
                return visit_status;
            }

            public void setVisit_status(int visit_status) {
                this.visit_status = visit_status;
            }

            public int getLimit_num() {
                return limit_num;
            }

            public void setLimit_num(int limit_num) {
                this.limit_num = limit_num;
            }
        }
    }
}
