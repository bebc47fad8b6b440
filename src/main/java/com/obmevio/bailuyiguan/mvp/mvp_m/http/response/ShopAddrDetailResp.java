/*
 * Holds one shipping address: consignee, mobile, street address, and province, city and district
 * each as a name and an integer id. The default flag is an int rather than a boolean, and all
 * fields are read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getAddrDetail.
 */
public class ShopAddrDetailResp extends BaseResponse {
    private AddrBean addr;

    public AddrBean getAddr() {
        return addr;
    }

    /**
     * Each region is given twice, as text and as an id; an id reads 0 when never assigned, so 0
     * cannot be told apart from absence here.
     */
    public static class AddrBean implements Serializable {
        private String address;
        private String city;
        private int city_id;
        private String consignee;
        private String district;
        private int district_id;
        /**
         * An int, not a boolean; getIs_default returns it unchanged, so callers compare it to a
         * value themselves.
         */
        private int is_default;
        private String mobile;
        private String province;
        private int province_id;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getDistrict() {
            return district;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public int getProvince_id() {
            return province_id;
        }
    }
}
