package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getAiAddress.
 */
public class AiAddressResp extends BaseResponse {
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean implements Serializable {
        private String city_str;
        private String district_str;
        private boolean province_str;
        private AddressBean address;
        private String city_id;
        private String consignee;
        private String district_id;
        private String mobile;
        private String province_id;

        public String getCity_str() {
            return city_str;
        }

        public String getDistrict_str() {
            return district_str;
        }

        public boolean getProvince_str() {
            return province_str;
        }

        public AddressBean getAddress() {
            return address;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_id() {
            return province_id;
        }
    }
}
