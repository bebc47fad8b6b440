/*
 * Holds a list of inquiry entries together with two int inquiry ids. Each entry carries patient
 * details, a status code, an order serial number, a reward amount and tags. Entries expose getters
 * only, so the list is read as delivered.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getQuickInquiryList, getReceivedList.
 */
public class OnReceiveListResp extends BaseResponse {
    private List<InquiryListBean> inquiry_list;
    /**
     * Both ids default to 0 when the populating code leaves them out.
     */
    private int r_inquiry_id;
    private int w_inquiry_id;

    public List<InquiryListBean> getInquiry_list() {
        return inquiry_list;
    }

    public int getR_inquiry_id() {
        return r_inquiry_id;
    }

    public int getW_inquiry_id() {
        return w_inquiry_id;
    }

    public static class InquiryListBean implements Serializable {
        /**
         * The status is an int code. Patient age, sex and id are strings, so no numeric checks
         * happen here.
         */
        private int inquiry_status;
        private String patient_name;
        private String patient_id;
        private String disease;
        private String order_sn;
        private String patient_age;
        private String patient_sex;
        /**
         * Kept as a string, so any arithmetic on the reward needs parsing by the caller.
         */
        private String reward_amount;
        /**
         * Stays null unless the populating code supplies a list.
         */
        private List<String> tags;

        public int getInquiry_status() {
            return inquiry_status;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getDisease() {
            return disease;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getPatient_age() {
            return patient_age;
        }

        public String getPatient_sex() {
            return patient_sex;
        }

        public String getReward_amount() {
            return reward_amount;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
