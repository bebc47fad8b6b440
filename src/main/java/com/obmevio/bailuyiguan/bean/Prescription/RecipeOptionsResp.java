/*
 * Holds the recipe-building options returned by a server response: patient summary, complaint and
 * disease text, fee limits and fee choices, pharmacy with its dosage forms and specs, discount,
 * take times and methods, revisit dates, packs, ingredients, flags, image URLs and defaults for
 * dosing. It implements BaseOptionsResp, so callers can read it through that interface, and it
 * reuses nested types from OptionsResp for channel, discount and recipe data. Most getters return
 * the stored field, but a few substitute defaults when it is missing, and three interface methods
 * return constants. getSupportedMedicinePack rewrites the support flag on each pack bean in place.
 * PharmacyBean turns its stored selections into list positions for the dosage-form and spec lists.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each nested type declared here implements Serializable, so the whole graph of beans can go
 * through Java serialization; a new nested field type without Serializable would make that fail
 * with NotSerializableException.
 */
public class RecipeOptionsResp extends BaseResponse implements Serializable, BaseOptionsResp {

    private PatientBean patient;
    private String complaint;
    private int feeLimit;
    private int upFee;
    private DefaultFeeBean default_fee;
    private PharmacyBean pharmacy;
    private DiscountBean discount;
    private List<String> takeTime;
    private List<String> takeMethod;
    private List<RevisitedTimeBean> revisitedTime;
    private List<FeeBean> fee;
    private List<String> weight;
    private List<MedicinePackBean> medicinePack;
    private List<IngredientsBean> ingredients;
    private PatientDocBean patientDoc;
    private String isVisible;
    private String disease;
    private String yieldDesc;
    private String spec;
    private List<IngredientsBean.ChildBean> dailyDays;
    private int showClassicalRecipeNav;
    private int init_dosage_form;
    private List<TakeModeBean> takeMode;
    /**
     * Typed with OptionsResp's nested beans, so this response and OptionsResp share one channel
     * type behind BaseOptionsResp.
     */
    private OptionsResp.FromChannelBean from_channel;
    private int multi_recipe_enabled;
    private int multi_recipe_num;
    private int medicine_num;
    private int buy_only_once;
    private String make_recipe_desc;
    private String medicine_variety_desc;
    private String intro_url;
    private String intro_img;
    private String user_id;
    private OptionsResp.MedicineDiscountBean medicine_discount;
    /**
     * Kept as a String, and the getter substitutes "0" when the value is missing.
     */
    private String medicine_min_weight;

    @Override
    public OptionsResp.MedicineDiscountBean getMedicine_discount() {
        return medicine_discount;
    }

    @Override
    public String getMedicine_min_weight() {
        // Both null and "" map to "0", so callers can parse the result without a null check; any
        // other text, even non-numeric, is passed through unchanged.
        return TextUtils.isEmpty(medicine_min_weight)?"0":medicine_min_weight;
    }

    @Override
    public String getPharmacy_remark() {
        // Always returns "" whatever the response held, as there is no remark field in this class.
        return "";
    }

    @Override
    public String getNotes() {
        // Always returns "" because this class stores no notes.
        return "";
    }

    @Override
    public OptionsResp.RecipeBean getRecipe() {
        // Always null, so code reading through BaseOptionsResp must handle a missing recipe when
        // it holds this type.
        return null;
    }

    /**
     * An id/name pair for one take mode, filled from the takeMode list.
     */
    public static class TakeModeBean implements Serializable {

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


    @Override
    public PatientBean getPatient() {
        return patient;
    }

    /**
     * The setters of the earlier fields return this, so calls can be chained, for example
     * setPatient(p).setComplaint(c); the setters further down return void and cannot be chained.
     */
    public RecipeOptionsResp setPatient(PatientBean patient) {
        this.patient = patient;
        return this;
    }

    @Override
    public String getComplaint() {
        return complaint;
    }

    public RecipeOptionsResp setComplaint(String complaint) {
        this.complaint = complaint;
        return this;
    }

    @Override
    public int getFeeLimit() {
        return feeLimit;
    }

    public RecipeOptionsResp setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
        return this;
    }

    @Override
    public int getUpFee() {
        return upFee;
    }

    public RecipeOptionsResp setUpFee(int upFee) {
        this.upFee = upFee;
        return this;
    }

    @Override
    public DefaultFeeBean getDefault_fee() {
        return default_fee;
    }

    public RecipeOptionsResp setDefault_fee(DefaultFeeBean default_fee) {
        this.default_fee = default_fee;
        return this;
    }

    @Override
    public PharmacyBean getPharmacy() {
        return pharmacy;
    }

    public RecipeOptionsResp setPharmacy(PharmacyBean pharmacy) {
        this.pharmacy = pharmacy;
        return this;
    }

    @Override
    public DiscountBean getDiscount() {
        return discount;
    }

    public RecipeOptionsResp setDiscount(DiscountBean discount) {
        this.discount = discount;
        return this;
    }

    @Override
    public List<String> getTakeTime() {
        return takeTime;
    }

    public RecipeOptionsResp setTakeTime(List<String> takeTime) {
        this.takeTime = takeTime;
        return this;
    }

    @Override
    public List<String> getTakeMethod() {
        return takeMethod;
    }

    public RecipeOptionsResp setTakeMethod(List<String> takeMethod) {
        this.takeMethod = takeMethod;
        return this;
    }

    @Override
    public List<RevisitedTimeBean> getRevisitedTime() {
        return revisitedTime;
    }

    public RecipeOptionsResp setRevisitedTime(List<RevisitedTimeBean> revisitedTime) {
        this.revisitedTime = revisitedTime;
        return this;
    }

    @Override
    public List<FeeBean> getFee() {
        return fee;
    }

    public RecipeOptionsResp setFee(List<FeeBean> fee) {
        this.fee = fee;
        return this;
    }

    @Override
    public List<String> getWeight() {
        return weight;
    }

    public RecipeOptionsResp setWeight(List<String> weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public List<MedicinePackBean> getMedicinePack() {
        return medicinePack;
    }

    public RecipeOptionsResp setMedicinePack(List<MedicinePackBean> medicinePack) {
        this.medicinePack = medicinePack;
        return this;
    }

    /**
     * Marks each pack as supported only when its id appears in hidePacks, or marks every pack when
     * hidePacks is empty. hidePacks must not be null, because its size is read directly.
     */
    public List<MedicinePackBean> getSupportedMedicinePack(List<String> hidePacks) {
        if (medicinePack == null) {
            return new ArrayList<>();
        }
        for (MedicinePackBean bean : medicinePack) {
            // An empty hidePacks list means no restriction, so every pack is flagged as supported.
            if (hidePacks.size() > 0) {
                for (String pack : hidePacks) {
                    // The int id is turned into a String to compare with the list entries. For
                    // example, with pack ids 1, 2 and 3 and hidePacks ["2"], only pack 2 ends up
                    // supported.
                    boolean isSupport = String.valueOf(bean.getId()).equals(pack);
                    bean.setSupported(isSupport);
                    if (isSupport) {
                        // Stopping at the first match keeps the flag true; if the loop went on, a
                        // later non-matching entry would set it back to false.
                        break;
                    }
                }
            } else {
                bean.setSupported(true);
            }
        }
        // The result is the stored list itself with its beans changed, not a copy, so the flags
        // remain on this response afterwards. When the list is null, a new empty list is returned
        // and the field stays null.
        return medicinePack;
    }

    @Override
    public List<IngredientsBean> getIngredients() {
        return ingredients;
    }

    public RecipeOptionsResp setIngredients(List<IngredientsBean> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    @Override
    public String getIsVisible() {
        // null is returned as "", so string comparisons on the result need no null check.
        return isVisible == null ? "" : isVisible;
    }

    public RecipeOptionsResp setIsVisible(String isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    @Override
    public PatientDocBean getPatientDoc() {
        return patientDoc;
    }

    public RecipeOptionsResp setPatientDoc(PatientDocBean patientDoc) {
        this.patientDoc = patientDoc;
        return this;
    }

    @Override
    public String getYieldDesc() {
        return yieldDesc;
    }

    public RecipeOptionsResp setYieldDesc(String yieldDesc) {
        this.yieldDesc = yieldDesc;
        return this;
    }

    @Override
    public String getDisease() {
        return disease;
    }

    public RecipeOptionsResp setDisease(String disease) {
        this.disease = disease;
        return this;
    }

    @Override
    public String getSpec() {
        return spec;
    }

    public RecipeOptionsResp setSpec(String spec) {
        this.spec = spec;
        return this;
    }

    @Override
    public int getShowClassicalRecipeNav() {
        return showClassicalRecipeNav;
    }

    public void setShowClassicalRecipeNav(int showClassicalRecipeNav) {
        this.showClassicalRecipeNav = showClassicalRecipeNav;
    }

    @Override
    public List<IngredientsBean.ChildBean> getDailyDays() {
        return dailyDays;
    }

    public void setDailyDays(List<IngredientsBean.ChildBean> dailyDays) {
        this.dailyDays = dailyDays;
    }

    @Override
    public int getInit_dosage_form() {
        return init_dosage_form;
    }

    public void setInit_dosage_form(int init_dosage_form) {
        this.init_dosage_form = init_dosage_form;
    }

    @Override
    public List<TakeModeBean> getTakeMode() {
        return takeMode;
    }

    public void setTakeMode(List<TakeModeBean> takeMode) {
        this.takeMode = takeMode;
    }

    @Override
    public OptionsResp.FromChannelBean getFrom_channel() {
        // A missing channel yields a new empty bean on every call. It is not stored, so changes
        // made to that returned object are lost.
        return from_channel == null ? new OptionsResp.FromChannelBean() : from_channel;
    }

    public void setFrom_channel(OptionsResp.FromChannelBean from_channel) {
        this.from_channel = from_channel;
    }

    @Override
    public int getMulti_recipe_enabled() {
        return multi_recipe_enabled;
    }

    public void setMulti_recipe_enabled(int multi_recipe_enabled) {
        this.multi_recipe_enabled = multi_recipe_enabled;
    }

    @Override
    public int getMulti_recipe_num() {
        return multi_recipe_num;
    }

    /**
     * Nothing in this class assigns these fields; they get values only from deserialization and
     * keep their defaults of 0 or null otherwise.
     */
    private int default_total_dose;
    private int default_daily_num;
    private int default_daily_dose;
    private String default_daily_str;
    private String inquiry_img;
    private String trace_img;
    private String recipe_img;
    private String call_img;
    private String video_img;

    @Override
    public int getDefault_total_dose() {
        return default_total_dose;
    }

    @Override
    public int getDefault_daily_num() {
        return default_daily_num;
    }

    @Override
    public int getDefault_daily_dose() {
        return default_daily_dose;
    }

    @Override
    public String getDefault_daily_str() {
        return default_daily_str;
    }

    @Override
    public String getInquiry_img() {
        return inquiry_img;
    }

    @Override
    public String getTrace_img() {
        return trace_img;
    }

    @Override
    public String getRecipe_img() {
        return recipe_img;
    }

    @Override
    public String getCall_img() {
        return call_img;
    }

    @Override
    public String getVideo_img() {
        return video_img;
    }

    /**
     * Same rule as OptionsResp.getImgByType: a positive type is a recipe, -2 trace, -3 call,
     * -4 video, anything else the inquiry image.
     */
    @Override
    public String getImgByType(String type) {
        // Stays 0 when type is not an integer, which sends such input past the positive check.
        int int_type = 0;
        try {
            int_type = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            // A parse failure is only printed; the method then goes on and matches the raw string.
            e.printStackTrace();
        }
        // Checked before the switch, so any positive number, for example "7", returns recipe_img.
        if (int_type > 0) {
            return recipe_img;
        }
        // Matches on the original string, not the parsed value, so "-02" parses to -2 but matches
        // no case and falls through to inquiry_img. type must be non-null, because a switch on a
        // null String throws NullPointerException.
        switch (type) {
            case "-2":
                return trace_img;
            case "-3":
                return call_img;
            case "-4":
                return video_img;
        }
        // Reached for "0", "-1", any negative other than the three listed, and non-numeric text
        // such as "abc".
        return inquiry_img;
    }

    /**
     * Has no setter here and is filled only from the response.
     */
    private CoatedTongueConfigs coated_tongue_configs;

    @Override
    public CoatedTongueConfigs getCoated_tongue_configs() {
        return coated_tongue_configs;
    }

    public void setMulti_recipe_num(int multi_recipe_num) {
        this.multi_recipe_num = multi_recipe_num;
    }

    @Override
    public int getMedicine_num() {
        return medicine_num;
    }

    @Override
    public void setMedicine_num(int medicine_num) {
        this.medicine_num = medicine_num;
    }

    @Override
    public int getBuy_only_once() {
        return buy_only_once;
    }

    public void setBuy_only_once(int buy_only_once) {
        this.buy_only_once = buy_only_once;
    }

    @Override
    public String getMake_recipe_desc() {
        return make_recipe_desc;
    }

    public void setMake_recipe_desc(String make_recipe_desc) {
        this.make_recipe_desc = make_recipe_desc;
    }

    @Override
    public String getMedicine_variety_desc() {
        return medicine_variety_desc;
    }

    @Override
    public String getIntro_img() {
        return intro_img;
    }

    @Override
    public String getIntro_url() {
        return intro_url;
    }

    @Override
    public String getUser_id() {
        return user_id;
    }

    public void setMedicine_variety_desc(String medicine_variety_desc) {
        this.medicine_variety_desc = medicine_variety_desc;
    }

    /**
     * Age and its unit come as separate strings and are kept without parsing.
     */
    public static class PatientBean implements Serializable {

        private String name;
        private int sex;
        private String age;
        private String age_unit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAge_unit() {
            return age_unit;
        }

        public void setAge_unit(String age_unit) {
            this.age_unit = age_unit;
        }
    }

    /**
     * A default fee amount together with integer flags, stored exactly as received.
     */
    public static class DefaultFeeBean implements Serializable {

        private int fee;
        private int is_merged;
        private int fee_enabled;
        private int price_one_fee_enabled;

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public int getIs_merged() {
            return is_merged;
        }

        public void setIs_merged(int is_merged) {
            this.is_merged = is_merged;
        }

        public int getFee_enabled() {
            return fee_enabled;
        }

        public void setFee_enabled(int fee_enabled) {
            this.fee_enabled = fee_enabled;
        }

        public int getPrice_one_fee_enabled() {
            return price_one_fee_enabled;
        }

        public void setPrice_one_fee_enabled(int price_one_fee_enabled) {
            this.price_one_fee_enabled = price_one_fee_enabled;
        }
    }

    /**
     * selected_dosage_form holds the id of one entry in dosage_form_specs, and selected_spec holds
     * one string from that entry's specs; the two index methods turn these into list positions.
     */
    public static class PharmacyBean implements Serializable {

        private String name;                    //药房名
        private List<String> dosage_form;    //剂型
        private List<DosageFormSpecsBean> dosage_form_specs;
        private String medicine_price;
        private int pharmacy_id;
        private String process_price;
        private String price;          //总价
        private int selected_dosage_form;
        private String selected_spec;
        private UsageBean usage;

        /**
         * Scans dosage_form_specs for the entry whose id equals selected_dosage_form and returns
         * its position. dosage_form_specs must be non-null.
         */
        public int getSelectedDosageIndex() {
            for (int i = 0; i < dosage_form_specs.size(); i++) {
                DosageFormSpecsBean specsBean = dosage_form_specs.get(i);
                // For example, with entry ids [3, 5, 7] and selected_dosage_form 5, the result is
                // 1.
                if (selected_dosage_form == specsBean.getId()) {
                    return i;
                }
            }
            // An unknown id, such as 9 in the example above, falls back to the first entry.
            return 0;
        }

        public int getSelectedSpecIndex() {
            // Uses the entry picked by getSelectedDosageIndex, so dosage_form_specs must hold at
            // least one entry and that entry's specs must be non-null, or get or size throws.
            List<String> specs = dosage_form_specs.get(getSelectedDosageIndex()).getSpecs();
            for (int i = 0; i < specs.size(); i++) {
                String spec = specs.get(i);
                // Calls equals on the list element, so the elements must be non-null; a null
                // selected_spec matches nothing and gives 0. For example, with specs ["3g", "6g"]
                // and selected_spec "6g", the result is 1.
                if (spec.equals(selected_spec)) {
                    return i;
                }
            }
            return 0;
        }

        public int getPharmacy_id() {
            return pharmacy_id;
        }

        public PharmacyBean setPharmacy_id(int pharmacy_id) {
            this.pharmacy_id = pharmacy_id;
            return this;
        }

        public String getName() {
            return name;
        }

        public PharmacyBean setName(String name) {
            this.name = name;
            return this;
        }

        public List<String> getDosage_form() {
            return dosage_form;
        }

        public PharmacyBean setDosage_form(List<String> dosage_form) {
            this.dosage_form = dosage_form;
            return this;
        }

        public UsageBean getUsage() {
            return usage;
        }

        public PharmacyBean setUsage(UsageBean usage) {
            this.usage = usage;
            return this;
        }

        public List<DosageFormSpecsBean> getDosage_form_specs() {
            return dosage_form_specs;
        }

        public PharmacyBean setDosage_form_specs(List<DosageFormSpecsBean> dosage_form_specs) {
            this.dosage_form_specs = dosage_form_specs;
            return this;
        }

        public String getMedicine_price() {
            return medicine_price;
        }

        public PharmacyBean setMedicine_price(String medicine_price) {
            this.medicine_price = medicine_price;
            return this;
        }

        public String getProcess_price() {
            return process_price;
        }

        public PharmacyBean setProcess_price(String process_price) {
            this.process_price = process_price;
            return this;
        }

        public String getPrice() {
            return price;
        }

        public PharmacyBean setPrice(String price) {
            this.price = price;
            return this;
        }

        public int getSelected_dosage_form() {
            return selected_dosage_form;
        }

        public void setSelected_dosage_form(int selected_dosage_form) {
            this.selected_dosage_form = selected_dosage_form;
        }

        public String getSelected_spec() {
            return selected_spec;
        }

        public void setSelected_spec(String selected_spec) {
            this.selected_spec = selected_spec;
        }

        /**
         * Holds the pharmacy's daily dose as a single int.
         */
        public static class UsageBean implements Serializable {

            private int daily_dose;

            public int getDaily_dose() {
                return daily_dose;
            }

            public void setDaily_dose(int daily_dose) {
                this.daily_dose = daily_dose;
            }
        }

        /**
         * One dosage form: its id, which is matched against selected_dosage_form, its spec
         * strings, the rules for those specs and its yield settings.
         */
        public static class DosageFormSpecsBean implements Serializable {

            private int id;
            /**
             * The response key "name" is mapped onto nameX by this annotation, so renaming the
             * field does not change which key fills it.
             */
            @SerializedName("name")
            private String nameX;
            private List<String> specs;
            private SpecsRulesBean specs_rules;
            private YieldBean yield; //产率

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public List<String> getSpecs() {
                return specs;
            }

            public void setSpecs(List<String> specs) {
                this.specs = specs;
            }

            public YieldBean getYield() {
                return yield;
            }

            public void setYield(YieldBean yield) {
                this.yield = yield;
            }

            public SpecsRulesBean getSpecs_rules() {
                return specs_rules;
            }

            public void setSpecs_rules(SpecsRulesBean specs_rules) {
                this.specs_rules = specs_rules;
            }

            /**
             * Yield values for one dosage form, given as a current rate, a maximum rate, a default
             * rate and a description.
             */
            public static class YieldBean implements Serializable {

                private double yield_rate;
                /**
                 * Starts as "" instead of null, so it stays non-null unless a null is explicitly
                 * set.
                 */
                private String yield_desc = "";
                private double yield_rate_max;
                private double yield_rate_default;

                public double getYield_rate() {
                    return yield_rate;
                }

                public void setYield_rate(double yield_rate) {
                    this.yield_rate = yield_rate;
                }

                public String getYield_desc() {
                    return yield_desc;
                }

                public void setYield_desc(String yield_desc) {
                    this.yield_desc = yield_desc;
                }

                public double getYield_rate_max() {
                    return yield_rate_max;
                }

                public void setYield_rate_max(double yield_rate_max) {
                    this.yield_rate_max = yield_rate_max;
                }

                public double getYield_rate_default() {
                    return yield_rate_default;
                }

                public void setYield_rate_default(double yield_rate_default) {
                    this.yield_rate_default = yield_rate_default;
                }
            }

            /**
             * A type code, a default value and a list of quantity/value rules for a form's specs;
             * the values are stored without interpretation.
             */
            public static class SpecsRulesBean implements Serializable {

                private int type;
                /**
                 * default is a reserved word in Java, so the key is mapped onto defaultX.
                 */
                @SerializedName("default")
                private String defaultX;
                private List<RulesBean> rules;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getDefaultX() {
                    return defaultX;
                }

                public void setDefaultX(String defaultX) {
                    this.defaultX = defaultX;
                }

                public List<RulesBean> getRules() {
                    return rules;
                }

                public void setRules(List<RulesBean> rules) {
                    this.rules = rules;
                }

                /**
                 * One rule: an int quantity paired with a string value.
                 */
                public static class RulesBean implements Serializable {

                    private int quantity;
                    private String value;

                    public int getQuantity() {
                        return quantity;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }

        }
    }

    /**
     * The discount arrives both as a numeric rate and as a percent string, and each is stored as
     * received.
     */
    public static class DiscountBean implements Serializable {
        private double rate;
        private String percent;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }

    /**
     * A revisit option given as two strings, a week and a date.
     */
    public static class RevisitedTimeBean implements Serializable {
        private String week;
        private String date;

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * An id/value pair for one fee option, with both kept as strings.
     */
    public static class FeeBean implements Serializable {

        private String id;
        private String value;

        /**
         * Declaring the two-argument constructor removes the implicit no-argument one, so this
         * constructor keeps plain new FeeBean() available.
         */
        public FeeBean() {
        }

        public FeeBean(String id, String value) {
            this.id = id;
            this.value = value;
        }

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
    }

    /**
     * isSupported is set by getSupportedMedicinePack on the parent response, while id and name
     * come from the response.
     */
    public static class MedicinePackBean implements Serializable {

        private int id;
        private String name;
        private boolean isSupported;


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

        public boolean isSupported() {
            return isSupported;
        }

        public void setSupported(boolean supported) {
            isSupported = supported;
        }
    }

    /**
     * A named ingredient group with a weight string and child entries.
     */
    public static class IngredientsBean implements Serializable {

        private String name;
        private List<ChildBean> child;
        private String weight;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * An id/name/type entry; the parent response also uses this type for its dailyDays list.
         */
        public static class ChildBean implements Serializable {

            private int id;
            private String name;
            private int type;

            public ChildBean(int id, String name) {
                this.id = id;
                this.name = name;
            }

            /**
             * Keeps a no-argument constructor alongside the two-argument one.
             */
            public ChildBean() {
            }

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

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }

    /**
     * Show and remind flags are kept as strings, and the images use PrescriptionBean's
     * DiseaseImgBean type from the db package.
     */
    public static class PatientDocBean implements Serializable {

        private String is_show;
        private String is_remind;
        private List<PrescriptionBean.DiseaseImgBean> disease_img_list;

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIs_remind() {
            return is_remind;
        }

        public void setIs_remind(String is_remind) {
            this.is_remind = is_remind;
        }

        public List<PrescriptionBean.DiseaseImgBean> getDisease_img_list() {
            return disease_img_list;
        }

        public void setDisease_img_list(List<PrescriptionBean.DiseaseImgBean> disease_img_list) {
            this.disease_img_list = disease_img_list;
        }
    }
}
