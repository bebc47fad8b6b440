/*
 * Lists coupons in summary rows, each with an int id, a name, discount type and value text, start
 * and end time text, and quantity info.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorCouponList.
 */
public class DoctorCouponListResp extends BaseResponse {
    private List<DoctorCouponListResp.RowsBean> rows;

    public List<DoctorCouponListResp.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        /**
         * The int id is the only field not held as text, and it reads 0 if absent.
         */
        private int id;
        private String discount_type_str;
        private String discount_val_str;
        /**
         * Start and end times come as text, not timestamps, so ordering rows by date needs
         * parsing.
         */
        private String end_at_str;
        private String name;
        private String quantity_info;
        private String start_at_str;

        public int getId() {
            return id;
        }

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

        public String getStart_at_str() {
            return start_at_str;
        }
    }
}
