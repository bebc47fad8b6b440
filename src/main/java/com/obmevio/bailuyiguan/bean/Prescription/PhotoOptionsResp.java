/*
 * Holds the data of one prescription-options response on top of BaseResponse, with nested beans
 * for the patient, the recipe spec, medicine discount, channel, recipe types, default fee, fee
 * lists and the pharmacy. Most members are plain getters and setters, and field names keep their
 * snake_case form; the single @SerializedName shows Gson mapping a JSON key to a differently named
 * field. The few methods with logic turn stored selections into answers: getRecipeNameByType looks
 * a name up in recipe_types, and PharmacyBean maps its selected dosage form and spec to list
 * positions, where getSelectedSpecIndex builds on getSelectedDosageIndex. These lookups fall back
 * to an empty string or index 0 rather than signalling a miss.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PhotoOptionsResp extends BaseResponse implements Serializable {
    /**
     * Unlike isVisible, these two strings have no null fallback: their getters return null when
     * the value was never set.
     */
    private String img_show;
    private String is_review;
    private FromChannelBean from_channel;
    private List<FeeBean> fee;
    private List<FeeBean> g_fee;
    private PharmacyBean pharmacy;
    /**
     * These primitive ints hold 0 when never set, so 0 cannot be told apart from an absent value;
     * object and list fields stay null instead.
     */
    private int feeLimit;
    private int upFee;
    private int gUpFee;
    private DefaultFeeBean default_fee;
    private List<RecipeTypesBean> recipe_types;
    private String isVisible;
    private int buy_only_once;
    private MedicineDiscountBean medicine_discount;
    private RecipeBean recipe;
    private PatientBean patient;

    public PharmacyBean getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(PharmacyBean pharmacy) {
        this.pharmacy = pharmacy;
    }

    public List<FeeBean> getFee() {
        return fee;
    }

    public void setFee(List<FeeBean> fee) {
        this.fee = fee;
    }

    public List<FeeBean> getG_fee() {
        return g_fee;
    }

    public void setG_fee(List<FeeBean> g_fee) {
        this.g_fee = g_fee;
    }

    public int getFeeLimit() {
        return feeLimit;
    }

    public void setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
    }

    public int getUpFee() {
        return upFee;
    }

    public void setUpFee(int upFee) {
        this.upFee = upFee;
    }

    public int getGUpFee() {
        return gUpFee;
    }

    public void setGUpFee(int gUpFee) {
        this.gUpFee = gUpFee;
    }

    public DefaultFeeBean getDefault_fee() {
        return default_fee;
    }

    public void setDefault_fee(DefaultFeeBean default_fee) {
        this.default_fee = default_fee;
    }

    /**
     * Turns a missing value into an empty string so callers can compare the result directly; for
     * example, a null isVisible makes getIsVisible().equals("1") false rather than throwing.
     */
    public String getIsVisible() {
        if (isVisible == null) {
            return "";
        }
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public List<RecipeTypesBean> getRecipe_types() {
        return recipe_types;
    }

    public void setRecipe_types(List<RecipeTypesBean> recipe_types) {
        this.recipe_types = recipe_types;
    }

    /**
     * Scans recipe_types in order and returns the name of the first entry whose recipe_type equals
     * type, so with duplicate types the earlier entry wins. A null or empty list, or no match,
     * gives an empty string, as does a null type, since equals is called on the entry's value.
     * Example: entries ("1", A) and ("2", B) give B for "2" and an empty string for "3".
     */
    public String getRecipeNameByType(String type) {
        if (recipe_types != null && recipe_types.size() > 0) {
            for (RecipeTypesBean recipeTypesBean : recipe_types) {
                if (recipeTypesBean.getRecipe_type().equals(type)) {
                    return recipeTypesBean.getName();
                }
            }
        }
        return "";
    }

    public String getImg_show() {
        return img_show;
    }

    public void setImg_show(String img_show) {
        this.img_show = img_show;
    }

    public String getIs_review() {
        return is_review;
    }

    public void setIs_review(String is_review) {
        this.is_review = is_review;
    }

    public FromChannelBean getFrom_channel() {
        return from_channel;
    }

    public void setFrom_channel(FromChannelBean from_channel) {
        this.from_channel = from_channel;
    }

    public int getBuy_only_once() {
        return buy_only_once;
    }

    public void setBuy_only_once(int buy_only_once) {
        this.buy_only_once = buy_only_once;
    }

    public MedicineDiscountBean getMedicine_discount() {
        return medicine_discount;
    }

    public void setMedicine_discount(MedicineDiscountBean medicine_discount) {
        this.medicine_discount = medicine_discount;
    }

    public RecipeBean getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeBean recipe) {
        this.recipe = recipe;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public void setPatient(PatientBean patient) {
        this.patient = patient;
    }

    /**
     * Age is kept as text with its unit in a separate field, and sex as an int code; nothing here
     * checks either value.
     */
    public static class PatientBean {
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

    public static class RecipeBean {
        private String spec;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }

    public static class MedicineDiscountBean {

        private int med_discount_recipe_enabled;
        /**
         * All three rates are strings; this class neither parses them nor checks that the rate
         * lies between the min and max.
         */
        private String med_discount_rate;
        private String med_discount_min_rate;
        private String med_discount_max_rate;

        public int getMed_discount_recipe_enabled() {
            return med_discount_recipe_enabled;
        }

        public void setMed_discount_recipe_enabled(int med_discount_recipe_enabled) {
            this.med_discount_recipe_enabled = med_discount_recipe_enabled;
        }

        public String getMed_discount_rate() {
            return med_discount_rate;
        }

        public void setMed_discount_rate(String med_discount_rate) {
            this.med_discount_rate = med_discount_rate;
        }

        public String getMed_discount_min_rate() {
            return med_discount_min_rate;
        }

        public void setMed_discount_min_rate(String med_discount_min_rate) {
            this.med_discount_min_rate = med_discount_min_rate;
        }

        public String getMed_discount_max_rate() {
            return med_discount_max_rate;
        }

        public void setMed_discount_max_rate(String med_discount_max_rate) {
            this.med_discount_max_rate = med_discount_max_rate;
        }
    }

    public static class FromChannelBean {
        private int from_channel_id;
        private String recipe_desc;
        private int plus_money_enabled;
        private int doctor_service_money_enabled;

        public int getFrom_channel_id() {
            return from_channel_id;
        }

        public void setFrom_channel_id(int from_channel_id) {
            this.from_channel_id = from_channel_id;
        }

        public String getRecipe_desc() {
            return recipe_desc;
        }

        public void setRecipe_desc(String recipe_desc) {
            this.recipe_desc = recipe_desc;
        }

        public int getPlus_money_enabled() {
            return plus_money_enabled;
        }

        public void setPlus_money_enabled(int plus_money_enabled) {
            this.plus_money_enabled = plus_money_enabled;
        }

        public int getDoctor_service_money_enabled() {
            return doctor_service_money_enabled;
        }

        public void setDoctor_service_money_enabled(int doctor_service_money_enabled) {
            this.doctor_service_money_enabled = doctor_service_money_enabled;
        }
    }

    /**
     * One selectable recipe type; its recipe_type is a String while PharmacyBean.recipe_type is an
     * int, so comparing the two needs a conversion.
     */
    public static class RecipeTypesBean {
        private String name;
        private String recipe_type;
        private String img;
        private int dosage_form;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getDosage_form() {
            return dosage_form;
        }

        public void setDosage_form(int dosage_form) {
            this.dosage_form = dosage_form;
        }
    }

    public static class DefaultFeeBean {
        /**
         * Gson reads the JSON key fee into feeX, so the Java field name differs from the key;
         * renaming feeX keeps the mapping, but changing the annotation value breaks it.
         */
        @SerializedName("fee")
        private int feeX;
        private int is_merged;
        private int fee_enabled;
        private int price_one_fee_enabled;

        public int getFeeX() {
            return feeX;
        }

        public void setFeeX(int feeX) {
            this.feeX = feeX;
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
     * An id and value pair, both strings, used for the fee and g_fee lists; it is Serializable so
     * those lists can travel with the outer response.
     */
    public static class FeeBean implements Serializable {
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
    }

    /**
     * Pharmacy choice with its selected dosage form and spec; the spec list reuses the dosage-form
     * bean of RecipeOptionsResp.PharmacyBean, so changes to that type affect both responses.
     * Setters return this so calls can be chained.
     */
    public static class PharmacyBean extends SelectedBean implements Serializable{
        private int pharmacy_id;
        private String name;
        private int recipe_type;
        private int selected_dosage_form;
        private List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs;
        private String selected_spec;

        /**
         * Returns the position of the first dosage_form_specs entry whose id equals
         * selected_dosage_form, or 0 when none matches or the list is empty, so the first entry
         * acts as the default. Example: ids 3, 5, 7 with selection 5 give 1; selection 9 gives 0.
         * dosage_form_specs must not be null, since its size is read.
         */
        public int getSelectedDosageIndex(){
            for (int i = 0; i < dosage_form_specs.size(); i++) {
                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean formSpecsBean = dosage_form_specs.get(i);
                if(selected_dosage_form == formSpecsBean.getId()){
                    return i;
                }
            }
            return  0;
        }

        /**
         * Looks up selected_spec among the specs of the dosage form picked by
         * getSelectedDosageIndex and returns its position, or 0 when it is absent or null.
         * Example: specs 10g, 20g with selection 20g give 1. Because the fallback index 0 is
         * passed to get, dosage_form_specs must hold at least one entry or an
         * IndexOutOfBoundsException is thrown, and the chosen entry's spec list must not be null.
         */
        public int getSelectedSpecIndex(){
            List<String> specs = dosage_form_specs.get(getSelectedDosageIndex()).getSpecs();
            for (int i = 0; i < specs.size(); i++) {
                String spec = specs.get(i);
                if(spec.equals(selected_spec)){
                    return i;
                }
            }
            return  0;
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

        public int getRecipe_type() {
            return recipe_type;
        }

        public PharmacyBean setRecipe_type(int recipe_type) {
            this.recipe_type = recipe_type;
            return this;
        }

        public int getSelected_dosage_form() {
            return selected_dosage_form;
        }

        /**
         * Changing selected_dosage_form changes which entry's specs getSelectedSpecIndex searches,
         * so a selected_spec taken from another form then falls back to index 0.
         */
        public PharmacyBean setSelected_dosage_form(int selected_dosage_form) {
            this.selected_dosage_form = selected_dosage_form;
            return this;
        }

        public List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> getDosage_form_specs() {
            return dosage_form_specs;
        }

        public PharmacyBean setDosage_form_specs(List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs) {
            this.dosage_form_specs = dosage_form_specs;
            return this;
        }

        public String getSelected_spec() {
            return selected_spec;
        }

        public PharmacyBean setSelected_spec(String selected_spec) {
            this.selected_spec = selected_spec;
            return this;
        }

    }
}
