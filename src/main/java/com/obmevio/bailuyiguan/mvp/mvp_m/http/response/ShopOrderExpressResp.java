/*
 * Gives the tracking result of a shipment: the express name and number, the goods it holds with
 * name and image, and a list of trace entries with address, time, date and remark. The three
 * top-level values are independent of each other and all read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of queryExpress.
 */
public class ShopOrderExpressResp extends BaseResponse {
    private ExpressBean express;
    /**
     * A separate GoodsesBean with only name and image, not the order beans of the same name; the
     * list may be null.
     */
    private List<ShopOrderExpressResp.GoodsesBean> goodses;
    private List<ShopOrderExpressResp.TracesBean> traces;

    public ExpressBean getExpress() {
        return express;
    }

    public List<ShopOrderExpressResp.GoodsesBean> getGoodses() {
        return goodses;
    }

    public List<ShopOrderExpressResp.TracesBean> getTraces() {
        return traces;
    }

    public static class ExpressBean implements Serializable {
        private String express_name;
        private String express_no;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_no() {
            return express_no;
        }
    }

    public static class GoodsesBean implements Serializable {
        private String goods_name;
        private String goods_s_img;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_s_img() {
            return goods_s_img;
        }
    }

    /**
     * Time and date come as two separate strings; the list keeps the order it was received in, and
     * nothing here sorts it.
     */
    public static class TracesBean implements Serializable {
        private String accept_address;
        private String accept_at;
        private String accept_date;
        private String remark;

        public String getAccept_address() {
            return accept_address;
        }

        public String getAccept_at() {
            return accept_at;
        }

        public String getAccept_date() {
            return accept_date;
        }

        public String getRemark() {
            return remark;
        }
    }
}
