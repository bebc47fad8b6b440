/*
 * Returns payment data in two forms, a single pay_str string and a pay_obj bean, alongside an int
 * pay_status. The bean holds appid, nonce, package, partner id, sign, prepay id and timestamp.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.google.gson.annotations.SerializedName;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of payOrder.
 */
public class PayOrderResp extends BaseResponse {
    private PayObjBean pay_obj;
    /**
     * An int here, while QueryOrderPayStatusResp keeps its pay_status as a string, so values from
     * the two cannot be compared directly.
     */
    private int pay_status;
    private String pay_str;

    public PayObjBean getPay_obj() {
        return pay_obj;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getPay_str() {
        return pay_str;
    }

    public static class PayObjBean implements Serializable {
        private String appid;
        private String noncestr;

        /**
         * Gson maps the JSON key package onto packageX, because package is a reserved word in Java
         * and cannot name a field.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String paySign;
        private String prepayid;
        /**
         * Kept as a string, so it is passed on without numeric conversion.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPaySign() {
            return paySign;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
