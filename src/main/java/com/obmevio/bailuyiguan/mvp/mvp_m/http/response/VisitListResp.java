/*
 * Holds the visit-list response: a list of VisitsBean entries, each with location and setting
 * values and a list of dated VisitInfoBean entries. Every dated entry has three slots m, a and n,
 * all built on MANBean, which holds a time range, a half-hour count, totals and status values. The
 * beans only store values; nothing here checks or derives them.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class VisitListResp extends BaseResponse {

    /**
     * Null until set.
     */
    private List<VisitsBean> visits;

    public List<VisitsBean> getVisits() {
        return visits;
    }

    public void setVisits(List<VisitsBean> visits) {
        this.visits = visits;
    }

    /**
     * One entry of the list. Flags such as is_offline, is_show and appoint_enabled are plain ints,
     * and the display strings are separate fields, so nothing here keeps a flag and its string in
     * step.
     */
    public static class VisitsBean {

        private int id;
        private String hospital_name;
        private String address;
        private String appoint_enabled_str;
        private String appoint_amount_str;
        private int is_offline;
        private int clinic_id;
        private int is_show;
        private int appoint_type;
        private int appoint_enabled;

        /**
         * Each element describes one date with its own three detail slots.
         */
        private List<VisitInfoBean> visit_info;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAppoint_enabled_str() {
            return appoint_enabled_str;
        }

        public void setAppoint_enabled_str(String appoint_enabled_str) {
            this.appoint_enabled_str = appoint_enabled_str;
        }

        public String getAppoint_amount_str() {
            return appoint_amount_str;
        }

        public void setAppoint_amount_str(String appoint_amount_str) {
            this.appoint_amount_str = appoint_amount_str;
        }


        public List<VisitInfoBean> getVisit_info() {
            return visit_info;
        }

        public void setVisit_info(List<VisitInfoBean> visit_info) {
            this.visit_info = visit_info;
        }


        public int getIs_offline() {
            return is_offline;
        }

        public void setIs_offline(int is_offline) {
            this.is_offline = is_offline;
        }

        public int getClinic_id() {
            return clinic_id;
        }

        public void setClinic_id(int clinic_id) {
            this.clinic_id = clinic_id;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public int getAppoint_type() {
            return appoint_type;
        }

        public void setAppoint_type(int appoint_type) {
            this.appoint_type = appoint_type;
        }

        public int getAppoint_enabled() {
            return appoint_enabled;
        }

        public void setAppoint_enabled(int appoint_enabled) {
            this.appoint_enabled = appoint_enabled;
        }

        /**
         * Separate from VideoVisitResp's nested VisitInfoBean: it adds date, day and week strings
         * and uses MANBean, whose fields have no defaults.
         */
        public static class VisitInfoBean {

            private String visit_date;
            private String visit_day;
            private String visit_week;

            /**
             * No constructor here creates m, a or n, so they stay null unless set.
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

            /**
             * Empty subclasses that give the three slots distinct types over the same MANBean
             * fields.
             */
            public static class MBean extends MANBean{}
            public static class ABean extends MANBean{}
            public static class NBean extends MANBean{}
            public static class MANBean {
                /**
                 * Leaves every field at its Java default: 0 for the ints and null for the strings.
                 */
                public MANBean() {
                }

                /**
                 * Sets only the count, time range and half-hour count; visit_status stays 0, and
                 * appoint_status and appoint_num stay null. It builds only plain MANBean objects,
                 * since the subclasses declare no constructors and have only the no-argument one.
                 */
                public MANBean(int total_num, String start_time, String end_time, int half_hour_num) {
                    this.total_num = total_num;
                    this.start_time = start_time;
                    this.end_time = end_time;
                    this.half_hour_num = half_hour_num;
                }

                private int visit_status;
                private int total_num;

                public int getVisit_status() {
                    return visit_status;
                }

                /**
                 * These setters return this typed as MANBean, so a chain started on an MBean ends
                 * as a MANBean.
                 */
                public MANBean setVisit_status(int visit_status) {
                    this.visit_status = visit_status;
                    return this;
                }

                public int getTotal_num() {
                    return total_num;
                }

                public MANBean setTotal_num(int total_num) {
                    this.total_num = total_num;
                    return this;
                }

                public String getStart_time() {
                    return start_time;
                }

                public MANBean setStart_time(String start_time) {
                    this.start_time = start_time;
                    return this;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public MANBean setEnd_time(String end_time) {
                    this.end_time = end_time;
                    return this;
                }

                public int getHalf_hour_num() {
                    return half_hour_num;
                }

                public MANBean setHalf_hour_num(int half_hour_num) {
                    this.half_hour_num = half_hour_num;
                    return this;
                }

                private String appoint_status;
                private String start_time;

                private String end_time;

                private String appoint_num;

                private int half_hour_num;

                public String getAppoint_status() {
                    return appoint_status;
                }

                /**
                 * Unlike the setters above, the setters for appoint_status and appoint_num return
                 * void, so they cannot be chained; both values are strings, while total_num is an
                 * int.
                 */
                public void setAppoint_status(String appoint_status) {
                    this.appoint_status = appoint_status;
                }

                public String getAppoint_num() {
                    return appoint_num;
                }

                public void setAppoint_num(String appoint_num) {
                    this.appoint_num = appoint_num;
                }
            }
        }
    }
}
