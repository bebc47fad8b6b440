/*
 * Holds the deserialized server response for a doctor's inquiry service settings. The outer class
 * extends BaseResponse and groups several nested beans with raw option lists. Gson fills each
 * field by its JSON key, and the @SerializedName use shows which library does this. Several
 * getters never hand back the stored list: each call builds a new list and appends a trailing
 * "自定义" entry, so pickers can offer one extra choice after the server's values. ServiceReplyAtBean
 * feeds picker widgets through the ReplyAtData interface, and ServiceExpireOptionsBean also
 * formats its hour values for display.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocInquiryServiceResp extends BaseResponse {

    private DoctorInquiryBean doctor_inquiry;
    private FreeQuestionBean free_question;
    /**
     * Raw server list; read it through getService_prices, which never returns this reference.
     */
    private List<String> service_prices;
    private List<String> revisit_prices;
    private List<String> free_nums;
    private AskPackageBean ask_package;
    private AskOptionsBean ask_options;
    private ServiceExpireOptionsBean service_expire_options;
    private FreeExpireOptionsBean free_expire_options;
    private List<ServiceNumOptionsBean> service_num_options;
    private List<ServiceReplyAtBean> service_reply_at;

    public DoctorInquiryBean getDoctor_inquiry() {
        return doctor_inquiry;
    }

    public void setDoctor_inquiry(DoctorInquiryBean doctor_inquiry) {
        this.doctor_inquiry = doctor_inquiry;
    }

    public FreeQuestionBean getFree_question() {
        return free_question;
    }

    public void setFree_question(FreeQuestionBean free_question) {
        this.free_question = free_question;
    }

    /**
     * Builds a new list on every call: the server entries first (none if the field is null), then
     * "自定义" last. For example ["10","20"] gives ["10","20","自定义"] and null gives ["自定义"], so the
     * custom choice is always at index size-1 and the result is never empty. Changes to the
     * returned list do not reach the field.
     */
    public List<String> getService_prices() {
        List<String> prices = new ArrayList<>();
        if (service_prices != null) {
            prices.addAll(service_prices);
        }
        prices.add("自定义");
        return prices;
    }

    /**
     * Stores the reference as given; the "自定义" entry is added only on read, so it is never stored
     * here.
     */
    public void setService_prices(List<String> service_prices) {
        this.service_prices = service_prices;
    }

    /**
     * Same copy-then-append scheme as getService_prices: for ["30"] it returns ["30","自定义"], and
     * for null it returns a one-element list.
     */
    public List<String> getRevisit_prices() {
        List<String> revisits = new ArrayList<>();
        if (revisit_prices != null) {
            revisits.addAll(revisit_prices);
        }
        revisits.add("自定义");
        return revisits;
    }

    public void setRevisit_prices(List<String> revisit_prices) {
        this.revisit_prices = revisit_prices;
    }

    /**
     * Unlike the price getters, this returns the stored list itself, which may be null and has no
     * trailing custom entry.
     */
    public List<String> getFree_nums() {
        return free_nums;
    }

    public void setFree_nums(List<String> free_nums) {
        this.free_nums = free_nums;
    }

    public AskPackageBean getAsk_package() {
        return ask_package;
    }

    public void setAsk_package(AskPackageBean ask_package) {
        this.ask_package = ask_package;
    }

    public AskOptionsBean getAsk_options() {
        return ask_options;
    }

    public void setAsk_options(AskOptionsBean ask_options) {
        this.ask_options = ask_options;
    }

    /**
     * Returns the stored list as is; each element also serves as a picker item through
     * ReplyAtData.
     */
    public List<ServiceReplyAtBean> getService_reply_at() {
        return service_reply_at;
    }

    public void setService_reply_at(List<ServiceReplyAtBean> service_reply_at) {
        this.service_reply_at = service_reply_at;
    }

    public ServiceExpireOptionsBean getService_expire_options() {
        return service_expire_options;
    }

    public void setService_expire_options(ServiceExpireOptionsBean service_expire_options) {
        this.service_expire_options = service_expire_options;
    }

    public FreeExpireOptionsBean getFree_expire_options() {
        return free_expire_options;
    }

    public void setFree_expire_options(FreeExpireOptionsBean free_expire_options) {
        this.free_expire_options = free_expire_options;
    }

    public List<ServiceNumOptionsBean> getService_num_options() {
        return service_num_options;
    }

    public void setService_num_options(List<ServiceNumOptionsBean> service_num_options) {
        this.service_num_options = service_num_options;
    }

    /**
     * Current inquiry settings. Most flags and prices are ints, while some interval and price
     * values arrive as Strings. Each Java type must match the JSON value the server sends, or Gson
     * fails to parse it.
     */
    public static class DoctorInquiryBean {

        private int id;
        private int service_type;
        private int service_price;
        /**
         * Typed as String while service_price is an int, so the two cannot be compared or added
         * without converting one of them.
         */
        private String revisit_price;
        private int service_limit;
        private int is_enabled;
        private int write_inquiry_enabled;
        private String service_name;
        private String service_desc;
        private String reply_at;
        /**
         * Integer bounds sent by the server alongside service_price. The class only stores them
         * and enforces nothing.
         */
        private int service_min_price;
        private int service_max_price;
        private int visit_custom_is_enabled;
        private int out_time_is_enabled;
        private String expired_interval;
        private String service_interval;
        private int chat_voice_msg_enabled;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getService_type() {
            return service_type;
        }

        public void setService_type(int service_type) {
            this.service_type = service_type;
        }

        public int getService_price() {
            return service_price;
        }

        public void setService_price(int service_price) {
            this.service_price = service_price;
        }

        public String getRevisit_price() {
            return revisit_price;
        }

        public void setRevisit_price(String revisit_price) {
            this.revisit_price = revisit_price;
        }

        public int getService_limit() {
            return service_limit;
        }

        public void setService_limit(int service_limit) {
            this.service_limit = service_limit;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(int is_enabled) {
            this.is_enabled = is_enabled;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_desc() {
            return service_desc;
        }

        public void setService_desc(String service_desc) {
            this.service_desc = service_desc;
        }

        public String getReply_at() {
            return reply_at;
        }

        public void setReply_at(String reply_at) {
            this.reply_at = reply_at;
        }

        public int getService_min_price() {
            return service_min_price;
        }

        public void setService_min_price(int service_min_price) {
            this.service_min_price = service_min_price;
        }

        public int getService_max_price() {
            return service_max_price;
        }

        public void setService_max_price(int service_max_price) {
            this.service_max_price = service_max_price;
        }

        public int getVisit_custom_is_enabled() {
            return visit_custom_is_enabled;
        }

        public void setVisit_custom_is_enabled(int visit_custom_is_enabled) {
            this.visit_custom_is_enabled = visit_custom_is_enabled;
        }

        public int getOut_time_is_enabled() {
            return out_time_is_enabled;
        }

        public void setOut_time_is_enabled(int out_time_is_enabled) {
            this.out_time_is_enabled = out_time_is_enabled;
        }

        public String getExpired_interval() {
            return expired_interval;
        }

        public void setExpired_interval(String expired_interval) {
            this.expired_interval = expired_interval;
        }

        public String getService_interval() {
            return service_interval;
        }

        public void setService_interval(String service_interval) {
            this.service_interval = service_interval;
        }

        public int getWrite_inquiry_enabled() {
            return write_inquiry_enabled;
        }

        public void setWrite_inquiry_enabled(int write_inquiry_enabled) {
            this.write_inquiry_enabled = write_inquiry_enabled;
        }

        public int getChat_voice_msg_enabled() {
            return chat_voice_msg_enabled;
        }

        public void setChat_voice_msg_enabled(int chat_voice_msg_enabled) {
            this.chat_voice_msg_enabled = chat_voice_msg_enabled;
        }
    }

    /**
     * Settings for free questions. All values here are ints apart from support_recipe_type.
     */
    public static class FreeQuestionBean {

        private int id;
        private int num;
        private int is_enabled;
        private int buy_inquiry_give_num;
        private int buy_recipe_give_num;
        private int inquiry_enabled;
        private int expired_interval;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(int is_enabled) {
            this.is_enabled = is_enabled;
        }

        public int getBuy_inquiry_give_num() {
            return buy_inquiry_give_num;
        }

        public void setBuy_inquiry_give_num(int buy_inquiry_give_num) {
            this.buy_inquiry_give_num = buy_inquiry_give_num;
        }

        public int getBuy_recipe_give_num() {
            return buy_recipe_give_num;
        }

        public void setBuy_recipe_give_num(int buy_recipe_give_num) {
            this.buy_recipe_give_num = buy_recipe_give_num;
        }

        public int getInquiry_enabled() {
            return inquiry_enabled;
        }

        public void setInquiry_enabled(int inquiry_enabled) {
            this.inquiry_enabled = inquiry_enabled;
        }

        public int getExpired_interval() {
            return expired_interval;
        }

        public void setExpired_interval(int expired_interval) {
            this.expired_interval = expired_interval;
        }
        /**
         * Has a getter but no setter. Gson writes fields by reflection, so parsing still fills it;
         * other code can only read it.
         */
        private int recipe_type_enable;

        public int getRecipe_type_enable() {
            return recipe_type_enable;
        }

        /**
         * Read-only like recipe_type_enable. It is kept as the raw String the server sends, with
         * no splitting or parsing here.
         */
        private String support_recipe_type;

        public String getSupport_recipe_type() {
            return support_recipe_type;
        }

    }

    /**
     * Question-package settings. The amount is kept as a String, while the count and expiry
     * interval are ints.
     */
    public static class AskPackageBean {

        private int num;
        private String amount;
        private int is_enabled;
        private int id;
        private int expired_interval;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(int is_enabled) {
            this.is_enabled = is_enabled;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getExpired_interval() {
            return expired_interval;
        }

        public void setExpired_interval(int expired_interval) {
            this.expired_interval = expired_interval;
        }
    }

    /**
     * Options offered for the ask package. amount_opts gets the same trailing custom entry as the
     * outer price lists, but num_opts does not.
     */
    public static class AskOptionsBean {

        private String name;
        private String desc;
        private List<String> amount_opts;
        private List<String> num_opts;
        private int service_min_price;
        private int service_max_price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * New list every call: the server amounts, or none if the field is null, followed by
         * "自定义". For example ["5","9"] becomes ["5","9","自定义"].
         */
        public List<String> getAmount_opts() {
            List<String>  optsList = new ArrayList<>();
            if (amount_opts != null) {
                optsList.addAll(amount_opts);
            }
            optsList.add("自定义");
            return optsList;
        }

        public void setAmount_opts(List<String> amount_opts) {
            this.amount_opts = amount_opts;
        }

        /**
         * Returned directly, so it may be null and has no custom entry.
         */
        public List<String> getNum_opts() {
            return num_opts;
        }

        public void setNum_opts(List<String> num_opts) {
            this.num_opts = num_opts;
        }

        public int getService_min_price() {
            return service_min_price;
        }

        public void setService_min_price(int service_min_price) {
            this.service_min_price = service_min_price;
        }

        public int getService_max_price() {
            return service_max_price;
        }

        public void setService_max_price(int service_max_price) {
            this.service_max_price = service_max_price;
        }
    }

    /**
     * Extends the picker library's IPickerViewData, which supplies the display text, with
     * getItemId, so a chosen row can be mapped back to its identifier.
     */
    public static interface ReplyAtData extends IPickerViewData {

        String getItemId();
    }

    /**
     * Picker row: value is the text shown, and id is what getItemId reports for the selected row.
     */
    public static class ServiceReplyAtBean implements ReplyAtData {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Returns the same field as getId, so both accessors always agree.
         */
        @Override
        public String getItemId() {
            return id;
        }

        /**
         * The picker shows value, so a null value gives a row with null text.
         */
        @Override
        public String getPickerViewText() {
            return value;
        }

    }

    /**
     * Expiry choices for paid service. It is Serializable so it can be passed through Java
     * serialization along with its nested lists.
     */
    public static class ServiceExpireOptionsBean implements Serializable {

        /**
         * The JSON key "desc" is mapped onto descX, and "name" below onto nameX. The Java field
         * names can change freely as long as these annotations keep the keys.
         */
        @SerializedName("desc")
        private String descX;

        @SerializedName("name")
        private String nameX;

        private List<String> options;
        private List<String> options_2;

        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public String getDescX() {
            return descX;
        }

        public void setDescX(String descX) {
            this.descX = descX;
        }

        /**
         * Raw values as sent, without any unit; use getUIOptions for display text.
         */
        public List<String> getOptions() {
            return options;
        }

        /**
         * Passes the raw list to ConvertUtils.convertList with a formatter that appends the 小时
         * suffix, so a value "24" is shown as "24小时". The stored list is left unchanged.
         */
        public List<String> getUIOptions() {
            return ConvertUtils.convertList(options, val -> String.format("%s小时", val));
        }

        public void setOptions(List<String> options) {
            this.options = options;
        }

        public List<String> getOptions_2() {
            return options_2;
        }

        public void setOptions_2(List<String> options_2) {
            this.options_2 = options_2;
        }

        /**
         * Same formatting as getUIOptions, applied to options_2.
         */
        public List<String> getUIOptions_2() {
            return ConvertUtils.convertList(options_2, val -> String.format("%s小时", val));
        }
    }

    /**
     * Free-question expiry settings: integer min and max bounds plus a list of preset day choices.
     */
    public static class FreeExpireOptionsBean implements Serializable {

        private int min;
        private int max;
        private List<DaysBean> days;

        public int getMin() {
            return min;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public int getMax() {
            return max;
        }

        public void setMax(int max) {
            this.max = max;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public void setDays(List<DaysBean> days) {
            this.days = days;
        }

        /**
         * Copies the server's presets, if any, and appends DaysBean(-1, "自定义"). With two presets
         * the result has three entries, and the last has id -1, which marks the custom row. With a
         * null list only that row is returned. The field itself is never modified.
         */
        public List<DaysBean> getCustomizedDays() {
            List<DaysBean> daysBeans = new ArrayList<>();
            if (days != null) {
                daysBeans.addAll(days);
            }
            daysBeans.add(new DaysBean(-1, "自定义"));
            return daysBeans;
        }

        /**
         * Declaring the two-argument constructor removes Java's implicit default constructor, so
         * the empty one is written out to keep a no-arg constructor available.
         */
        public static class DaysBean implements Serializable {
            public DaysBean() { }
            public DaysBean(int id, String name) { this.id = id; this.name = name; }

            private int id;
            private String name;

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
        }
    }

    /**
     * Count options with an int id, whereas ServiceReplyAtBean uses a String id.
     */
    public static class ServiceNumOptionsBean {

        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
