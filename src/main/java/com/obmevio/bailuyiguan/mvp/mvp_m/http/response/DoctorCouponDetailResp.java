/*
 * Describes one coupon: its name, discount type and value text, end time, quantity info and valid
 * days. It also carries a list of user records, each with a user name, avatar, time and status
 * text.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorCouponDetail.
 */
public class DoctorCouponDetailResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Every scalar here is a String, valid_days included, so nothing is parsed or compared in
         * this class.
         */
        private String discount_type_str;
        private String discount_val_str;
        private String end_at_str;
        private String name;
        private String quantity_info;
        /**
         * Null when the response omits it; each element holds one user's record for this coupon.
         */
        private List<UserRecordsBean> user_records;
        private String valid_days;

        public String getDiscount_type_str() {
            return discount_type_str;
        }

        public String getDiscount_val_str() {
            return discount_val_str;
        }

        public String getEnd_at_str() {
            return end_at_str;
        }

        public String getName() {
            return name;
        }

        public String getQuantity_info() {
            return quantity_info;
        }

        public List<UserRecordsBean> getUser_records() {
            return user_records;
        }

        public String getValid_days() {
            return valid_days;
        }

        /**
         * All four fields are Strings, with the time and status already given as text rather than
         * as a timestamp or code.
         */
        public static class UserRecordsBean implements Serializable {
            private String avatar;
            private String created_at_str;
            private String status_str;
            private String user_name;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at_str() {
                return created_at_str;
            }

            public String getStatus_str() {
                return status_str;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
