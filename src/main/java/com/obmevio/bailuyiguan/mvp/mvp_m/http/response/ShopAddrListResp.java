package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;

/**
 * Answer of getShopAddrList.
 */
public class ShopAddrListResp extends BaseResponse {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String addr_id;
        private String consignee;
        private String full_desc;
        private int is_default;
        private String mobile;
        private boolean selected;

        public String getAddr_id() {
            return addr_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getFull_desc() {
            return full_desc;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
