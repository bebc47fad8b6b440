/*
 * Holds the video-visit settings response: one visit with an id and a list of VisitInfoBean
 * entries. Each entry carries an int w and three detail objects m, a and n, all built on
 * VisitDetailMAN, so code can handle them alike. VisitDetailMAN fields start with defaults, and
 * its setters return the object itself so calls can be chained.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class VideoVisitResp extends BaseResponse {

    private VisitBean visit;

    public VisitBean getVisit() {
        return visit;
    }

    public void setVisit(VisitBean visit) {
        this.visit = visit;
    }

    public static class VisitBean {

        private int id;
        /**
         * Null until set; each element holds its own three detail objects.
         */
        private List<VisitInfoBean> visit_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<VisitInfoBean> getVisit_info() {
            return visit_info;
        }

        public void setVisit_info(List<VisitInfoBean> visit_info) {
            this.visit_info = visit_info;
        }

        /**
         * Not the same class as VisitListResp's nested VisitInfoBean despite the name: this one
         * carries w and uses VisitDetailMAN, which has default values.
         */
        public static class VisitInfoBean {

            private int w;
            /**
             * Leaves m, a and n null, so code reading an entry created this way must check them
             * before use.
             */
            public VisitInfoBean() {
            }

            /**
             * Fills m, a and n with fresh objects holding the VisitDetailMAN defaults, so callers
             * can set values on them without null checks.
             */
            public VisitInfoBean(int w) {
                this.w = w;
                m = new MBean();
                a = new ABean();
                n = new NBean();
            }

            private MBean m;
            private ABean a;
            private NBean n;

            public int getW() {
                return w;
            }

            public void setW(int w) {
                this.w = w;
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

            /**
             * The three subclasses add nothing; they only give m, a and n distinct types while
             * sharing every field.
             */
            public static class MBean extends VisitDetailMAN{
            }
            public static class ABean extends VisitDetailMAN{
            }
            public static class NBean extends VisitDetailMAN{
            }

            /**
             * Any instance made with new starts with empty strings for the times and status text,
             * 0 for visit_status and half_hour_num, 1 for visit_period, start_week and
             * appoint_pre_week, and null prices.
             */
            public static class VisitDetailMAN {

                private int visit_status;
                private String start_time = "";
                private String end_time = "";
                private int half_hour_num = 0;
                private int visit_period = 1;
                private int start_week = 1;
                private int appoint_pre_week = 1;
                private String visit_status_str = "";
                /**
                 * The two prices stay null unless set, unlike the other strings here, which
                 * default to empty.
                 */
                private String visit_price;
                private String set_price;

                public int getVisit_status() {
                    return visit_status;
                }

                /**
                 * Each setter returns this typed as VisitDetailMAN, so
                 * detail.setStart_time(s).setEnd_time(e).setHalf_hour_num(2) works, but the
                 * chain's result is a VisitDetailMAN, not an MBean, ABean or NBean.
                 */
                public VisitDetailMAN setVisit_status(int visit_status) {
                    this.visit_status = visit_status;
                    return this;
                }

                public String getStart_time() {
                    return start_time;
                }

                public VisitDetailMAN setStart_time(String start_time) {
                    this.start_time = start_time;
                    return this;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public VisitDetailMAN setEnd_time(String end_time) {
                    this.end_time = end_time;
                    return this;
                }

                public int getHalf_hour_num() {
                    return half_hour_num;
                }

                public VisitDetailMAN setHalf_hour_num(int half_hour_num) {
                    this.half_hour_num = half_hour_num;
                    return this;
                }

                public int getVisit_period() {
                    return visit_period;
                }

                public VisitDetailMAN setVisit_period(int visit_period) {
                    this.visit_period = visit_period;
                    return this;
                }

                public int getStart_week() {
                    return start_week;
                }

                public VisitDetailMAN setStart_week(int start_week) {
                    this.start_week = start_week;
                    return this;
                }

                public int getAppoint_pre_week() {
                    return appoint_pre_week;
                }

                public VisitDetailMAN setAppoint_pre_week(int appoint_pre_week) {
                    this.appoint_pre_week = appoint_pre_week;
                    return this;
                }

                public String getVisit_status_str() {
                    return visit_status_str;
                }

                public VisitDetailMAN setVisit_status_str(String visit_status_str) {
                    this.visit_status_str = visit_status_str;
                    return this;
                }

                public String getVisit_price() {
                    return visit_price;
                }

                public VisitDetailMAN setVisit_price(String visit_price) {
                    this.visit_price = visit_price;
                    return this;
                }

                public String getSet_price() {
                    return set_price;
                }

                public VisitDetailMAN setSet_price(String set_price) {
                    this.set_price = set_price;
                    return this;
                }
            }
        }
    }
}
