/*
 * Holds a list of past inquiries, each with title, complaint, creation time, patient name, age and
 * sex, plus an integer id and a selected flag. The selected flag is the only value with a setter,
 * so a caller can mark entries in place while every other value stays as received.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getInquiries.
 */
public class SelectHistoricalInquiryResp extends BaseResponse {
    /**
     * May be null; getInquiries returns it unchanged, so callers must check before iterating.
     */
    private List<InquiriesBean> inquiries;

    public List<InquiriesBean> getInquiries() {
        return inquiries;
    }

    public static class InquiriesBean implements Serializable {
        private String inquiry_title;
        /**
         * setSelected is its only writer in this class, and nothing here reads the other fields to
         * decide it.
         */
        private boolean selected;
        private String complaint;
        private String created_at;
        /**
         * Kept as a String, so any number in it is passed on as text, not parsed.
         */
        private String patient_age;
        private String patient_name;
        private String patient_sex;

        public String getInquiry_title() {
            return inquiry_title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getComplaint() {
            return complaint;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        private int id;

        public int getId() {
            return id;
        }
    }
}
