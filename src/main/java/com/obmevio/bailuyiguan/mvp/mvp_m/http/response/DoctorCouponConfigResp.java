package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getDoctorCouponConfig.
 */
public class DoctorCouponConfigResp extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public static class CouponTypesBean implements Serializable {
            private String type;
            private String name;

            public String getType() {
                return type;
            }

            public String getName() {
                return name;
            }
        }

        public static class DiscountLimitBean implements Serializable {
            private String discount_max_cash;
            private String max_quantity;
            private String expires_day_list;

            public String getDiscount_max_cash() {
                return discount_max_cash;
            }

            public String getMax_quantity() {
                return max_quantity;
            }

            public String getExpires_day_list() {
                return expires_day_list;
            }
        }
    }
}
