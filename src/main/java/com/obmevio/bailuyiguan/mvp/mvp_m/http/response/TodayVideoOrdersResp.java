/*
 * Lists video orders with an appointed time slot, an order id, patient avatar, id and name, a
 * notice flag and two int statuses for room and video. All fields are read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTodayVideoOrders.
 */
public class TodayVideoOrdersResp extends BaseResponse {
    private List<OrdersBean> orders;

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public static class OrdersBean implements Serializable {
        private int room_status;
        private String appointed_time_slot;
        /**
         * A String rather than a boolean, so any check on it is a text compare by the caller.
         */
        private String is_send_notice;
        private int order_id;
        private String patient_avatar;
        /**
         * patient_id is a string while order_id is an int, so the two id kinds are not handled
         * alike.
         */
        private String patient_id;
        private String patient_name;
        private int video_status;

        public int getRoom_status() {
            return room_status;
        }

        public String getAppointed_time_slot() {
            return appointed_time_slot;
        }

        public String getIs_send_notice() {
            return is_send_notice;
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
