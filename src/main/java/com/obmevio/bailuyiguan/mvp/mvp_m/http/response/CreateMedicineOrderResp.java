/*
 * Returns the result of placing an order: an order number, a payment string, a patient id, a
 * collection id and a nested object of payment-request parameters. The four overridden getters let
 * code that works through RecipePurchaseData.ICreateOrderData read this response without knowing
 * its concrete type.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.google.gson.annotations.SerializedName;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipePurchaseData;

import java.io.Serializable;

/**
 * Answer of createDoctorClassicRecipeOrder, createMedicineCollectionOrder, createMedicineOrder.
 */
public class CreateMedicineOrderResp extends BaseResponse implements RecipePurchaseData.ICreateOrderData {
    private String order_sn;
    private String pay_order_str;
    private String patient_id;
    private int collectionId;
    private OrderObjBean order_obj;

    @Override
    public String getOrder_sn() {
        return order_sn;
    }

    @Override
    public String getPay_order_str() {
        return pay_order_str;
    }

    @Override
    public String getPatient_id() {
        return patient_id;
    }

    @Override
    public int getCollectionId() {
        return collectionId;
    }

    public OrderObjBean getOrder_obj() {
        return order_obj;
    }

    /**
     * Groups the parameters returned for starting a payment; each is kept as a String, the
     * timestamp included.
     */
    public static class OrderObjBean implements Serializable {
        private String appid;
        private String noncestr;

        /**
         * The JSON key is package, which is a Java keyword, so the field takes another name and
         * this annotation maps the key onto it for Gson.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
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

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
