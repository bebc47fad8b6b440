/*
 * Gathers the choices for setting up video visits in one OptionsBean. It holds a minimum and a
 * maximum price as ints, six string lists named a, aEnd, m, mEnd, n and nEnd, and three lists of
 * id and name pairs. The three pair classes have identical fields but are distinct types, so a
 * list of one cannot be assigned to another. They are also separate from the classes of the same
 * names in VisitOptionsResp.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getVideoVisitOptions.
 */
public class VideoVisitOptionsResp extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        /**
         * Both bounds are plain ints with no unit stated; when unfilled, both are 0, which makes
         * the range 0 to 0.
         */
        private int visit_max_price;
        private int visit_min_price;
        /**
         * These are six independent string lists, and no link is enforced between them, so their
         * lengths may differ.
         */
        private List<String> a;
        private List<String> aEnd;
        private List<String> m;
        private List<String> mEnd;
        private List<String> n;
        private List<String> nEnd;
        private List<VideoVisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> visit_appoint_pre_week;
        private List<VideoVisitOptionsResp.OptionsBean.VisitPeriodBean> visit_period;
        private List<VideoVisitOptionsResp.OptionsBean.VisitStartWeekBean> visit_start_week;

        public int getVisit_max_price() {
            return visit_max_price;
        }

        public int getVisit_min_price() {
            return visit_min_price;
        }

        public List<String> getA() {
            return a;
        }

        public List<String> getAEnd() {
            return aEnd;
        }

        public List<String> getM() {
            return m;
        }

        public List<String> getMEnd() {
            return mEnd;
        }

        public List<String> getN() {
            return n;
        }

        public List<String> getNEnd() {
            return nEnd;
        }

        public List<VideoVisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> getVisit_appoint_pre_week() {
            return visit_appoint_pre_week;
        }

        public List<VideoVisitOptionsResp.OptionsBean.VisitPeriodBean> getVisit_period() {
            return visit_period;
        }

        public List<VideoVisitOptionsResp.OptionsBean.VisitStartWeekBean> getVisit_start_week() {
            return visit_start_week;
        }

        /**
         * Holds an int id and a display name, and the id reads 0 when unfilled; VisitPeriodBean
         * and VisitStartWeekBean below are shaped the same way.
         */
        public static class VisitAppointPreWeekBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class VisitPeriodBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class VisitStartWeekBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
