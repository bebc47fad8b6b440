/*
 * Carries one order for an agreement recipe. The response holds a single OrdersBean, which nests a
 * RecipeBean for the prescribed recipe and an ExpressBean for the shipment and its route list.
 * Readers reach the data top-down through getters: orders first, then recipe or express. Any level
 * may be null when unset, so each step needs a null check. Every value is stored exactly as set,
 * and nothing is parsed, converted or checked here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AgreementRecipeOrderResp extends BaseResponse {

    /**
     * Null until setOrders runs, so getOrders().getRecipe() throws NullPointerException on a
     * response without an order.
     */
    private OrdersBean orders;

    public OrdersBean getOrders() {
        return orders;
    }

    public void setOrders(OrdersBean orders) {
        this.orders = orders;
    }

    /**
     * Default serialization walks every non-transient field, which is why RecipeBean and
     * ExpressBean also implement Serializable. Writing an order also succeeds only if each element
     * of express_routes is serializable at runtime.
     */
    public static class OrdersBean implements Serializable{
        private String order_sn;
        private String shipping_name;
        private String invoice_no;
        /**
         * pay_money is a String, not a number. Comparing or summing amounts needs parsing first:
         * for example, new BigDecimal(pay_money) throws NumberFormatException on non-numeric text.
         */
        private String pay_money;
        private String consignee;
        private String mobile;
        /**
         * The *_str fields hold display text, and no numeric status code sits beside them in this
         * class. Branching on order status, creation time, payment time or pay code therefore
         * means comparing strings.
         */
        private String order_status_str;
        private String created_at_str;
        private String paid_at_str;
        private String pay_code_str;
        private String region;
        /**
         * shipping_pharmacy is separate from RecipeBean.pharmacy_name. The two are set
         * independently, and nothing keeps them equal.
         */
        private String shipping_pharmacy;
        /**
         * recipe and express are independent references: either may be null while the other is
         * set, so check each on its own.
         */
        private RecipeBean recipe;
        private ExpressBean express;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getPay_money() {
            return pay_money;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrder_status_str() {
            return order_status_str;
        }

        public void setOrder_status_str(String order_status_str) {
            this.order_status_str = order_status_str;
        }

        public String getCreated_at_str() {
            return created_at_str;
        }

        public void setCreated_at_str(String created_at_str) {
            this.created_at_str = created_at_str;
        }

        public String getPaid_at_str() {
            return paid_at_str;
        }

        public void setPaid_at_str(String paid_at_str) {
            this.paid_at_str = paid_at_str;
        }

        public String getPay_code_str() {
            return pay_code_str;
        }

        public void setPay_code_str(String pay_code_str) {
            this.pay_code_str = pay_code_str;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public RecipeBean getRecipe() {
            return recipe;
        }

        public void setRecipe(RecipeBean recipe) {
            this.recipe = recipe;
        }

        public String getShipping_pharmacy() {
            return shipping_pharmacy;
        }

        public void setShipping_pharmacy(String shipping_pharmacy) {
            this.shipping_pharmacy = shipping_pharmacy;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public void setExpress(ExpressBean express) {
            this.express = express;
        }

        /**
         * The id is a String, but agreement_type and extra_id are ints. An unset numeric value
         * therefore reads as 0 and cannot be told apart from a real 0.
         */
        public static class RecipeBean implements Serializable{
            private String id;
            private String doctor_avatar;
            private String medicine_desc;
            private String pharmacy_name;
            private String patient_name;
            private int agreement_type;
            private int extra_id;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDoctor_avatar() {
                return doctor_avatar;
            }

            public void setDoctor_avatar(String doctor_avatar) {
                this.doctor_avatar = doctor_avatar;
            }

            public String getMedicine_desc() {
                return medicine_desc;
            }

            public void setMedicine_desc(String medicine_desc) {
                this.medicine_desc = medicine_desc;
            }

            public String getPharmacy_name() {
                return pharmacy_name;
            }

            public void setPharmacy_name(String pharmacy_name) {
                this.pharmacy_name = pharmacy_name;
            }

            public String getPatient_name() {
                return patient_name;
            }

            public void setPatient_name(String patient_name) {
                this.patient_name = patient_name;
            }

            public int getAgreement_type() {
                return agreement_type;
            }

            public void setAgreement_type(int agreement_type) {
                this.agreement_type = agreement_type;
            }

            public int getExtra_id() {
                return extra_id;
            }

            public void setExtra_id(int extra_id) {
                this.extra_id = extra_id;
            }
        }

        /**
         * The routes reuse the element type nested in PrescriptionBean.ExpressBean, so changing
         * that class also changes what express_routes holds here.
         */
        public static class ExpressBean implements Serializable{
            private String express_name;
            private String express_no;
            /**
             * The getter returns this list itself, not a copy, and the list stays null until set.
             * A loop over it must check for null first.
             */
            private List<PrescriptionBean.ExpressBean.ExpressRoutesBean> express_routes;

            public String getExpress_name() {
                return express_name;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public List<PrescriptionBean.ExpressBean.ExpressRoutesBean> getExpress_routes() {
                return express_routes;
            }

            public void setExpress_routes(List<PrescriptionBean.ExpressBean.ExpressRoutesBean> express_routes) {
                this.express_routes = express_routes;
            }
        }

    }
}
