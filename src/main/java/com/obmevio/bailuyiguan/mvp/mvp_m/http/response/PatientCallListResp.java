/*
 * Lists call records. Each has an int type plus string fields for id, patient name, start time and
 * duration.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * PatientCallListResp data.
 */
public class PatientCallListResp extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when unset, while the string fields stay null.
         */
        private int type;
        private String id;
        /**
         * Duration and started_at are strings, so formatting and parsing are left to callers.
         */
        private String duration;
        private String patient_name;
        private String started_at;

        public int getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getDuration() {
            return duration;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getStarted_at() {
            return started_at;
        }
    }
}
