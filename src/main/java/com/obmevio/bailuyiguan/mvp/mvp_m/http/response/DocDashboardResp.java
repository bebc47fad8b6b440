/*
 * Carries a doctor dashboard's follow-up statistics as a BaseResponse whose only payload is a
 * TraceStatsBean. That bean holds six integer counters with plain getters and setters and no
 * logic.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DocDashboardResp extends BaseResponse {

    private TraceStatsBean trace_stats;

    public TraceStatsBean getTrace_stats() {
        return trace_stats;
    }

    public void setTrace_stats(TraceStatsBean trace_stats) {
        this.trace_stats = trace_stats;
    }

    /**
     * The counters are primitive ints, so any counter never set reads as 0 rather than null. Only
     * trace_stats itself can be null and needs a check before use.
     */
    public static class TraceStatsBean {
        private int revisited_num; //复诊随访量
        private int traced_num;//完成随访量
        private int today_revisited_num;//本日复诊随访量
        private int today_traced_num;//其中已完成数
        /**
         * No method derives today_unbuy_num or unbuy_num from the other counters. Each getter
         * returns exactly the value last given to its setter, or 0.
         */
        private int today_unbuy_num;
        private int unbuy_num;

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

        public int getToday_unbuy_num() {
            return today_unbuy_num;
        }

        public void setToday_unbuy_num(int today_unbuy_num) {
            this.today_unbuy_num = today_unbuy_num;
        }

        public int getUnbuy_num() {
            return unbuy_num;
        }

        public void setUnbuy_num(int unbuy_num) {
            this.unbuy_num = unbuy_num;
        }
    }
}
