/*
 * Gathers the choices for setting up visits in one OptionsBean. It holds six string lists named a,
 * aEnd, m, mEnd, n and nEnd, an AppointAmountBean with an int min and max, and four lists of id
 * and name pairs. Each pair class is its own type even where the fields match, and none is shared
 * with VideoVisitOptionsResp, so code that handles both responses has to map between them. The
 * visit_start_week list holds VisitStartDateBean items, whose name differs from the field's.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getVisitOptions.
 */
public class VisitOptionsResp extends BaseResponse {
    private OptionsBean options;

    public OptionsBean getOptions() {
        return options;
    }

    public static class OptionsBean implements Serializable {
        /**
         * These are independent lists, and no link is enforced between them, so their lengths may
         * differ.
         */
        private List<String> a;
        private List<String> aEnd;
        private List<String> m;
        private List<String> mEnd;
        private List<String> n;
        private List<String> nEnd;
        /**
         * Null when unfilled, in which case getAppoint_amount().getMin() throws a
         * NullPointerException.
         */
        private AppointAmountBean appoint_amount;
        private List<VisitOptionsResp.OptionsBean.AppointTypesBean> appoint_types;
        private List<VisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> visit_appoint_pre_week;
        private List<VisitOptionsResp.OptionsBean.VisitPeriodBean> visit_period;
        private List<VisitOptionsResp.OptionsBean.VisitStartDateBean> visit_start_week;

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

        public AppointAmountBean getAppoint_amount() {
            return appoint_amount;
        }

        public List<VisitOptionsResp.OptionsBean.AppointTypesBean> getAppoint_types() {
            return appoint_types;
        }

        public List<VisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> getVisit_appoint_pre_week() {
            return visit_appoint_pre_week;
        }

        public List<VisitOptionsResp.OptionsBean.VisitPeriodBean> getVisit_period() {
            return visit_period;
        }

        public List<VisitOptionsResp.OptionsBean.VisitStartDateBean> getVisit_start_week() {
            return visit_start_week;
        }

        /**
         * Amount bounds as plain ints with no unit stated; each reads 0 when unfilled.
         */
        public static class AppointAmountBean implements Serializable {
            private int max;
            private int min;

            public int getMax() {
                return max;
            }

            public int getMin() {
                return min;
            }
        }

        /**
         * Holds an int id and a display name; as with the three pair beans below, the id is 0 when
         * unfilled.
         */
        public static class AppointTypesBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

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

        /**
         * Shaped like the other pair beans but a separate type, so its lists cannot be passed
         * where lists of VisitPeriodBean are expected.
         */
        public static class VisitStartDateBean implements Serializable {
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
