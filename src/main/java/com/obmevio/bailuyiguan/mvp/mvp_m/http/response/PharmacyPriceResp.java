/*
 * Holds one pharmacy's price quote from the server and turns it into display text, both for prices
 * and for a list of service-money choices. The response wraps a single PharmacyBean. Its getters
 * often swap a null or empty string for "0" or "", so callers get a usable value without checking.
 * Prices arrive as strings. The formatting methods parse them through ConvertUtils, print them
 * with the "#.##" pattern, and fall back to "0.00" if anything throws. ServiceMoneyRangeBean
 * supplies the min, num and interval that generateService_money_options expands into a sorted
 * list.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class PharmacyPriceResp extends BaseResponse {

    private PharmacyBean pharmacy;

    public PharmacyBean getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(PharmacyBean pharmacy) {
        this.pharmacy = pharmacy;
    }

    /**
     * Prices stay as the strings the server sent and are only parsed when a formatted or derived
     * value is asked for.
     */
    public static class PharmacyBean {
        private int pharmacy_id;
        private String name;
        private String price;
        private String medicine_price;
        private String process_price;
        private String total_price;
        private String desc;
        private int doctor_service_money;
        private String original_process_price;//原加工费
        private String discount_process_price;//优惠加工费
        private int is_discount;//是否有优惠
        private String address;//取药门店地址
        private String pharmacy_notice;//处方取药提示:优惠提示文案
        private int desc_type;
        /**
         * Options as sent by the server; generateService_money_options builds its own list and
         * neither reads nor writes this field.
         */
        private List<String> service_money_options;

        /**
         * Input to generateService_money_options; when it is null, only 0 and the deal price are
         * offered.
         */
        private ServiceMoneyRangeBean service_money_range;

        public int getPharmacy_id() {
            return pharmacy_id;
        }

        public void setPharmacy_id(int pharmacy_id) {
            this.pharmacy_id = pharmacy_id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Null and empty both become "0"; any other text, blanks included, is returned unchanged.
         */
        public String getPrice() {
            return TextUtils.isEmpty(price) ? "0" : price;
        }
        /**
         * Reads the raw field, not getPrice, so a null or empty value reaches ConvertUtils
         * directly. "#.##" drops trailing zeros and keeps at most two decimals: 12.50 prints as
         * "12.5", 8.0 as "8" and 3.456 as "3.46". An exception yields "0.00", while a parsed zero
         * prints as "0".
         */
        public String getFormattedPrice() {
            try {
                double d = ConvertUtils.getDouble(price);
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                return decimalFormat.format(d);
            } catch (Exception e) {
                return "0.00";
            }
        }
        public void setPrice(String price) {
            this.price = price;
        }

        public String getMedicine_price() {
            return TextUtils.isEmpty(medicine_price) ? "0" : medicine_price;
        }
        /**
         * Same parsing and "#.##" formatting as getFormattedPrice, applied to the raw
         * medicine_price field.
         */
        public String getFormattedMedicine_price() {
            try {
                double d = ConvertUtils.getDouble(medicine_price);
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                return decimalFormat.format(d);
            } catch (Exception e) {
                return "0.00";
            }
        }
        /**
         * Adds both arguments to the medicine price and formats the sum with "#.##". It goes
         * through getMedicine_price, so null or empty counts as "0". Example: medicine_price
         * "10.5", totalMoney 3 and lengthNum 2 give 15.5, printed as "15.5".
         */
        public String getMedicineUnitPrice(double totalMoney,double lengthNum) {
            try {
                double d = ConvertUtils.getDouble(getMedicine_price());
                DecimalFormat df1 = new DecimalFormat("#.##");
                return df1.format((d+totalMoney+lengthNum));
            } catch (Exception e) {
                return "0.00";
            }
        }
        public void setMedicine_price(String medicine_price) {
            this.medicine_price = medicine_price;
        }

        public String getProcess_price() {
            return process_price == null||process_price.isEmpty() ? "0" : process_price;
        }

        public void setProcess_price(String process_price) {
            this.process_price = process_price;
        }

        /**
         * Only null becomes "0"; an empty string is returned as is, unlike getPrice and
         * getProcess_price.
         */
        public String getTotal_price() {
            return total_price == null ? "0" : total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getDesc() {
            return desc == null ? "" : desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getDoctor_service_money() {
            return doctor_service_money;
        }

        public void setDoctor_service_money(int doctor_service_money) {
            this.doctor_service_money = doctor_service_money;
        }

        public List<String> getService_money_options() {
            return service_money_options;
        }

        public void setService_money_options(List<String> service_money_options) {
            this.service_money_options = service_money_options;
        }
        /**
         * Builds the choices in ascending order without duplicates. The TreeSet always holds 0 and
         * dealPrice, plus i * interval for every i from min through num inclusive. Example: min 1,
         * num 3, interval 5 and dealPrice 12 give 0, 5, 10, 12, 15, returned as strings. If min is
         * greater than num the loop adds nothing, and a zero interval only adds 0 again.
         */
        public List<String> generateService_money_options(int dealPrice){
            Set<Integer> set = new TreeSet<>();
            set.add(0);
            set.add(dealPrice);
            ServiceMoneyRangeBean range = getService_money_range();
            if (range != null) {
                for (int i = range.getMin(); i <=range.getNum(); i++) {
                    set.add(i*range.getInterval());
                }
            }
            // The ArrayList copy keeps the set's ascending order before each value is turned into
            // text with String::valueOf.
            return ConvertUtils.convertList(new ArrayList<>(set), String::valueOf);
        }

        /**
         * Unlike the price getters, the discount, address and notice getters pass null through
         * unchanged.
         */
        public String getOriginal_process_price() {
            return original_process_price;
        }

        public void setOriginal_process_price(String original_process_price) {
            this.original_process_price = original_process_price;
        }

        public String getDiscount_process_price() {
            return discount_process_price;
        }

        public void setDiscount_process_price(String discount_process_price) {
            this.discount_process_price = discount_process_price;
        }

        public int getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(int is_discount) {
            this.is_discount = is_discount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public ServiceMoneyRangeBean getService_money_range() {
            return service_money_range;
        }

        public void setService_money_range(ServiceMoneyRangeBean service_money_range) {
            this.service_money_range = service_money_range;
        }

        public String getPharmacy_notice() {
            return pharmacy_notice;
        }

        public void setPharmacy_notice(String pharmacy_notice) {
            this.pharmacy_notice = pharmacy_notice;
        }

        public int getDesc_type() {
            return desc_type;
        }

        public void setDesc_type(int desc_type) {
            this.desc_type = desc_type;
        }

        /**
         * Range for generateService_money_options. Min and num bound the multiplier and interval
         * is the step, so the largest generated value is num * interval.
         */
        public static class ServiceMoneyRangeBean {
            private int min;
            private int num;
            private int interval;

            public int getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getInterval() {
                return interval;
            }

            public void setInterval(int interval) {
                this.interval = interval;
            }
        }
    }
}
