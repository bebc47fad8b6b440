/*
 * Holds the server's reply for a medicine order: its code, first recipe name, doctor, amounts,
 * shipping section, delivery address, recipes, payment ways and package. Gson fills each field
 * from the JSON key of the same name, apart from the renamed keys marked with @SerializedName.
 * Callers can read the reply through RecipePurchaseData. Its getCode, getAddress and
 * getPayment_ways overrides supply the code, the AddressBean (an IAddressData) and the payment
 * ways typed as IPaymentWayData. The nested beans mirror the nested JSON objects. Only ExpressBean
 * derives text of its own, and ShowListBean's setters chain so entries can also be built in code.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipePurchaseData;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Extends BaseResponse for the fields shared by all replies and implements RecipePurchaseData, so
 * code written against that interface can read this order without knowing the concrete type.
 */
public class MedicineCollectionOrderResp extends BaseResponse implements RecipePurchaseData {

    private String code;
    private String first_recipe_name;
    private DoctorBean doctor;
    private AmountBean amount;
    private ExpressBean express;
    private AddressBean address;
    private List<RecipesBean> recipes;
    private List<PaymentWaysBean> payment_ways;
    /**
     * The JSON key "package" is a reserved word in Java and cannot be a field name, so the
     * annotation maps it onto packageX; without it Gson would look for a "packageX" key and leave
     * the field null.
     */
    @SerializedName(value = "package")
    private CartPackageResp packageX;

    /**
     * Overrides RecipePurchaseData, so the order code reached through the interface is this field.
     */
    @Override
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFirst_recipe_name() {
        return first_recipe_name;
    }

    public void setFirst_recipe_name(String first_recipe_name) {
        this.first_recipe_name = first_recipe_name;
    }

    public DoctorBean getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorBean doctor) {
        this.doctor = doctor;
    }

    public AmountBean getAmount() {
        return amount;
    }

    public void setAmount(AmountBean amount) {
        this.amount = amount;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public void setExpress(ExpressBean express) {
        this.express = express;
    }

    /**
     * Overrides RecipePurchaseData; the AddressBean returned implements IAddressData, so callers
     * of the interface see the same object.
     */
    @Override
    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<RecipesBean> getRecipes() {
        return recipes;
    }

    public void setRecipes(List<RecipesBean> recipes) {
        this.recipes = recipes;
    }

    @Override
    public List<IPaymentWayData> getPayment_ways() {
        // A List<PaymentWaysBean> cannot be returned as a List<IPaymentWayData> because Java
        // generics are invariant, so ConvertUtils.convertList maps the list through a lambda that
        // returns each element unchanged, giving a list typed by the interface.
        return ConvertUtils.convertList(payment_ways, value -> value);
    }

    /**
     * Stores the concrete beans; getPayment_ways reads from this field on every call, so a later
     * set is seen by the next read.
     */
    public void setPayment_ways(List<PaymentWaysBean> payment_ways) {
        this.payment_ways = payment_ways;
    }

    public CartPackageResp getPackageX() {
        return packageX;
    }

    public void setPackageX(CartPackageResp packageX) {
        this.packageX = packageX;
    }

    /**
     * Holder for the "doctor" object; its id is read as a String, unlike the int ids of the other
     * nested beans here.
     */
    public static class DoctorBean {

        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Money figures for the order: total_amount and pay_amount are doubles, while the other
     * amounts are Strings kept as received, so arithmetic on those needs parsing first.
     */
    public static class AmountBean {

        private String merged_amount;
        private String show_plus_amount;
        private String process_amount;
        private String express_amount;
        private double total_amount;
        private double pay_amount;
        private String medicine_discount_amount;
        private int med_discount_show;
        private String total_amount_after_rate;


        public String getMerged_amount() {
            return merged_amount;
        }

        public void setMerged_amount(String merged_amount) {
            this.merged_amount = merged_amount;
        }

        public String getShow_plus_amount() {
            return show_plus_amount;
        }

        public void setShow_plus_amount(String show_plus_amount) {
            this.show_plus_amount = show_plus_amount;
        }

        public String getProcess_amount() {
            return process_amount;
        }

        public void setProcess_amount(String process_amount) {
            this.process_amount = process_amount;
        }

        public String getExpress_amount() {
            return express_amount;
        }

        public void setExpress_amount(String express_amount) {
            this.express_amount = express_amount;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public double getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(double pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getMedicine_discount_amount() {
            return medicine_discount_amount;
        }

        public void setMedicine_discount_amount(String medicine_discount_amount) {
            this.medicine_discount_amount = medicine_discount_amount;
        }

        public int getMed_discount_show() {
            return med_discount_show;
        }

        public void setMed_discount_show(int med_discount_show) {
            this.med_discount_show = med_discount_show;
        }

        public String getTotal_amount_after_rate() {
            return total_amount_after_rate;
        }

        public void setTotal_amount_after_rate(String total_amount_after_rate) {
            this.total_amount_after_rate = total_amount_after_rate;
        }
    }

    /**
     * Shipping section of the order: amount drives getPriceStr, and show_list holds the
     * ShowListBean entries; both this bean and its entries extend SelectedBean.
     */
    public static class ExpressBean  extends SelectedBean{

        /**
         * A double here, while ShowListBean keeps its "amount" key as a String in amountX.
         */
        private double amount;
        private String intro;

        private int show_status;

        private List<ShowListBean> show_list;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getShow_status() {
            return show_status;
        }

        public void setShow_status(int show_status) {
            this.show_status = show_status;
        }

        // Shipping fee text, or the free-shipping label when there is no fee
        public String getPriceStr() {
            // String.format with %s prints the double in its default form, so 12.5 gives "12.5元"
            // and 12 gives "12.0元"; 0, any negative amount, and the 0.0 left when the key is
            // absent all give "包邮".
            return amount > 0 ? String.format("%s元", amount) : "包邮";
        }

        public List<ShowListBean> getShow_list() {
            return show_list;
        }

        public void setShow_list(List<ShowListBean> show_list) {
            this.show_list = show_list;
        }

        /**
         * One shipping entry; every setter returns this, so an entry can be built in one chained
         * expression such as new ShowListBean().setId(1).setName(name).
         */
        public static class ShowListBean  extends SelectedBean{

            private int id;
            private int express_id;
            /**
             * The JSON key "intro" is stored in introX; the Java field can be renamed safely as
             * long as the annotation stays.
             */
            @SerializedName("intro")
            private String introX;
            private String tags;
            private String code;
            private String name;
            private int pharmacy_id;
            private int is_default;
            /**
             * The JSON key "amount" is stored in amountX as a String, so it keeps the server's
             * text and needs parsing before any numeric comparison.
             */
            @SerializedName("amount")
            private String amountX;
            private int free_enabled;
            private int status;
            private String express_notice;
            private int rule_id;

            /**
             * Carries no annotation: Gson fills it from a "type" key if one is sent, otherwise it
             * stays 0 until setType is called.
             */
            private int type;

            public int getType() {
                return type;
            }

            public ShowListBean setType(int type) {
                this.type = type;
                return this;
            }

            public int getId() {
                return id;
            }

            public ShowListBean setId(int id) {
                this.id = id;
                return this;
            }

            public int getExpress_id() {
                return express_id;
            }

            public ShowListBean setExpress_id(int express_id) {
                this.express_id = express_id;
                return this;
            }

            public String getIntroX() {
                return introX;
            }

            public ShowListBean setIntroX(String introX) {
                this.introX = introX;
                return this;
            }

            public String getTags() {
                return tags;
            }

            public ShowListBean setTags(String tags) {
                this.tags = tags;
                return this;
            }

            public String getCode() {
                return code;
            }

            public ShowListBean setCode(String code) {
                this.code = code;
                return this;
            }

            public String getName() {
                return name;
            }

            public ShowListBean setName(String name) {
                this.name = name;
                return this;
            }

            public int getPharmacy_id() {
                return pharmacy_id;
            }

            public ShowListBean setPharmacy_id(int pharmacy_id) {
                this.pharmacy_id = pharmacy_id;
                return this;
            }

            public int getIs_default() {
                return is_default;
            }

            public ShowListBean setIs_default(int is_default) {
                this.is_default = is_default;
                return this;
            }

            public String getAmountX() {
                return amountX;
            }

            public ShowListBean setAmountX(String amountX) {
                this.amountX = amountX;
                return this;
            }

            public int getFree_enabled() {
                return free_enabled;
            }

            public ShowListBean setFree_enabled(int free_enabled) {
                this.free_enabled = free_enabled;
                return this;
            }

            public int getStatus() {
                return status;
            }

            public ShowListBean setStatus(int status) {
                this.status = status;
                return this;
            }

            public String getExpress_notice() {
                return express_notice;
            }

            public ShowListBean setExpress_notice(String express_notice) {
                this.express_notice = express_notice;
                return this;
            }

            public int getRule_id() {
                return rule_id;
            }

            public ShowListBean setRule_id(int rule_id) {
                this.rule_id = rule_id;
                return this;
            }
        }
    }

    /**
     * One payment option; its three getters implement IPaymentWayData, which is the type
     * getPayment_ways hands out.
     */
    public static class PaymentWaysBean implements IPaymentWayData{

        private int id;
        private String name;
        private String img;

        @Override
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
    /**
     * One entry of the order's recipes list, read through getRecipes as this concrete type rather
     * than through an interface.
     */
    public static class RecipesBean {
        private int id;
        private String name;
        private String pharmacy_name;
        private String medicine_pack;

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

        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public String getMedicine_pack() {
            return medicine_pack;
        }

        public void setMedicine_pack(String medicine_pack) {
            this.medicine_pack = medicine_pack;
        }
    }

    /**
     * Delivery address; all nine getters override IAddressData, so the interface exposes every
     * field. Province, city and district are ints, while region is a String.
     */
    public static class AddressBean  implements IAddressData{

        private int id;
        private String consignee;
        private String mobile;
        private String region;
        private String address;

        private int address_type;
        private int province;
        private int city;
        private int district;

        @Override
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        @Override
        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        @Override
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        @Override
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        @Override
        public int getProvince() {
            return province;
        }

        public void setProvince(int province) {
            this.province = province;
        }

        @Override
        public int getCity() {
            return city;
        }

        public void setCity(int city) {
            this.city = city;
        }

        @Override
        public int getDistrict() {
            return district;
        }

        public void setDistrict(int district) {
            this.district = district;
        }

        @Override
        public int getAddress_type() {
            return address_type;
        }

        public void setAddress_type(int address_type) {
            this.address_type = address_type;
        }
    }
}
