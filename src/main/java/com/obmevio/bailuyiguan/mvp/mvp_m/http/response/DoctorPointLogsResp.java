/*
 * Carries a list of point log entries, each holding a created_at text, an int point value and a
 * title, exposed through getters only, so the values come in solely through deserialization.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorPointLogs.
 */
public class DoctorPointLogsResp extends BaseResponse {
    /**
     * Has no initializer, so getPoint_logs returns null rather than an empty list when the key is
     * missing; check before iterating.
     */
    private List<PointLogsBean> point_logs;

    public List<PointLogsBean> getPoint_logs() {
        return point_logs;
    }

    public static class PointLogsBean implements Serializable {
        private String created_at;
        private int point;
        private String title;

        public String getCreated_at() {
            return created_at;
        }

        public int getPoint() {
            return point;
        }

        public String getTitle() {
            return title;
        }
    }
}
