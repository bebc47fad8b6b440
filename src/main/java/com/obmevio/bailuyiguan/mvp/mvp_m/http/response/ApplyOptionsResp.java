/*
 * Lists the options from getApplyOptions: refund reasons and refund types, each a key and name
 * pair. Refund types also carry a description and a selected flag that code can set, so a list can
 * hold the user's choice next to the returned data.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getApplyOptions.
 */
public class ApplyOptionsResp extends BaseResponse {
    private List<RefundReasonBean> refund_reason;
    private List<RefundTypeBean> refund_type;

    public List<RefundReasonBean> getRefund_reason() {
        return refund_reason;
    }

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public static class RefundReasonBean implements Serializable {
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * selected starts false unless it is populated otherwise. setSelected does not clear other
     * items, so keeping a single choice is up to the caller.
     */
    public static class RefundTypeBean implements Serializable {
        private String key;
        private String name;
        private boolean selected;
        private String desc;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getDesc() {
            return desc;
        }
    }
}
