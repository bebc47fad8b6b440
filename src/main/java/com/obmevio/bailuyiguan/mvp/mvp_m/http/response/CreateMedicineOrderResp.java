package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.google.gson.annotations.SerializedName;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of createDoctorClassicRecipeOrder, createMedicineCollectionOrder, createMedicineOrder.
 */
public class CreateMedicineOrderResp extends BaseResponse {
    private String status;

    public String getStatus() {
        return status;
    }

    public static class OrderObjBean implements Serializable {
        private String appid;
        private String noncestr;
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
    private String order_sn;
    private CreateMedicineOrderResp.OrderObjBean order_obj;
    public String getOrder_sn() {
        return order_sn;
    }
    public CreateMedicineOrderResp.OrderObjBean getOrder_obj() {
        return order_obj;
    }
}
