/*
 * Holds one agreement recipe reply as two beans: AgreementRecipeBean with the agreement's money,
 * publicity and check fields plus a ShareBean, and RecipeBean with the prescription's patient,
 * dosage, pharmacy, delivery and medicine data. Fields carry the JSON key names they bind to under
 * Gson's default naming, and @SerializedName maps the one key whose field is named differently.
 * Every class here implements Serializable, so the whole tree can go through Java serialization,
 * provided the PrescriptionBean, IngredientsBean and MedicineSelectedUnit objects it references
 * are serializable too. A handful of getters turn null into a default; all others return the
 * stored value untouched.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level reply; both parts are independent objects and either can be null if the reply omits
 * it, so callers check each before use.
 */
public class AgreementRecipeDetailResp extends BaseResponse implements Serializable {

    /**
     * Agreement-level data such as pricing strings, publicity template and check status; a null
     * here does not imply recipe is null.
     */
    private AgreementRecipeBean agreement_recipe;
    /**
     * Prescription body for the same agreement; its getters default only some null strings, so
     * list and object fields still need null checks.
     */
    private RecipeBean recipe;

    public AgreementRecipeBean getAgreement_recipe() {
        return agreement_recipe;
    }

    public void setAgreement_recipe(AgreementRecipeBean agreement_recipe) {
        this.agreement_recipe = agreement_recipe;
    }

    public RecipeBean getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeBean recipe) {
        this.recipe = recipe;
    }

    /**
     * Plain holder whose int codes and their _str text fields are stored separately; setting one
     * never updates the other, so a caller changing a code must also change the matching text.
     */
    public static class AgreementRecipeBean implements Serializable {

        /**
         * id belongs to the agreement itself, while prescription_id refers to a prescription
         * record; the two are unrelated numbers and must not be swapped.
         */
        private int id;
        private int prescription_id;
        private String name;
        private String efficacy;
        /**
         * Int flags default to 0 when the key is absent, which reads the same as an explicit 0
         * from the reply.
         */
        private int is_packed;
        private int is_publicized;
        /**
         * Kept as a String and never parsed here, so any arithmetic must convert it first and cope
         * with null or non-numeric text.
         */
        private String deal_money;
        private String note;
        /**
         * Numeric status with checked_status_str as its separate display text; no mapping between
         * them exists in this class.
         */
        private int checked_status;
        private String checked_status_str;

        /**
         * Int codes whose meanings are not defined in this class; treat them as opaque values from
         * the reply.
         */
        private int agreement_type;
        private int extra_id;
        private int doctor_page_show;
        private String doctor_page_example_img;
        private int publicized_tpl_code;
        private String publicized_tpl_code_str;
        private String desc;
        private String doctor_money_str;//医生自己的处方利润
        private String deal_money_str;//支付金额
        private String is_publicized_str;//是否需要宣传
        private String is_packed_str;//是否需要包邮
        private String total_num_str;//总人数
        private String total_money_str;//总费用
        private String publicized_tpl_url;//宣传模板url
        private int has_diabetes; //是否有糖尿病
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPrescription_id() {
            return prescription_id;
        }

        public void setPrescription_id(int prescription_id) {
            this.prescription_id = prescription_id;
        }

        public int getChecked_status() {
            return checked_status;
        }

        public void setChecked_status(int checked_status) {
            this.checked_status = checked_status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEfficacy() {
            return efficacy;
        }

        public void setEfficacy(String efficacy) {
            this.efficacy = efficacy;
        }

        public int getIs_packed() {
            return is_packed;
        }

        public void setIs_packed(int is_packed) {
            this.is_packed = is_packed;
        }

        public int getIs_publicized() {
            return is_publicized;
        }

        public void setIs_publicized(int is_publicized) {
            this.is_publicized = is_publicized;
        }

        public String getDeal_money() {
            return deal_money;
        }

        public void setDeal_money(String deal_money) {
            this.deal_money = deal_money;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }


        /**
         * Declared below the getters but serialized like any other field; Gson and Java
         * serialization do not care where a field sits in the class.
         */
        private String url;
        /**
         * Nested share payload; null when the reply has no share object, so getShare callers must
         * check before reading title, img, content or url.
         */
        private ShareBean share;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        /**
         * Returns the raw text as delivered, with no fallback for null, unlike the defaulting
         * getters on RecipeBean.
         */
        public String getChecked_status_str() {
            return checked_status_str;
        }

        public void setChecked_status_str(String checked_status_str) {
            this.checked_status_str = checked_status_str;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Money values on this bean are preformatted strings, so they can be shown as they are but
         * not summed without parsing.
         */
        public String getDoctor_money_str() {
            return doctor_money_str;
        }

        public void setDoctor_money_str(String doctor_money_str) {
            this.doctor_money_str = doctor_money_str;
        }

        public String getDeal_money_str() {
            return deal_money_str;
        }

        public void setDeal_money_str(String deal_money_str) {
            this.deal_money_str = deal_money_str;
        }

        public String getIs_packed_str() {
            return is_packed_str;
        }

        public void setIs_packed_str(String is_packed_str) {
            this.is_packed_str = is_packed_str;
        }

        public String getIs_publicized_str() {
            return is_publicized_str;
        }

        public void setIs_publicized_str(String is_publicized_str) {
            this.is_publicized_str = is_publicized_str;
        }

        public String getTotal_num_str() {
            return total_num_str;
        }

        public void setTotal_num_str(String total_num_str) {
            this.total_num_str = total_num_str;
        }

        public String getTotal_money_str() {
            return total_money_str;
        }

        public void setTotal_money_str(String total_money_str) {
            this.total_money_str = total_money_str;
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

        public int getDoctor_page_show() {
            return doctor_page_show;
        }

        public void setDoctor_page_show(int doctor_page_show) {
            this.doctor_page_show = doctor_page_show;
        }

        public String getDoctor_page_example_img() {
            return doctor_page_example_img;
        }

        public void setDoctor_page_example_img(String doctor_page_example_img) {
            this.doctor_page_example_img = doctor_page_example_img;
        }

        /**
         * publicized_tpl_code and publicized_tpl_url are separate fields; changing the code does
         * not change the URL.
         */
        public int getPublicized_tpl_code() {
            return publicized_tpl_code;
        }

        public void setPublicized_tpl_code(int publicized_tpl_code) {
            this.publicized_tpl_code = publicized_tpl_code;
        }

        public String getPublicized_tpl_code_str() {
            return publicized_tpl_code_str;
        }

        public void setPublicized_tpl_code_str(String publicized_tpl_code_str) {
            this.publicized_tpl_code_str = publicized_tpl_code_str;
        }

        public String getPublicized_tpl_url() {
            return publicized_tpl_url;
        }

        public void setPublicized_tpl_url(String publicized_tpl_url) {
            this.publicized_tpl_url = publicized_tpl_url;
        }

        /**
         * An absent key leaves 0, so a caller cannot tell a missing value from an explicit 0.
         */
        public int getHas_diabetes() {
            return has_diabetes;
        }

        public void setHas_diabetes(int has_diabetes) {
            this.has_diabetes = has_diabetes;
        }

        /**
         * Share card data; its url is a different field from the enclosing bean's url, and the two
         * may differ.
         */
        public static class ShareBean implements Serializable {
            private String title;
            private String img;
            private String content;
            private String url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }


        }
    }

    /**
     * Prescription detail whose mix of int and String fields follows the reply's types; changing a
     * field's type breaks binding if the JSON value no longer fits it.
     */
    public static class RecipeBean implements Serializable {

        private int id;
        private int page_type;
        private int buy_type;
        private String doctor_name;
        private String doctor_avatar;
        private String name;
        private String age;
        private String mobile;
        private String consultation_fee;
        private String sex;
        private String complaint;
        private String disease;
        /**
         * Ints default to 0 when absent, so a zero days or num may mean either an unset or a real
         * zero value.
         */
        private int days;
        private int num;
        /**
         * Flags such as is_visible, is_merged and is_abolish are Strings, not booleans; compare
         * their text rather than casting.
         */
        private String is_visible;
        private String is_merged;
        private String take_method;
        private int medicine_num;
        private int daily_num;
        private String medicine_weight;
        private String medicine_pack;
        /**
         * pharmacy_id is a plain number, while the pharmacy field below holds an object; this
         * class keeps nothing consistent between them.
         */
        private int pharmacy_id;
        private String pharmacy_name;
        private String pharmacy_remark;

        private String notes;
        /**
         * Typed with PrescriptionBean's ExpressBean, a different class from the ExpressBean nested
         * inside RecipeBean, so edits to the nested one do not affect this field.
         */
        private PrescriptionBean.ExpressBean express;
        /**
         * Typed with PrescriptionBean.PharmacyBean, not the PharmacyBean declared inside this
         * class.
         */
        private PrescriptionBean.PharmacyBean pharmacy;
        private String revisited_at;
        private String revisited_week;
        /**
         * Single extra medicine entry with its own name, dose and unit; null when the reply has
         * none.
         */
        private Medicine2Bean medicine_2;
        private String spec;
        private String total_weight;//剂量

        /**
         * Typed with PrescriptionBean.AdjustLogsBean rather than the nested AdjustLogsBean below.
         */
        private List<PrescriptionBean.AdjustLogsBean> adjust_logs;//调方记录
        private int daily_days;
        private int dosage_form;
        private int daily_dose;
        private String created_at;
        private String take_time;
        private int classical_recipe_id;
        /**
         * Starts as an empty list on construction, so getImg returns a list rather than null
         * unless setImg stores null.
         */
        private List<String> img = new ArrayList<>();
        /**
         * No initializer, so getIngredients returns null until something sets it; iterate only
         * after a null check.
         */
        private List<IngredientsBean> ingredients;
        /**
         * Same null rule as ingredients: no default list is created here.
         */
        private List<MedicineSelectedUnit> medicine;
        private int turn_type;
        private int plus_money_enabled;
        /**
         * Int, while consultation_fee is a String, so the two money values need different handling
         * before they can be combined.
         */
        private int doctor_service_money;
        private String user_id;
        private String type;
        /**
         * Int version number stored as delivered; nothing in this class branches on it.
         */
        private int price_version;
        /**
         * Stored as a String; the two getters below supply "1" when it is null.
         */
        private String recipe_type;
        private String patient_id;
        /**
         * Typed with PrescriptionBean.AddressBean rather than the AddressBean nested below.
         */
        private PrescriptionBean.AddressBean address;   //下单时的地址信息

        /**
         * Never returns null: an unset recipe_type reads as "1", so callers cannot tell an absent
         * value from a real "1".
         */
        public String getRecipe_type() {
            return recipe_type == null ? "1" : recipe_type;
        }

        /**
         * Storing null is allowed and makes both getters report "1" again.
         */
        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        /**
         * Null reads as 1, so getInt_Recipe_type() gives 1 for an unset value; a non-numeric value
         * such as "a" makes Integer.parseInt throw NumberFormatException, so it only suits numeric
         * codes.
         */
        public int getInt_Recipe_type(){
            return Integer.parseInt(recipe_type == null?"1":recipe_type);
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        /**
         * Declared among the getters; like other int fields, it reads 0 when absent.
         */
        private int p_service_id;
        private String is_abolish;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * Never returns null: a null mobile reads as "", so callers can call string methods on the
         * result directly.
         */
        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        /**
         * Null notes read as "", which keeps text display and concatenation free of null checks.
         */
        public String getNotes() {
            return notes == null ? "" : notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        /**
         * Unlike getMobile and getNotes, this getter passes null through unchanged.
         */
        public String getTake_method() {
            return take_method;
        }

        public void setTake_method(String take_method) {
            this.take_method = take_method;
        }

        public int getMedicine_num() {
            return medicine_num;
        }

        public void setMedicine_num(int medicine_num) {
            this.medicine_num = medicine_num;
        }

        public String getMedicine_weight() {
            return medicine_weight;
        }

        public void setMedicine_weight(String medicine_weight) {
            this.medicine_weight = medicine_weight;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public int getDaily_num() {
            return daily_num;
        }

        public void setDaily_num(int daily_num) {
            this.daily_num = daily_num;
        }

        public int getDaily_dose() {
            return daily_dose;
        }

        public void setDaily_dose(int daily_dose) {
            this.daily_dose = daily_dose;
        }

        public int getPharmacy_id() {
            return pharmacy_id;
        }

        public void setPharmacy_id(int pharmacy_id) {
            this.pharmacy_id = pharmacy_id;
        }

        public int getTurn_type() {
            return turn_type;
        }

        public void setTurn_type(int turn_type) {
            this.turn_type = turn_type;
        }

        public String getIs_merged() {
            return is_merged;
        }

        public void setIs_merged(String is_merged) {
            this.is_merged = is_merged;
        }

        public String getIs_visible() {
            return is_visible;
        }

        public void setIs_visible(String is_visible) {
            this.is_visible = is_visible;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getRevisited_at() {
            return revisited_at;
        }

        public void setRevisited_at(String revisited_at) {
            this.revisited_at = revisited_at;
        }

        public String getRevisited_week() {
            return revisited_week;
        }

        public void setRevisited_week(String revisited_week) {
            this.revisited_week = revisited_week;
        }

        /**
         * Null reads as "", the same fallback as getMobile and getNotes.
         */
        public String getMedicine_pack() {
            return medicine_pack == null ? "" : medicine_pack;
        }

        public void setMedicine_pack(String medicine_pack) {
            this.medicine_pack = medicine_pack;
        }


        public String getIs_abolish() {
            return is_abolish;
        }

        public void setIs_abolish(String is_abolish) {
            this.is_abolish = is_abolish;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPage_type() {
            return page_type;
        }

        public void setPage_type(int page_type) {
            this.page_type = page_type;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public int getDosage_form() {
            return dosage_form;
        }

        public void setDosage_form(int dosage_form) {
            this.dosage_form = dosage_form;
        }

        /**
         * Dose total kept as text; parse it before any calculation.
         */
        public String getTotal_weight() {
            return total_weight;
        }

        public void setTotal_weight(String total_weight) {
            this.total_weight = total_weight;

        }

        public PrescriptionBean.PharmacyBean getPharmacy() {
            return pharmacy;
        }

        public void setPharmacy(PrescriptionBean.PharmacyBean pharmacy) {
            this.pharmacy = pharmacy;
        }

        public PrescriptionBean.ExpressBean getExpress() {
            return express;
        }

        public void setExpress(PrescriptionBean.ExpressBean express) {
            this.express = express;
        }


        /**
         * Returns the stored list itself, not a copy, so adding to or clearing the result changes
         * this bean.
         */
        public List<String> getImg() {
            return img;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show up here and
         * a null argument makes getImg return null.
         */
        public void setImg(List<String> img) {
            this.img = img;
        }

        public List<IngredientsBean> getIngredients() {
            return ingredients;
        }

        public void setIngredients(List<IngredientsBean> ingredients) {
            this.ingredients = ingredients;
        }

        /**
         * Returns the stored list reference, which is null when never set.
         */
        public List<MedicineSelectedUnit> getMedicine() {
            return medicine;
        }

        public void setMedicine(List<MedicineSelectedUnit> medicine) {
            this.medicine = medicine;
        }

        public String getConsultation_fee() {
            return consultation_fee;
        }

        public void setConsultation_fee(String consultation_fee) {
            this.consultation_fee = consultation_fee;
        }

        public int getPlus_money_enabled() {
            return plus_money_enabled;
        }

        public void setPlus_money_enabled(int plus_money_enabled) {
            this.plus_money_enabled = plus_money_enabled;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getPrice_version() {
            return price_version;
        }

        public void setPrice_version(int price_version) {
            this.price_version = price_version;
        }

        public int getDoctor_service_money() {
            return doctor_service_money;
        }

        public void setDoctor_service_money(int doctor_service_money) {
            this.doctor_service_money = doctor_service_money;
        }

        public int getP_service_id() {
            return p_service_id;
        }

        public void setP_service_id(int p_service_id) {
            this.p_service_id = p_service_id;
        }

        public String getDoctor_avatar() {
            return doctor_avatar;
        }

        public void setDoctor_avatar(String doctor_avatar) {
            this.doctor_avatar = doctor_avatar;
        }

        /**
         * Null disease reads as "", matching the other defaulting getters.
         */
        public String getDisease() {
            return disease != null ? disease : "";
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        /**
         * Returns null when no address object was set; check before reading its fields.
         */
        public PrescriptionBean.AddressBean getAddress() {
            return address;
        }

        public void setAddress(PrescriptionBean.AddressBean address) {
            this.address = address;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        /**
         * Returns the live list reference or null; changes made through the result alter this
         * bean.
         */
        public List<PrescriptionBean.AdjustLogsBean> getAdjust_logs() {
            return adjust_logs;
        }

        public void setAdjust_logs(List<PrescriptionBean.AdjustLogsBean> adjust_logs) {
            this.adjust_logs = adjust_logs;
        }

        public int getClassical_recipe_id() {
            return classical_recipe_id;
        }

        public void setClassical_recipe_id(int classical_recipe_id) {
            this.classical_recipe_id = classical_recipe_id;
        }

        public int getDaily_days() {
            return daily_days;
        }

        public void setDaily_days(int daily_days) {
            this.daily_days = daily_days;
        }

        public String getPharmacy_remark() {
            return pharmacy_remark;
        }

        public void setPharmacy_remark(String pharmacy_remark) {
            this.pharmacy_remark = pharmacy_remark;
        }

        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public Medicine2Bean getMedicine_2() {
            return medicine_2;
        }

        public void setMedicine_2(Medicine2Bean medicine_2) {
            this.medicine_2 = medicine_2;
        }

        private int take_mode; //服用周期
        /**
         * Text counterpart of take_mode; each is set on its own and nothing keeps them in step.
         */
        private String take_mode_str;

        public int getTake_mode() {
            return take_mode;
        }

        public void setTake_mode(int take_mode) {
            this.take_mode = take_mode;
        }

        public String getTake_mode_str() {
            return take_mode_str;
        }

        public void setTake_mode_str(String take_mode_str) {
            this.take_mode_str = take_mode_str;
        }

        /**
         * Single extra medicine record; medicine_dose is an int while unit and spec_str are free
         * text.
         */
        public static class Medicine2Bean implements Serializable {

            private int medicine_id;
            private String medicine_name;
            private String spec_str;
            /**
             * Int dose with its unit kept in unit; a dose value has no meaning without that unit
             * string.
             */
            private int medicine_dose;
            private String unit;

            public int getMedicine_id() {
                return medicine_id;
            }

            public void setMedicine_id(int medicine_id) {
                this.medicine_id = medicine_id;
            }

            public String getMedicine_name() {
                return medicine_name;
            }

            public void setMedicine_name(String medicine_name) {
                this.medicine_name = medicine_name;
            }

            public int getMedicine_dose() {
                return medicine_dose;
            }

            public void setMedicine_dose(int medicine_dose) {
                this.medicine_dose = medicine_dose;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getSpec_str() {
                return spec_str;
            }

            public void setSpec_str(String spec_str) {
                this.spec_str = spec_str;
            }
        }

        /**
         * Adjustment record; the reply's created_at key lands in created_atX through the
         * annotation below.
         */
        public static class AdjustLogsBean implements Serializable {

            private int adjust_status;
            private String adjust_status_str;
            /**
             * Binds the JSON key created_at to created_atX; removing this annotation would leave
             * the field empty under default naming, because the key and field name would no longer
             * match.
             */
            @SerializedName("created_at")
            private String created_atX;
            private String title;
            private List<String> adjust_imgs;

            public int getAdjust_status() {
                return adjust_status;
            }

            public void setAdjust_status(int adjust_status) {
                this.adjust_status = adjust_status;
            }

            public String getAdjust_status_str() {
                return adjust_status_str;
            }

            public void setAdjust_status_str(String adjust_status_str) {
                this.adjust_status_str = adjust_status_str;
            }

            /**
             * Accessor named after the field, not the key, so code that looks for getCreated_at
             * will not find it.
             */
            public String getCreated_atX() {
                return created_atX;
            }

            public void setCreated_atX(String created_atX) {
                this.created_atX = created_atX;
            }

            /**
             * Returns the stored list or null; the bean makes no empty-list default.
             */
            public List<String> getAdjust_imgs() {
                return adjust_imgs;
            }

            public void setAdjust_imgs(List<String> adjust_imgs) {
                this.adjust_imgs = adjust_imgs;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Two-part address of region and detail text, both possibly null.
         */
        public static class AddressBean implements Serializable {
            private String region;
            private String address_detail;

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }
        }

        /**
         * Courier name and tracking number as text, plus a route list typed with
         * PrescriptionBean's route class.
         */
        public static class ExpressBean implements Serializable {

            private String express_name;
            private String express_no;
            /**
             * Elements are PrescriptionBean.ExpressBean.ExpressRoutesBean, not the
             * ExpressRoutesBean nested just below, so the two route classes are not
             * interchangeable.
             */
            private List<PrescriptionBean.ExpressBean.ExpressRoutesBean> express_routes;
            /**
             * The only camelCase field here, so under default naming it binds to the key
             * expressSender rather than an underscored one.
             */
            private String expressSender;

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

            public String getExpressSender() {
                return expressSender;
            }

            public void setExpressSender(String expressSender) {
                this.expressSender = expressSender;
            }

            /**
             * One route step with remark, time, address and an opcode string, all kept as text.
             */
            public static class ExpressRoutesBean implements Serializable {

                private String remark;
                private String accept_time;
                private String accept_address;
                /**
                 * Opaque code string stored as delivered; nothing here interprets it.
                 */
                private String opcode;

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public String getAccept_time() {
                    return accept_time;
                }

                public void setAccept_time(String accept_time) {
                    this.accept_time = accept_time;
                }

                public String getAccept_address() {
                    return accept_address;
                }

                public void setAccept_address(String accept_address) {
                    this.accept_address = accept_address;
                }

                public String getOpcode() {
                    return opcode;
                }

                public void setOpcode(String opcode) {
                    this.opcode = opcode;
                }
            }
        }

        /**
         * Price breakdown as text, with only discount_show stored as an int.
         */
        public static class PharmacyBean implements Serializable {

            private String name;
            private String process_price;
            private String consultation_fee;
            private String medicine_price;
            private String total_price;
            /**
             * Int flag alongside the discount strings; it defaults to 0 when absent.
             */
            private int discount_show;
            private String discount_percent;
            private String discount;

            /**
             * Typed with PrescriptionBean's UsageBean, not the UsageBean nested below.
             */
            private PrescriptionBean.PharmacyBean.UsageBean usage;

            /**
             * The only constructor, so no no-arg form exists. Arguments are name, process_price,
             * medicine_price, consultation_fee, total_price, discount_show, discount_percent,
             * discount; medicine_price comes before consultation_fee, unlike the field order, so
             * swapping those two String arguments compiles but stores each in the wrong field.
             */
            public PharmacyBean(String name, String process_price, String medicine_price, String consultation_fee, String total_price, int discount_show, String discount_percent, String discount) {
                this.name = name;
                this.process_price = process_price;
                this.medicine_price = medicine_price;
                this.consultation_fee = consultation_fee;
                this.total_price = total_price;
                this.discount_show = discount_show;
                this.discount_percent = discount_percent;
                this.discount = discount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProcess_price() {
                return process_price;
            }

            public void setProcess_price(String process_price) {
                this.process_price = process_price;
            }

            public String getMedicine_price() {
                return medicine_price;
            }

            public void setMedicine_price(String medicine_price) {
                this.medicine_price = medicine_price;
            }

            public String getConsultation_fee() {
                return consultation_fee;
            }

            public void setConsultation_fee(String consultation_fee) {
                this.consultation_fee = consultation_fee;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public int getDiscount_show() {
                return discount_show;
            }

            public void setDiscount_show(int discount_show) {
                this.discount_show = discount_show;
            }

            public String getDiscount_percent() {
                return discount_percent;
            }

            public void setDiscount_percent(String discount_percent) {
                this.discount_percent = discount_percent;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            /**
             * Returns the stored usage object, or null when it was never set.
             */
            public PrescriptionBean.PharmacyBean.UsageBean getUsage() {
                return usage;
            }

            public void setUsage(PrescriptionBean.PharmacyBean.UsageBean usage) {
                this.usage = usage;
            }

            /**
             * Wraps a single int daily dose, which reads 0 when absent.
             */
            public static class UsageBean implements Serializable {
                private int daily_dose;

                /**
                 * Reads 0 when unset, so a caller cannot tell a missing dose from an explicit 0.
                 */
                public int getDaily_dose() {
                    return daily_dose;
                }

                public void setDaily_dose(int daily_dose) {
                    this.daily_dose = daily_dose;
                }
            }
        }
    }
}
