/*
 * Describes one refund request: a single GoodsBean for the refunded order item, plus the refund
 * id, serial, amount, status code and its text, refund type, apply time, payment method and an
 * admin note. Every member is a plain field with a getter and a setter. No method computes or
 * checks anything, so values come out exactly as they were set. Money is held as String rather
 * than a number, so a price keeps its given text form and nothing is rounded here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RefundDetailResp extends BaseResponse {

    /**
     * Only one goods item per refund; it stays null until setGoods is called, and getGoods does
     * not replace null with a default.
     */
    private GoodsBean goods;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * Nothing here checks that refund_num stays at or below sale_num; for example, refund_num 2
     * with sale_num 5 describes a refund of two of the five bought units.
     */
    public static class GoodsBean {
        /**
         * order_goods_id : 订单商品中间表
         * goods_name : 商品名称
         * goods_s_img : 商品头图
         * spec_item_desc : 规格项描述
         * sale_price : 售价
         * refund_num : 申请退款数量
         * sale_num ：购买数量
         */

        private int order_goods_id;
        private String goods_name;
        private String goods_s_img;
        private String spec_item_desc;
        /**
         * Kept as text, so a value like "66.00" keeps its two decimals; parse it before doing any
         * arithmetic.
         */
        private String sale_price;
        private int refund_num;
        private int sale_num;

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(int order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_s_img() {
            return goods_s_img;
        }

        public void setGoods_s_img(String goods_s_img) {
            this.goods_s_img = goods_s_img;
        }

        public String getSpec_item_desc() {
            return spec_item_desc;
        }

        public void setSpec_item_desc(String spec_item_desc) {
            this.spec_item_desc = spec_item_desc;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public int getRefund_num() {
            return refund_num;
        }

        public void setRefund_num(int refund_num) {
            this.refund_num = refund_num;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }
    }

    /**
     * refund_id : ID
     * refund_sn : 售后编号
     * refund_amount : 退款金额
     * refund_status : 退款状态 0待处理1同意（待退货）2不同意4待平台处理6完成
     * refund_type_str : 退款方式 1仅退款2退货退款
     * apply_at_str : 申请时间
     * pay_code_str : 支付方式
     * admin_note : 管理备注，被驳回时显示
     */

    private int refund_id;
    private String refund_sn;
    /**
     * A String like sale_price, so the amount is shown as given and is not summed or rounded here.
     */
    private String refund_amount;

    /**
     * An int code; the documented values skip 3 and 5, so decide how to handle other codes before
     * mapping them to text.
     */
    private int refund_status;
    /**
     * Text form of refund_status; the two are set independently, so nothing here keeps them in
     * agreement.
     */
    private String refund_status_str;
    /**
     * Holds text, while the doc comment lists the numeric codes 1 and 2 for the refund type.
     */
    private String refund_type_str;
    private String apply_at_str;
    private String pay_code_str;
    private String admin_note;

    public int getRefund_id() {
        return refund_id;
    }

    public void setRefund_id(int refund_id) {
        this.refund_id = refund_id;
    }

    public String getRefund_sn() {
        return refund_sn;
    }

    public void setRefund_sn(String refund_sn) {
        this.refund_sn = refund_sn;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public String getRefund_status_str() {
        return refund_status_str;
    }

    public void setRefund_status_str(String refund_status_str) {
        this.refund_status_str = refund_status_str;
    }

    public String getRefund_type_str() {
        return refund_type_str;
    }

    public void setRefund_type_str(String refund_type_str) {
        this.refund_type_str = refund_type_str;
    }

    public String getApply_at_str() {
        return apply_at_str;
    }

    public void setApply_at_str(String apply_at_str) {
        this.apply_at_str = apply_at_str;
    }

    public String getPay_code_str() {
        return pay_code_str;
    }

    public void setPay_code_str(String pay_code_str) {
        this.pay_code_str = pay_code_str;
    }

    public String getAdmin_note() {
        return admin_note;
    }

    public void setAdmin_note(String admin_note) {
        this.admin_note = admin_note;
    }
}
