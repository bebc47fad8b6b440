/*
 * Holds the options sent back for a prescription form (patient, complaint, fee and pharmacy
 * settings, recipe defaults, choice lists and image links) and turns them into a draft
 * prescription. Values arrive through the setters and are read through the BaseOptionsResp
 * getters. extractRecipeDetailFromOptions merges the recipe defaults, the patient record and an
 * optional imported inquiry into an OnlineRecipeDetailsResp. getImgByType maps a type string onto
 * one of five image links. The nested beans group discount, source-channel and recipe values, and
 * several getters replace an empty string with a default. patient and recipe must be filled before
 * a draft is built, since both are dereferenced without checks.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ImportInquiry2Recipe;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives entirely in the fields below, many of them declared next to their accessors further
 * down. Most methods are plain accessors; the draft builder, the image picker and the empty-string
 * fallbacks carry the logic. No synchronisation is used, so an instance filled on one thread and
 * read on another needs outside ordering.
 */
public class OptionsResp extends BaseResponse implements BaseOptionsResp {

    /**
     * Builds a new draft whose case info and prescription are filled field by field. Values come
     * from three places: the recipe defaults in recipe; top-level fields here (complaint, disease,
     * user id, notes, pharmacy remark, buy-once flag, classical recipe id); and, for identity and
     * clinical text, the imported inquiry when one is given and fromId is not excluded by
     * CommonUtil. Everything else gets fixed starting values: zero ids and prices, empty strings,
     * an empty image list, pay agent 2, discount rate "1", and a save time taken from the current
     * clock in milliseconds. The plus-money flag and price version are read from HomeFrag and
     * UserConfig at call time.
     */
    public OnlineRecipeDetailsResp extractRecipeDetailFromOptions(ImportInquiry2Recipe importInquiry2Recipe, int fromId) {
        // Every recipe-derived setter below reads this object, so a null recipe throws
        // NullPointerException before the draft is returned; daily_days is read through
        // getRecipe() again and gets the same object.
        RecipeBean recipeFromOptions = getRecipe();
        // sameName is forced true when no inquiry is given or fromId is excluded, which also keeps
        // the imported object from being dereferenced on those paths; otherwise it is true only if
        // the patient's name equals the imported name, so patient and its name must be non-null
        // here. When true, name, sex, age and age unit all come from patient; when false, all four
        // come from the inquiry, never a mix. Example: patient "A", inquiry "B", fromId not
        // excluded, so sameName is false and the draft shows B. Age is joined as value plus unit,
        // so "45" and "M" give "45M"; a null part prints as the text null.
        boolean sameName = importInquiry2Recipe == null || notImportDiseaseDescAndPresentHistoryV51(fromId) ? true : patient.getName().equals(CommonUtil.nonNullCall(importInquiry2Recipe, "", ImportInquiry2Recipe::getName));
        // When an inquiry is given and fromId is not excluded, disease description, present
        // history and tongue images take the inquiry's chief complaint, present illness, and
        // tongue and face images, even if those are empty; otherwise the recipe's values stay.
        // Disease images also need the inquiry's image list to be non-empty, and otherwise fall
        // back to patientDoc's disease image list, so patientDoc must be non-null whenever there
        // is no inquiry, fromId is excluded, or the inquiry carries no images. Sex passes through
        // GenderUtil.getGenderByCode before it is stored.
        return new OnlineRecipeDetailsResp()
                .setCaseInfo(new CaseInfo()
                        .setInquiry_id(0)
                        .setIs_common(2)
                        .setCommonName("")
                        .setDoctor_id("")
                        .setSave_time(System.currentTimeMillis()))
                .setPrescription(new PrescriptionBean()
                        .setDraftId(0)
                        .setRecipe_type("0")
                        .setPatient_id("")
                        .setName(sameName ? patient.getName() : importInquiry2Recipe.getName())
                        .setSex(GenderUtil.getGenderByCode(sameName ? patient.getSex() : importInquiry2Recipe.getSex()))
                        .setAge(String.format("%s%s", sameName ? patient.getAge() : importInquiry2Recipe.getAge(), sameName ? patient.getAge_unit() : importInquiry2Recipe.getAge_unit()))
                        .setMobile("")
                        .setComplaint(getComplaint())
                        .setNum(recipeFromOptions.getNum())
                        .setDays(recipeFromOptions.getDays())
                        .setTake_method(recipeFromOptions.getTake_method())
                        .setMedicine_num(0)
                        .setMedicine_weight("0")
                        .setTake_time(recipeFromOptions.getTake_time())
                        .setDaily_num(recipeFromOptions.getDaily_num())
                        .setDaily_dose(recipeFromOptions.getDaily_dose())
                        .setPharmacy_id(0)
                        .setTurn_type(0)
                        .setIs_merged(recipeFromOptions.getIs_merged())
                        .setIs_visible(recipeFromOptions.getIs_visible())
                        .setCreated_at("")
                        .setRevisited_at("")
                        .setRevisited_week("")
                        .setTraced_at("")
                        .setMedicine_pack("")
                        .setId(0)
                        .setPage_type(0)
                        .setDoctor_name("")
                        .setDosage_form(recipeFromOptions.getDosage_form())
                        .setTotal_weight("")
                        .setPharmacy(new PrescriptionBean.PharmacyBean()
                                .setName("")
                                .setProcess_price("0")
                                .setMedicine_price("0")
                                .setConsultation_fee(recipeFromOptions.getConsultation_fee())
                                .setTotal_price("0")
                                .setDiscount_show(0)
                                .setDiscount_percent("0")
                                .setDiscount("0")
                                .setAddress(""))
                        .setIngredients(recipeFromOptions.getIngredients())
                        .setMedicine(recipeFromOptions.getMedicine())
                        .setPlus_money_enabled(HomeFrag.plusMoneyEnabled)
                        .setPrice_version(UserConfig.getPriceVersion())
                        .setDoctor_service_money(0)
                        .setDisease(getDisease())
                        .setSpec(recipeFromOptions.getSpec())
                        .setClassical_recipe_id(getClassical_recipe_id())
                        .setDaily_days(getRecipe().getDaily_days())
                        .setTake_mode(0)
                        .setTake_mode_str("")
                        .setDisease_desc(!notImportDiseaseDescAndPresentHistoryV51(fromId) && importInquiry2Recipe != null ? importInquiry2Recipe.getChiefComplaint() : recipeFromOptions.getDisease_desc())
                        .setDisease_img(!notImportDiseaseDescAndPresentHistoryV51(fromId) && importInquiry2Recipe != null && !CommonUtil.isEmpty(importInquiry2Recipe.getMedicalRecordAndDiagnosticTestImages()) ? importInquiry2Recipe.getMedicalRecordAndDiagnosticTestImages() : patientDoc.getDisease_img_list())
                        .setArea_id(0)
                        .setImg(new ArrayList<>())
                        .setBuy_only_once(getBuy_only_once())
                        .setPay_agent(2)
                        .setDisease_course_id(0)
                        .setDoctor_service_discount(0)
                        .setType("0")
                        .setHas_diabetes(0)
                        .setRecipe_address(recipeFromOptions.getRecipe_address())
                        .setUser_id(getUser_id())
                        .setMed_discount_rate("1")
                        .setPharmacy_remark(getPharmacy_remark())
                        .setNotes(getNotes())
                        .setPresent_history(!notImportDiseaseDescAndPresentHistoryV51(fromId) && importInquiry2Recipe != null ? importInquiry2Recipe.getHistoryOfPresentIllness() : recipeFromOptions.getPresent_history())
                        .setTongue_img(!notImportDiseaseDescAndPresentHistoryV51(fromId) && importInquiry2Recipe != null ? importInquiry2Recipe.getTongueCoatingAndFaceImages() : recipeFromOptions.getTongue_img())
                        .setWm_diagnosis(recipeFromOptions.getWm_diagnosis())
                        .setCoated_tongue(recipeFromOptions.getCoated_tongue())
                        .setAllergy_history(recipeFromOptions.getAllergy_history())
                        .setMedical_history(recipeFromOptions.getMedical_history())
                        .setPhysical_exam(recipeFromOptions.getPhysical_exam())
                        .setAttachment(recipeFromOptions.getAttachment())
                        .setDisease_video(recipeFromOptions.getDisease_video()));
    }

    /**
     * Wraps the CommonUtil check that decides whether a given fromId keeps imported inquiry text
     * out of the draft; the builder calls it once per imported field, so every call within one
     * build must give the same answer for the draft's fields to agree.
     */
    private boolean notImportDiseaseDescAndPresentHistoryV51(int fromId) {
        return CommonUtil.notImportDiseaseDescAndPresentHistoryV51(fromId);
    }

    /**
     * Copied unchanged into the draft's user id and also exposed by getUser_id further down.
     */
    private String user_id;
    /**
     * Source of name, sex and age whenever the draft keeps the patient's identity; the builder
     * requires it to be non-null.
     */
    private RecipeOptionsResp.PatientBean patient;
    /**
     * Copied as the draft's complaint whatever an imported inquiry holds.
     */
    private String complaint;
    private int feeLimit;
    private int upFee;
    private RecipeOptionsResp.DefaultFeeBean default_fee;
    /**
     * The draft does not take its pharmacy from this field: it builds a fresh pharmacy bean with
     * zero prices and only the recipe's consultation fee.
     */
    private RecipeOptionsResp.PharmacyBean pharmacy;
    private RecipeOptionsResp.DiscountBean discount;
    /**
     * Recipe defaults that seed most of the draft's dosage, medicine and clinical fields.
     */
    private RecipeBean recipe;
    /**
     * Choice lists for the form, read by callers through the interface getters; the draft builder
     * does not consult them.
     */
    private List<String> takeTime;
    private List<String> takeMethod;
    private List<RecipeOptionsResp.RevisitedTimeBean> revisitedTime;
    private List<RecipeOptionsResp.FeeBean> fee;
    private List<String> weight;
    private List<RecipeOptionsResp.MedicinePackBean> medicinePack;
    private List<RecipeOptionsResp.IngredientsBean> ingredients;
    private String isVisible; // 0-不可见 1-可见

    @Override
    public RecipeOptionsResp.PatientBean getPatient() {
        return patient;
    }

    public void setPatient(RecipeOptionsResp.PatientBean patient) {
        this.patient = patient;
    }

    @Override
    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    @Override
    public int getFeeLimit() {
        return feeLimit;
    }

    public void setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
    }

    @Override
    public int getUpFee() {
        return upFee;
    }

    public void setUpFee(int upFee) {
        this.upFee = upFee;
    }

    @Override
    public RecipeOptionsResp.DefaultFeeBean getDefault_fee() {
        return default_fee;
    }

    public void setDefault_fee(RecipeOptionsResp.DefaultFeeBean default_fee) {
        this.default_fee = default_fee;
    }

    @Override
    public RecipeOptionsResp.PharmacyBean getPharmacy() {
        return pharmacy;
    }

    public void setPharmacy(RecipeOptionsResp.PharmacyBean pharmacy) {
        this.pharmacy = pharmacy;
    }

    @Override
    public RecipeOptionsResp.DiscountBean getDiscount() {
        return discount;
    }

    public void setDiscount(RecipeOptionsResp.DiscountBean discount) {
        this.discount = discount;
    }

    @Override
    public RecipeBean getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeBean recipe) {
        this.recipe = recipe;
    }

    @Override
    public List<String> getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(List<String> takeTime) {
        this.takeTime = takeTime;
    }

    @Override
    public List<String> getTakeMethod() {
        return takeMethod;
    }

    public void setTakeMethod(List<String> takeMethod) {
        this.takeMethod = takeMethod;
    }

    @Override
    public List<RecipeOptionsResp.RevisitedTimeBean> getRevisitedTime() {
        return revisitedTime;
    }

    public void setRevisitedTime(List<RecipeOptionsResp.RevisitedTimeBean> revisitedTime) {
        this.revisitedTime = revisitedTime;
    }

    @Override
    public List<RecipeOptionsResp.FeeBean> getFee() {
        return fee;
    }

    public void setFee(List<RecipeOptionsResp.FeeBean> fee) {
        this.fee = fee;
    }

    @Override
    public List<String> getWeight() {
        return weight;
    }

    public void setWeight(List<String> weight) {
        this.weight = weight;
    }

    @Override
    public List<RecipeOptionsResp.MedicinePackBean> getMedicinePack() {
        return medicinePack;
    }

    public void setMedicinePack(List<RecipeOptionsResp.MedicinePackBean> medicinePack) {
        this.medicinePack = medicinePack;
    }

    @Override
    public List<RecipeOptionsResp.IngredientsBean> getIngredients() {
        return ingredients;
    }

    public void setIngredients(List<RecipeOptionsResp.IngredientsBean> ingredients) {
        this.ingredients = ingredients;
    }

    @Override
    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * patientDoc is declared near the nested classes; it feeds the draft's disease images when
     * none are imported.
     */
    @Override
    public RecipeOptionsResp.PatientDocBean getPatientDoc() {
        return patientDoc;
    }

    public void setPatientDoc(RecipeOptionsResp.PatientDocBean patientDoc) {
        this.patientDoc = patientDoc;
    }

    private String yieldDesc;

    @Override
    public String getYieldDesc() {
        return yieldDesc;
    }

    public void setYieldDesc(String yieldDesc) {
        this.yieldDesc = yieldDesc;
    }

    /**
     * Copied into the draft's disease field; the imported inquiry never overrides it.
     */
    private String disease;

    @Override
    public String getDisease() {
        return disease;
    }

    public void setDisease(String disease) {
        this.disease = disease;
    }


    /**
     * The draft takes its spec from the recipe bean, not from this top-level value.
     */
    private String spec;


    @Override
    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * 经方推荐配置
     */
    private int showClassicalRecipeNav;

    @Override
    public int getShowClassicalRecipeNav() {
        return showClassicalRecipeNav;
    }

    public void setShowClassicalRecipeNav(int showClassicalRecipeNav) {
        this.showClassicalRecipeNav = showClassicalRecipeNav;
    }

    /**
     * Copied into the draft's classical recipe id; as an int field it reads 0 until set.
     */
    private int classical_recipe_id;

    public int getClassical_recipe_id() {
        return classical_recipe_id;
    }

    public void setClassical_recipe_id(int classical_recipe_id) {
        this.classical_recipe_id = classical_recipe_id;
    }

    /**
     * A list of options, distinct from RecipeBean.daily_days, which is the single int the draft
     * copies.
     */
    private List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays;

    @Override
    public List<RecipeOptionsResp.IngredientsBean.ChildBean> getDailyDays() {
        return dailyDays;
    }

    public void setDailyDays(List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays) {
        this.dailyDays = dailyDays;
    }

    /**
     * The draft's dosage form comes from the recipe's dosage_form, not from this value.
     */
    private int init_dosage_form;

    @Override
    public int getInit_dosage_form() {
        return init_dosage_form;
    }

    public void setInit_dosage_form(int init_dosage_form) {
        this.init_dosage_form = init_dosage_form;
    }

    private List<RecipeOptionsResp.TakeModeBean> takeMode;

    @Override
    public List<RecipeOptionsResp.TakeModeBean> getTakeMode() {
        return takeMode;
    }

    public void setTakeMode(List<RecipeOptionsResp.TakeModeBean> takeMode) {
        this.takeMode = takeMode;
    }

    private FromChannelBean from_channel;

    @Override
    public FromChannelBean getFrom_channel() {
        return from_channel;
    }

    public void setFrom_channel(FromChannelBean from_channel) {
        this.from_channel = from_channel;
    }

    // 处方多开是否展示
    private int multi_recipe_enabled;
    private int multi_recipe_num;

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

    public void setMulti_recipe_num(int multi_recipe_num) {
        this.multi_recipe_num = multi_recipe_num;
    }

    /**
     * Kept apart from the draft, which always starts with a medicine count of 0 regardless of this
     * field; setMedicine_num overrides an interface method, so callers can update it after
     * loading.
     */
    private int medicine_num;

    @Override
    public int getMedicine_num() {
        return medicine_num;
    }

    @Override
    public void setMedicine_num(int medicine_num) {
        this.medicine_num = medicine_num;
    }

    /**
     * Copied into the draft's buy-only-once flag.
     */
    private int buy_only_once;

    @Override
    public int getBuy_only_once() {
        return buy_only_once;
    }

    public void setBuy_only_once(int buy_only_once) {
        this.buy_only_once = buy_only_once;
    }

    private String make_recipe_desc;

    @Override
    public String getMake_recipe_desc() {
        return make_recipe_desc;
    }

    public void setMake_recipe_desc(String make_recipe_desc) {
        this.make_recipe_desc = make_recipe_desc;
    }

    private String medicine_variety_desc;

    @Override
    public String getMedicine_variety_desc() {
        return medicine_variety_desc;
    }

    public void setMedicine_variety_desc(String medicine_variety_desc) {
        this.medicine_variety_desc = medicine_variety_desc;
    }

    private String intro_img;

    @Override
    public String getIntro_img() {
        return intro_img;
    }

    public void setIntro_img(String intro_img) {
        this.intro_img = intro_img;
    }

    private String intro_url;

    @Override
    public String getIntro_url() {
        return intro_url;
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }

    @Override
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * The draft builder does not read this bean's default rate; it fixes the draft's discount rate
     * at "1".
     */
    private MedicineDiscountBean medicine_discount;

    @Override
    public MedicineDiscountBean getMedicine_discount() {
        return medicine_discount;
    }

    public void setMedicine_discount(MedicineDiscountBean medicine_discount) {
        this.medicine_discount = medicine_discount;
    }

    /**
     * This remark and the notes below are copied into the draft unchanged.
     */
    private String pharmacy_remark;

    @Override
    public String getPharmacy_remark() {
        return pharmacy_remark;
    }

    public void setPharmacy_remark(String pharmacy_remark) {
        this.pharmacy_remark = pharmacy_remark;
    }

    private String notes;

    @Override
    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    private String medicine_min_weight;

    /**
     * Null or empty becomes "1"; any other text, numeric or not, is returned as it is, so callers
     * that parse it still need to handle bad input.
     */
    @Override
    public String getMedicine_min_weight() {
        return TextUtils.isEmpty(medicine_min_weight) ? "1" : medicine_min_weight;
    }

    public void setMedicine_min_weight(String medicine_min_weight) {
        this.medicine_min_weight = medicine_min_weight;
    }

    private int default_total_dose;

    @Override
    public int getDefault_total_dose() {
        return default_total_dose;
    }

    public void setDefault_total_dose(int default_total_dose) {
        this.default_total_dose = default_total_dose;
    }

    private int default_daily_num;

    @Override
    public int getDefault_daily_num() {
        return default_daily_num;
    }

    public void setDefault_daily_num(int default_daily_num) {
        this.default_daily_num = default_daily_num;
    }

    private int default_daily_dose;

    @Override
    public int getDefault_daily_dose() {
        return default_daily_dose;
    }

    public void setDefault_daily_dose(int default_daily_dose) {
        this.default_daily_dose = default_daily_dose;
    }

    private String default_daily_str;

    @Override
    public String getDefault_daily_str() {
        return default_daily_str;
    }

    public void setDefault_daily_str(String default_daily_str) {
        this.default_daily_str = default_daily_str;
    }

    /**
     * The five image links below are picked by getImgByType; inquiry_img doubles as the fallback
     * for unknown types.
     */
    private String inquiry_img;

    @Override
    public String getInquiry_img() {
        return inquiry_img;
    }

    public void setInquiry_img(String inquiry_img) {
        this.inquiry_img = inquiry_img;
    }

    private String trace_img;

    @Override
    public String getTrace_img() {
        return trace_img;
    }

    public void setTrace_img(String trace_img) {
        this.trace_img = trace_img;
    }

    private String recipe_img;

    @Override
    public String getRecipe_img() {
        return recipe_img;
    }

    public void setRecipe_img(String recipe_img) {
        this.recipe_img = recipe_img;
    }

    private String call_img;

    @Override
    public String getCall_img() {
        return call_img;
    }

    public void setCall_img(String call_img) {
        this.call_img = call_img;
    }


    private String video_img;

    @Override
    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }


    private CoatedTongueConfigs coated_tongue_configs;

    @Override
    public CoatedTongueConfigs getCoated_tongue_configs() {
        return coated_tongue_configs;
    }

    public void setCoated_tongue_configs(CoatedTongueConfigs coated_tongue_configs) {
        this.coated_tongue_configs = coated_tongue_configs;
    }

    /**
     * Chooses an image link from a type code: any positive number selects the recipe image, and
     * the known non-positive codes select their matching link. Examples: "7" gives recipe_img,
     * "-3" gives call_img, while "0" or "abc" fall through to inquiry_img. type must be non-null,
     * because after the parse failure is caught the string switch throws NullPointerException on
     * null.
     */
    @Override
    public String getImgByType(String type) {
        int int_type = 0;
        // A non-numeric string leaves int_type at 0 after the stack trace is printed, so it drops
        // to the string switch instead of failing.
        try {
            int_type = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 电子处方的图片
        if (int_type > 0) {
            return recipe_img;
        }
        // 非正数类型按编号取对应图片
        switch (type) {
            // The cases compare the original text, so "-02" parses to -2 but matches no case and
            // yields inquiry_img.
            case "-2":
                return trace_img;
            case "-3":
                return call_img;
            case "-4":
                return video_img;
            case "-1":
            case "-5":
                return inquiry_img;
        }
        // Also reached for zero, for unlisted negative codes and for unparsable text.
        return inquiry_img;
    }

    private boolean notImportDiseaseDescAndPresentHistory(int fromId) {
        return fromId == 1
                || fromId == 8
                || fromId == 9;
    }

    /**
     * Must be non-null whenever the draft falls back to its disease image list.
     */
    private RecipeOptionsResp.PatientDocBean patientDoc;

    /**
     * Per-medicine discount settings; unlike the default rate, the lower and upper bounds are
     * returned raw and may be null.
     */
    public static class MedicineDiscountBean {
        /**
         * 药品单品折扣
         */
        private int med_discount_recipe_enabled;

        public int getMed_discount_recipe_enabled() {
            return med_discount_recipe_enabled;
        }

        public void setMed_discount_recipe_enabled(int med_discount_recipe_enabled) {
            this.med_discount_recipe_enabled = med_discount_recipe_enabled;
        }

        /**
         * 药品单品折扣-默认折扣率
         */
        private String med_discount_rate;

        /**
         * Null or empty reads as "1"; any other text is returned unchecked.
         */
        public String getMed_discount_rate() {
            return TextUtils.isEmpty(med_discount_rate) ? "1" : med_discount_rate;
        }

        public void setMed_discount_rate(String med_discount_rate) {
            this.med_discount_rate = med_discount_rate;
        }

        /**
         * 药品单品折扣-折扣率区间-下限
         */
        private String med_discount_min_rate;

        public String getMed_discount_min_rate() {
            return med_discount_min_rate;
        }

        public void setMed_discount_min_rate(String med_discount_min_rate) {
            this.med_discount_min_rate = med_discount_min_rate;
        }

        /**
         * 药品单品折扣-折扣率区间-上限
         */
        private String med_discount_max_rate;

        public String getMed_discount_max_rate() {
            return med_discount_max_rate;
        }

        public void setMed_discount_max_rate(String med_discount_max_rate) {
            this.med_discount_max_rate = med_discount_max_rate;
        }
    }

    /**
     * Source channel of the prescription with its plus-money and doctor-service switches; the
     * draft builder takes its plus-money flag from HomeFrag instead of from here.
     */
    public static class FromChannelBean {
        /**
         * 处方来源id
         */
        private int from_channel_id;

        public int getFrom_channel_id() {
            return from_channel_id;
        }

        public void setFrom_channel_id(int from_channel_id) {
            this.from_channel_id = from_channel_id;
        }

        /**
         * 处方来源描述
         */
        private String recipe_desc;

        public String getRecipe_desc() {
            return recipe_desc;
        }

        public void setRecipe_desc(String recipe_desc) {
            this.recipe_desc = recipe_desc;
        }

        /**
         * 处方加价开关
         */
        private int plus_money_enabled;

        public int getPlus_money_enabled() {
            return plus_money_enabled;
        }

        public void setPlus_money_enabled(int plus_money_enabled) {
            this.plus_money_enabled = plus_money_enabled;
        }

        /**
         * 医生服务费开关
         */
        private int doctor_service_money_enabled;

        public int getDoctor_service_money_enabled() {
            return doctor_service_money_enabled;
        }

        public void setDoctor_service_money_enabled(int doctor_service_money_enabled) {
            this.doctor_service_money_enabled = doctor_service_money_enabled;
        }
    }

    /**
     * Recipe defaults that extractRecipeDetailFromOptions copies into a draft; its getters return
     * fields unchanged except the consultation fee, which falls back to "0".
     */
    public static class RecipeBean {

        private int num;
        private int days;
        private String take_method;
        private String take_time;
        private int daily_num;
        private int daily_dose;
        private String consultation_fee;
        private String is_merged;
        private String is_visible;
        private int dosage_form;
        private List<MedicineSelectedUnit> medicine;
        private List<IngredientsBean> ingredients;
        /**
         * One int, copied straight into the draft's daily days.
         */
        private int daily_days;
        /**
         * Kept in the draft only when no inquiry is given or fromId is excluded; present_history
         * below follows the same rule.
         */
        private String disease_desc;
        private PrescriptionBean.RecipeAddressBean recipe_address;
        private String present_history;
        /**
         * Replaced in the draft by the imported tongue and face images when an inquiry is used.
         */
        private List<PrescriptionBean.DiseaseImgBean> tongue_img;
        private String spec;
        private String wm_diagnosis;
        private String coated_tongue;
        private String allergy_history;
        private String family_history;
        private String medical_history;
        private String physical_exam;
        /**
         * Both lists start empty, so their getters return non-null until a null is assigned.
         */
        private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment = new ArrayList<>();
        private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> disease_video = new ArrayList<>();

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

        public String getTake_method() {
            return take_method;
        }

        public void setTake_method(String take_method) {
            this.take_method = take_method;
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

        public String getConsultation_fee() {
            // A null or empty fee becomes "0", so the draft's pharmacy never receives null here.
            return TextUtils.isEmpty(consultation_fee) ? "0":consultation_fee;
        }

        public void setConsultation_fee(String consultation_fee) {
            this.consultation_fee = consultation_fee;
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

        public int getDosage_form() {
            return dosage_form;
        }

        public void setDosage_form(int dosage_form) {
            this.dosage_form = dosage_form;
        }

        public List<MedicineSelectedUnit> getMedicine() {
            return medicine;
        }

        public void setMedicine(List<MedicineSelectedUnit> medicine) {
            this.medicine = medicine;
        }

        public List<IngredientsBean> getIngredients() {
            return ingredients;
        }

        public void setIngredients(List<IngredientsBean> ingredients) {
            this.ingredients = ingredients;
        }

        public int getDaily_days() {
            return daily_days;
        }

        public void setDaily_days(int daily_days) {
            this.daily_days = daily_days;
        }


        public String getDisease_desc() {
            return disease_desc;
        }

        public void setDisease_desc(String disease_desc) {
            this.disease_desc = disease_desc;
        }


        public PrescriptionBean.RecipeAddressBean getRecipe_address() {
            return recipe_address;
        }

        public void setRecipe_address(PrescriptionBean.RecipeAddressBean recipe_address) {
            this.recipe_address = recipe_address;
        }


        public String getPresent_history() {
            return present_history;
        }

        public void setPresent_history(String present_history) {
            this.present_history = present_history;
        }

        public List<PrescriptionBean.DiseaseImgBean> getTongue_img() {
            return tongue_img;
        }

        public void setTongue_img(List<PrescriptionBean.DiseaseImgBean> tongue_img) {
            this.tongue_img = tongue_img;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getWm_diagnosis() {
            return wm_diagnosis;
        }

        public void setWm_diagnosis(String wm_diagnosis) {
            this.wm_diagnosis = wm_diagnosis;
        }

        public String getCoated_tongue() {
            return coated_tongue;
        }

        public void setCoated_tongue(String coated_tongue) {
            this.coated_tongue = coated_tongue;
        }

        public String getAllergy_history() {
            return allergy_history;
        }

        public void setAllergy_history(String allergy_history) {
            this.allergy_history = allergy_history;
        }

        public String getFamily_history() {
            return family_history;
        }

        public void setFamily_history(String family_history) {
            this.family_history = family_history;
        }

        public String getMedical_history() {
            return medical_history;
        }

        public void setMedical_history(String medical_history) {
            this.medical_history = medical_history;
        }

        public String getPhysical_exam() {
            return physical_exam;
        }

        public void setPhysical_exam(String physical_exam) {
            this.physical_exam = physical_exam;
        }

        public List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> getAttachment() {
            return attachment;
        }

        public void setAttachment(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment) {
            this.attachment = attachment;
        }

        public List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> getDisease_video() {
            return disease_video;
        }

        public void setDisease_video(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> disease_video) {
            this.disease_video = disease_video;
        }
    }
}
