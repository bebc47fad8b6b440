/*
 * Collects what a purchase screen needs for one good: the good itself, a delivery address and the
 * doctor's remaining points, each as its own nested bean on top of BaseResponse's common fields.
 * Each of the three top-level getters returns null until its setter runs. Of the nested beans,
 * only AddressBean guards its getters by turning null text into an empty string; GoodBean and
 * PointBean return fields exactly as stored. No method here relates remain_point to a good's
 * integral, so any check that points cover the price must be done by the caller.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class GoodPurchaseResp extends BaseResponse{
    /**
     * Null until setGood runs, like address and point; none of the three gets a default instance.
     */
    private GoodBean good;
    private AddressBean address;
    private PointBean point;

    public PointBean getPoint() {
        return point;
    }

    public void setPoint(PointBean point) {
        this.point = point;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public GoodBean getGood() {
        return good;
    }

    public void setGood(GoodBean good) {
        this.good = good;
    }

    public static class GoodBean {

        private int  id;
        /**
         * 商品名称
         */
        private String name;
        /**
         * 商品描述
         */
        private String good_desc;
        /**
         * 商品图片
         */
        private String img;
        /**
         * 所需积分
         */
        private int integral;
        /**
         * 运费
         */
        private int shipping_amount;
        /**
         * 积分
         */
        private String integral_str;
        /**
         * 运费
         */
        private String shipping_amount_str;
        /**
         * 商品单位
         */
        private String good_unit;
        /**
         * 商品类型
         */
        private int good_type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGood_desc() {
            return good_desc;
        }

        public void setGood_desc(String good_desc) {
            this.good_desc = good_desc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getShipping_amount() {
            return shipping_amount;
        }

        public void setShipping_amount(int shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        /**
         * integral and integral_str are set independently, and nothing here formats one from the
         * other. Updating only one can leave them disagreeing, for example integral 100 beside an
         * older integral_str.
         */
        public String getIntegral_str() {
            return integral_str;
        }

        public void setIntegral_str(String integral_str) {
            this.integral_str = integral_str;
        }

        /**
         * The same split applies here: shipping_amount and shipping_amount_str are separate fields
         * with no link between them.
         */
        public String getShipping_amount_str() {
            return shipping_amount_str;
        }

        public void setShipping_amount_str(String shipping_amount_str) {
            this.shipping_amount_str = shipping_amount_str;
        }

        public String getGood_unit() {
            return good_unit;
        }

        public void setGood_unit(String good_unit) {
            this.good_unit = good_unit;
        }

        public int getGood_type() {
            return good_type;
        }

        public void setGood_type(int good_type) {
            this.good_type = good_type;
        }
    }

    /**
     * All three text getters map null to "", so display code can bind them without null checks. id
     * has no such guard and reads 0 when unset. The setters still store null as given, so a field
     * can be null even though its getter never returns null.
     */
    public static class AddressBean {
        private int id;
        private String consignee;
        private String mobile;
        private String region;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getConsignee() {
            // If the response never set consignee, the field stays null and this returns ""
            // instead.
            return consignee==null?"":consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile==null?"":mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRegion() {
            return region==null?"":region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

    /**
     * Holds one int that reads 0 when never set, which cannot be told apart from a real balance of
     * zero.
     */
    public static class PointBean {
        /**
         * 医生当前剩余积分
         */
        private int remain_point;

        public int getRemain_point() {
            return remain_point;
        }

        public void setRemain_point(int remain_point) {
            this.remain_point = remain_point;
        }
    }
}
