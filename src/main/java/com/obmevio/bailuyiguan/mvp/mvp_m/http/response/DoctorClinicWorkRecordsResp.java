/*
 * Lists clinic work records, each with a name, address, creation time, tags and a review status.
 * The status is given both as an int code and as display text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorClinicWorkRecords.
 */
public class DoctorClinicWorkRecordsResp extends BaseResponse {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String address;
        /**
         * The code and its text come side by side, so branch on check_status and show
         * check_status_str rather than deriving one from the other.
         */
        private int check_status;
        private String check_status_str;
        private String created_at;
        private int id;
        private String name;
        private List<String> tags;

        public String getAddress() {
            return address;
        }

        public int getCheck_status() {
            return check_status;
        }

        public String getCheck_status_str() {
            return check_status_str;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
