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
        private String visit_max_price;
        private String visit_min_price;
        private ABean a;
        private String aEnd;
        private MBean m;
        private String mEnd;
        private NBean n;
        private String nEnd;
        private List<VideoVisitOptionsResp.OptionsBean.VisitAppointPreWeekBean> visit_appoint_pre_week;
        private List<VideoVisitOptionsResp.OptionsBean.VisitPeriodBean> visit_period;
        private List<VideoVisitOptionsResp.OptionsBean.VisitStartWeekBean> visit_start_week;

        public String getVisit_max_price() {
            return visit_max_price;
        }

        public String getVisit_min_price() {
            return visit_min_price;
        }

        public ABean getA() {
            return a;
        }

        public String getAEnd() {
            return aEnd;
        }

        public MBean getM() {
            return m;
        }

        public String getMEnd() {
            return mEnd;
        }

        public NBean getN() {
            return n;
        }

        public String getNEnd() {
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
