/*
 * Holds a list of VisitsBean entries. Each entry pairs an int w with three objects m, a and n,
 * typed MBean, ABean and NBean, which all share MANBean's start_time, end_time and limit_num
 * fields. The three subclasses add nothing, so they differ only in type.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.List;

public class CustomVisitTimeResp extends BaseResponse {

    private List<VisitsBean> visits;

    public List<VisitsBean> getVisits() {
        return visits;
    }

    public void setVisits(List<VisitsBean> visits) {
        this.visits = visits;
    }

    public static class VisitsBean {
        private int w;
        private MBean m;
        private ABean a;
        private NBean n;

        /**
         * Leaves m, a and n null, so code that reads them must check first.
         */
        public VisitsBean() {
        }

        /**
         * Fills m, a and n with fresh beans whose times are "" and whose limit_num is 0, so every
         * getter returns a non-null object.
         */
        public VisitsBean(int w) {
            this.w = w;
            m = new MBean();
            a = new ABean();
            n = new NBean();
        }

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

        public static class NBean extends MANBean {
        }

        public static class ABean extends MANBean {
        }

        public static class MBean extends MANBean {
        }

        /**
         * Setters return this so calls can be chained. The declared return type is MANBean, so a
         * chain such as new MBean().setStart_time("x") yields a MANBean, which setM will not
         * accept without a cast.
         */
        public static class MANBean {

            /**
             * Both start as "" rather than null, so unset times read as empty strings.
             */
            private String start_time = "";
            private String end_time = "";
            private int limit_num;

            public MANBean() {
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

            public int getLimit_num() {
                return limit_num;
            }

            public MANBean setLimit_num(int limit_num) {
                this.limit_num = limit_num;
                return this;
            }
        }
    }
}
