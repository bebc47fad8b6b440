/*
 * Holds the data of a medicine order: the recipe with its medicines, the package, the cost
 * breakdown, the address, the pharmacy, the express options and the payment ways. It implements
 * RecipePurchaseData, exposing code, address and payment ways through that interface, with
 * AddressBean serving as the IAddressData. Apart from ExpressBean.setSelected and the
 * AddressObjBean constructor, no member writes a field, so every value comes from parsing.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.google.gson.annotations.SerializedName;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipePurchaseData;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMedicineOrder.
 */
public class MedicineOrderResp extends BaseResponse implements RecipePurchaseData {
    /**
     * code is also what RecipePurchaseData.getCode returns, so the interface and this class give
     * the same String.
     */
    private String code;
    private RecipeBean recipe;

    /**
     * package is a Java keyword and cannot name a field, so SerializedName reads the JSON key
     * package into packageX.
     */
    @SerializedName("package")
    private CartPackageResp packageX;
    private ExpenseBean expense;
    private AddressBean address;
    private PharmacyBean pharmacy;
    /**
     * selectedExpress has no setter, so it holds only what parsing put there; marking an option
     * through ExpressBean.setSelected does not update it.
     */
    private ExpressBean selectedExpress;
    private List<MedicineOrderResp.ExpressBean> express;
    /**
     * payment_ways uses the PaymentWaysBean type nested in MedicineCollectionOrderResp rather than
     * a type of its own.
     */
    private List<MedicineCollectionOrderResp.PaymentWaysBean> payment_ways;

    @Override
    public String getCode() {
        return code;
    }

    public RecipeBean getRecipe() {
        return recipe;
    }

    public CartPackageResp getPackageX() {
        return packageX;
    }

    public ExpenseBean getExpense() {
        return expense;
    }

    @Override
    public AddressBean getAddress() {
        return address;
    }

    public PharmacyBean getPharmacy() {
        return pharmacy;
    }

    public ExpressBean getSelectedExpress() {
        return selectedExpress;
    }

    public List<MedicineOrderResp.ExpressBean> getExpress() {
        return express;
    }

    /**
     * A conversion is needed because generic lists are invariant: a List of PaymentWaysBean is not
     * a List of IPaymentWayData, and the lambda returns each element unchanged.
     */
    @Override
    public List<RecipePurchaseData.IPaymentWayData> getPayment_ways() {
        // 列表元素放宽为接口类型
        return ConvertUtils.convertList(payment_ways, value -> value);
    }

    /**
     * Every getter here implements IAddressData; province, city and district are ints, kept apart
     * from the region and address strings.
     */
    public static class AddressBean implements RecipePurchaseData.IAddressData, Serializable {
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

        @Override
        public String getConsignee() {
            return consignee;
        }

        @Override
        public String getMobile() {
            return mobile;
        }

        @Override
        public String getRegion() {
            return region;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public int getAddress_type() {
            return address_type;
        }

        @Override
        public int getProvince() {
            return province;
        }

        @Override
        public int getCity() {
            return city;
        }

        @Override
        public int getDistrict() {
            return district;
        }
    }

    /**
     * AddressObjBean carries only an id, set once in its constructor and never changed, and unlike
     * AddressBean it does not implement IAddressData.
     */
    public static class AddressObjBean implements Serializable {
        private int id;

        public AddressObjBean(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Amounts arrive in two forms: med_discount_amount, merged_amount, plus_amount and
     * process_amount are Strings, while medicine_service_amount and earnest_amount are doubles, so
     * the strings must be parsed before any sum.
     */
    public static class ExpenseBean implements Serializable {
        private String med_discount_amount;
        private double medicine_service_amount;
        private String merged_amount;
        /**
         * plus_status, med_discount_show and process_status are plain ints; this class gives their
         * values no meaning.
         */
        private int plus_status;
        private double earnest_amount;
        /**
         * med_discount_rate is a String, whereas MedicineDiscountResp.DiscountBean keeps its rate
         * as an int, so comparing the two needs a conversion.
         */
        private String med_discount_rate;
        private int med_discount_show;
        private String plus_amount;
        private String process_amount;
        private int process_status;

        public String getMed_discount_amount() {
            return med_discount_amount;
        }

        public double getMedicine_service_amount() {
            return medicine_service_amount;
        }

        public String getMerged_amount() {
            return merged_amount;
        }

        public int getPlus_status() {
            return plus_status;
        }

        public double getEarnest_amount() {
            return earnest_amount;
        }

        public String getMed_discount_rate() {
            return med_discount_rate;
        }

        public int getMed_discount_show() {
            return med_discount_show;
        }

        public String getPlus_amount() {
            return plus_amount;
        }

        public String getProcess_amount() {
            return process_amount;
        }

        public int getProcess_status() {
            return process_status;
        }
    }

    /**
     * price is a double beside a ready-made priceStr string, and nothing here keeps the two in
     * step.
     */
    public static class ExpressBean implements Serializable {
        private int express_status;
        /**
         * selected is the only writable field and is false unless the answer sets it; setSelected
         * affects only this option, so keeping a single choice means clearing the others.
         */
        private boolean selected;
        private int id;
        private double price;
        private String intro;
        private String name;
        private String priceStr;
        private int type;

        public int getExpress_status() {
            return express_status;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getIntro() {
            return intro;
        }

        public String getName() {
            return name;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * All five pharmacy fields are Strings with no setters, and its address is a plain string
     * unrelated to AddressBean.
     */
    public static class PharmacyBean implements Serializable {
        private String name;
        private String py_sid;
        private String type_name;
        private String address;
        private String service;

        public String getName() {
            return name;
        }

        public String getPy_sid() {
            return py_sid;
        }

        public String getType_name() {
            return type_name;
        }

        public String getAddress() {
            return address;
        }

        public String getService() {
            return service;
        }
    }

    /**
     * Most quantity fields here (medicine_num, daily_dose, daily_num, days, num, total_dose) are
     * Strings while id and recipe_type are ints, so dose arithmetic needs parsing first.
     */
    public static class RecipeBean implements Serializable {
        private String medicine_desc;
        private String medicine_num;
        /**
         * finalDaily_days_str is read as given; nothing here derives it from daily_dose or days.
         */
        private String finalDaily_days_str;
        private int id;
        private String take_mode_desc;
        private String daily_dose;
        private String daily_num;
        private String days;
        private String doctor_avatar;
        /**
         * medicines is the only list in RecipeBean, and its element type MedicineSelectedUnit
         * resolves in this package, since no import brings it in.
         */
        private List<MedicineSelectedUnit> medicines;
        private String num;
        private int recipe_type;
        private String title;
        private String total_dose;

        public String getMedicine_desc() {
            return medicine_desc;
        }

        public String getMedicine_num() {
            return medicine_num;
        }

        public String getFinalDaily_days_str() {
            return finalDaily_days_str;
        }

        public int getId() {
            return id;
        }

        public String getTake_mode_desc() {
            return take_mode_desc;
        }

        public String getDaily_dose() {
            return daily_dose;
        }

        public String getDaily_num() {
            return daily_num;
        }

        public String getDays() {
            return days;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public List<MedicineSelectedUnit> getMedicines() {
            return medicines;
        }

        public String getNum() {
            return num;
        }

        public int getRecipe_type() {
            return recipe_type;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal_dose() {
            return total_dose;
        }
    }
}
