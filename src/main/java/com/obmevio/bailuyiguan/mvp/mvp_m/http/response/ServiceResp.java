/*
 * Wraps one visit service setting: an id, an appointment time limit as a number and as display
 * text, and a list of allowed limit options. Each option implements IPickerViewData from the
 * picker view library. The options list can therefore be handed straight to a picker, which labels
 * each entry with its name.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ServiceResp extends BaseResponse {

    private VisitServiceBean visit_service;

    public VisitServiceBean getVisit_service() {
        return visit_service;
    }

    public void setVisit_service(VisitServiceBean visit_service) {
        this.visit_service = visit_service;
    }

    public static class VisitServiceBean {
        /**
         * id : 1
         * visit_appoint_time_limit : 24
         * visit_appoint_time_limit_str : 24小时
         */

        private int id;
        /**
         * The numeric limit and its _str text arrive as separate fields and nothing here keeps
         * them in step, so change both together.
         */
        private int visit_appoint_time_limit;
        private String visit_appoint_time_limit_str;
        /**
         * Choices offered for a new limit; null when the response omits them.
         */
        private List<VisitAppointTimeLimitOptionsBean> visit_appoint_time_limit_options;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVisit_appoint_time_limit() {
            return visit_appoint_time_limit;
        }

        public void setVisit_appoint_time_limit(int visit_appoint_time_limit) {
            this.visit_appoint_time_limit = visit_appoint_time_limit;
        }

        public String getVisit_appoint_time_limit_str() {
            return visit_appoint_time_limit_str;
        }

        public void setVisit_appoint_time_limit_str(String visit_appoint_time_limit_str) {
            this.visit_appoint_time_limit_str = visit_appoint_time_limit_str;
        }

        public List<VisitAppointTimeLimitOptionsBean> getVisit_appoint_time_limit_options() {
            return visit_appoint_time_limit_options;
        }

        public void setVisit_appoint_time_limit_options(List<VisitAppointTimeLimitOptionsBean> visit_appoint_time_limit_options) {
            this.visit_appoint_time_limit_options = visit_appoint_time_limit_options;
        }

        /**
         * The option id is a String while the parent id is an int, so the two cannot be compared
         * directly.
         */
        public static class VisitAppointTimeLimitOptionsBean implements IPickerViewData {
            /**
             * id : 1
             * name : 24小时
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * The picker label is the option's name, so a null name gives a null label.
             */
            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
