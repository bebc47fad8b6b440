/*
 * Wraps one delivery address: consignee, mobile, street text, and province, city and district,
 * each given both as an int id and as a display string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getDoctorAddressDetail.
 */
public class DoctorAddressDetailResp extends BaseResponse {
    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public static class AddressBean implements Serializable {
        private String address;
        /**
         * Each region comes as an id and a string side by side. The two are not checked against
         * each other here, so code that edits one must keep the other in step.
         */
        private int city_id;
        private String city_str;
        private String consignee;
        private int district_id;
        private String district_str;
        /**
         * Mobile is a String, so leading zeros and symbols survive.
         */
        private String mobile;
        private int province_id;
        private String province_str;

        public String getAddress() {
            return address;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_str() {
            return city_str;
        }

        public String getConsignee() {
            return consignee;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public String getDistrict_str() {
            return district_str;
        }

        public String getMobile() {
            return mobile;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_str() {
            return province_str;
        }
    }
}
