/*
 * Provides coupon setup options: lists of coupon types and discount types, each a type code with a
 * name, plus limits on discount cash, quantity and allowed expiry days.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getDoctorCouponConfig.
 */
public class DoctorCouponConfigResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Used for both coupon_types and discount_types, so both lists share the same
         * type-and-name shape.
         */
        public static class CouponTypesBean implements Serializable {
            private int type;
            private String name;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }

        public static class DiscountLimitBean implements Serializable {
            /**
             * Limits are ints and read 0 when absent, which looks the same as a limit of zero.
             */
            private int discount_max_cash;
            private int max_quantity;
            /**
             * Holds day counts as boxed Integers; the list is null if the response omits it.
             */
            private List<Integer> expires_day_list;

            public int getDiscount_max_cash() {
                return discount_max_cash;
            }

            public int getMax_quantity() {
                return max_quantity;
            }

            public List<Integer> getExpires_day_list() {
                return expires_day_list;
            }
        }

        private List<CouponTypesBean> coupon_types;
        private List<CouponTypesBean> discount_types;
        private DiscountLimitBean discount_limit;

        public List<CouponTypesBean> getCoupon_types() {
            return coupon_types;
        }

        public List<CouponTypesBean> getDiscount_types() {
            return discount_types;
        }

        public DiscountLimitBean getDiscount_limit() {
            return discount_limit;
        }
    }
}
