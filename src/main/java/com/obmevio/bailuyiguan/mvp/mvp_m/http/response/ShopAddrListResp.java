/*
 * Holds a list of shipping addresses and hands it out with a selection mark: getList compares each
 * entry's string addr_id with the given int id and sets every bean's selected flag. The beans are
 * changed in place, so the mark stays on the shared list until the next call.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getShopAddrList.
 */
public class ShopAddrListResp extends BaseResponse {
    private List<ListBean> list;

    /**
     * The addresses, the one with addr_id selectedId marked selected.
     */
    public List<ListBean> getList(int selectedId) {
        // A null list yields a fresh empty list, never null, so callers can iterate at once; that
        // empty list is not stored back.
        if (list == null) {
            return new ArrayList<>();
        }
        for (ListBean bean : list) {
            // The int is turned into text for the compare, so 12 matches "12" but not "012"; a
            // null addr_id never matches, and every non-matching entry is reset to false, clearing
            // an earlier mark.
            bean.setSelected(String.valueOf(selectedId).equals(bean.getAddr_id()));
        }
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

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
