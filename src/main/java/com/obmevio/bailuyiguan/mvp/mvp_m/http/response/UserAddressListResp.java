/*
 * Lists saved addresses. Each AddressListBean gives the province, city and district as both a
 * numeric id and a display string, alongside consignee, mobile, a free-text address and a region
 * string. Ints read 0 and strings read null when they are not filled, and there are no setters, so
 * an edited address has to be sent back through some other object.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getAddresses, getUserAddressList.
 */
public class UserAddressListResp extends BaseResponse {
    private List<AddressListBean> address_list;

    public List<AddressListBean> getAddress_list() {
        return address_list;
    }

    public static class AddressListBean implements Serializable {
        /**
         * Identifies the saved address; the value is 0 both when it was never set and when it is a
         * real 0.
         */
        private int id;
        private String address;
        private String consignee;
        private String mobile;
        private int city_id;
        private String city_str;
        private int district_id;
        private String district_str;
        private int province_id;
        private String province_str;
        private String region;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_str() {
            return city_str;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public String getDistrict_str() {
            return district_str;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_str() {
            return province_str;
        }

        public String getRegion() {
            return region;
        }
    }
}
