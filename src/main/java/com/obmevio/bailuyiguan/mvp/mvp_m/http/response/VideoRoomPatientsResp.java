/*
 * Lists the patients for video sessions, one PatientsBean per entry. Each carries an int order_id,
 * the patient's id, name and avatar, the booked time slot as text, and an int video_status whose
 * codes are not defined here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getPatients.
 */
public class VideoRoomPatientsResp extends BaseResponse {
    private List<PatientsBean> patients;

    public List<PatientsBean> getPatients() {
        return patients;
    }

    public static class PatientsBean implements Serializable {
        private String appointed_time_slot;
        private int order_id;
        private String patient_avatar;
        private String patient_id;
        private String patient_name;
        /**
         * Defaults to 0 when unfilled, so an unfilled value cannot be told apart from a real
         * status 0.
         */
        private int video_status;

        public String getAppointed_time_slot() {
            return appointed_time_slot;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public int getVideo_status() {
            return video_status;
        }
    }
}
