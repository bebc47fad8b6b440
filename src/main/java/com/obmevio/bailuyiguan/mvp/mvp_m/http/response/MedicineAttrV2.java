/*
 * Holds one medicine entry of a prescription, with dose and weight kept in two slots: slot 1
 * (medicine_dose/medicine_weight) holds the converted amount used for display and sending, and
 * slot 2 (the _2 fields) holds the amount before brand conversion. updateMedicineDose takes an
 * unconverted dose and fills both dose slots using the conversion rate. updateMedicineWeight then
 * derives both weight slots from those doses times the spec, so it must run after
 * updateMedicineDose. getObj packs the slot values into a BaseMedicineAttrV2. Many getters
 * substitute defaults for blank fields, and the indication methods build selectable
 * RecipeIndicationBean lists from indications and the semicolon-separated medicine_indication
 * string.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeIndicationBean;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements Serializable, so all fields, including the nested lack_relations entries of the same
 * type, are written when an instance is serialized.
 */
public class MedicineAttrV2 implements Serializable {

    private int medicine_id;

    private String medicine_name; // 药品名称
    private String medicine_dose; // 药品用量
    private String medicine_weight; // 药品剂量
    private String medicine_method; // 用法
    private String doctor_sign; // 医嘱备注
    private String relative_medicine_sign;

    /**
     * A zero or negative value means no limit, and getLimit_weight then reports 1,000,000.
     */
    private int limit_weight;
    private String suggest_weight; // 建议剂量
    private String max_weight; // 说明书最大剂量
    private String name; // 药品名称
    private String unit; // 单位(克/毫升/无单位等)
    private String price; // 价格
    private String spec; // 规格(例如10克)
    private String desc; // 功效
    private int is_lack; // 是否缺药
    private List<String> against_medicines; // 反对用药
    private String spec_str; // 规格品
    private String producer; // 生产商
    private String medicine_variety_str; // 品类

    /**
     * Cached result of getTotalPrice and written only there, so it holds 0 or an older value until
     * that getter runs again.
     */
    private double totalPrice; // 总价
    private int per_dose_days;       // 每剂可用天数
    private String medicine_dose_2; // 未转换品牌时的用药量，grams
    private String medicine_weight_2; // 未转换品牌时的药品剂量，grams

    private String efficacy; // 功效
    private String is_otc; // 0:不在此列表中,1:OTC甲,2:OTC乙,3:处方药
    private String n_convert_rate; // 品牌品类转换率
    private int is_related; // 0:无关联 1:有关联
    private List<MedicineAttrV2> lack_relations; // 缺药关联
    private List<String> relation_medicines;
    private int is_weight_error; //剂量是否错误
    private String cover_img;
    private int dose_limit;
    private List<String> indications; //药品所能治疗的症状
    private String medicine_indication; // 开方医生在该药品的适应症下选择了哪些项目
    /**
     * Names from indications that also appear in medicine_indication; only
     * setIndicationListDefault fills it.
     */
    private List<String> indicationChooseList;
    private List<RecipeIndicationBean> indicationList; //用于传输的变量，药品所能治疗的症状，是否选中
    private String intro_url;

    public MedicineAttrV2() {
    }

    /**
     * Leaves dose, weight, price, spec and rate unset, so the slot getters return "0", getSpec
     * returns "1" and no conversion applies until they are filled.
     */
    public MedicineAttrV2(int medicine_id, String medicine_name, String medicine_method,
                          String name, String desc, String medicine_variety_str) {
        this.medicine_id = medicine_id;
        this.medicine_name = medicine_name;
        this.medicine_method = medicine_method;
        this.name = name;
        this.desc = desc;
        this.medicine_variety_str = medicine_variety_str;
    }

    public MedicineAttrV2(int medicine_id, String medicine_name, String medicine_dose,
                          String medicine_weight, String medicine_method, String doctor_sign,
                          int limit_weight, String suggest_weight, String max_weight,
                          String name, String unit, String price, String spec, String desc,
                          int is_lack, List<String> against_medicines, String spec_str,
                          String producer, String medicine_variety_str,
                          String n_convert_rate,
                          String medicine_dose_2, String medicine_weight_2) {
        this.medicine_id = medicine_id;
        this.medicine_name = medicine_name;

        this.medicine_dose = medicine_dose;
        this.medicine_weight = medicine_weight;
        this.medicine_method = medicine_method;
        this.doctor_sign = doctor_sign;
        this.limit_weight = limit_weight;
        this.suggest_weight = suggest_weight;
        this.max_weight = max_weight;
        this.name = name;
        this.unit = unit;
        this.price = price;
        this.spec = spec;
        this.desc = desc;
        this.is_lack = is_lack;
        this.against_medicines = against_medicines;
        this.spec_str = spec_str;
        this.producer = producer;
        this.medicine_variety_str = medicine_variety_str;
        this.n_convert_rate = n_convert_rate;
        this.medicine_dose_2 = medicine_dose_2;
        this.medicine_weight_2 = medicine_weight_2;
    }

    /**
     * Sets only name, dose, method and unit; the rate stays null, so getD_N_convert_rate gives 0
     * and the update methods skip conversion.
     */
    public MedicineAttrV2(String medicine_name, String medicine_dose, String medicine_method, String unit) {
        this.medicine_name = medicine_name;
        this.medicine_dose = medicine_dose;
        this.medicine_method = medicine_method;
        this.unit = unit;
    }

    /**
     * Uses the slot getters rather than the raw fields, so blank dose or weight values go out as
     * "0" and a blank unit as "g"; the indication string is passed as stored and may be null.
     */
    public BaseMedicineAttrV2 getObj(){
        BaseMedicineAttrV2 baseMedicineAttrV2 = new BaseMedicineAttrV2(getMedicine_id(), getDoseSlot1(), getUnit(), getWeightSlot1(),
                getDoctor_sign(), getMedicine_method(), getMedicine_name(), getDoseSlot2(), getWeightSlot2(),
                getMedicine_indication());
        return baseMedicineAttrV2;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public String getMedicine_name() {
        if (TextUtils.isEmpty(medicine_name))
            return "";
        return medicine_name;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }

    /**
     * 与medicine_dose字段对应，是变化的量。
     * 用于显示或传输的量就用这个。
     * 根据同时存在的medicine_dose_2/medicine_weight_2 是否为0，
     * 来确定判断是显示用未转换品牌的用药量/剂量(grams)，还是用转换后的用药量/剂量(grams)
     *
     * @return 用于显示或传输用药量(slot1里的量)
     */
    public String getDoseSlot1() {
        // Returns medicine_dose as stored, or "0" when it is null or empty; no slot 2 value is
        // consulted here.
        return TextUtils.isEmpty(medicine_dose) ? "0" : medicine_dose;
    }

    /**
     * 设置slot1里的用药量
     * @param medicine_dose 对应medicine_dose
     */
    public void setDoseSlot1(String medicine_dose) {
        this.medicine_dose = medicine_dose;
    }

    /**
     * Slot 1 weight, with a null or empty value read as "0"; the slot 2 getters below apply the
     * same default.
     */
    protected String getWeightSlot1() {
        return TextUtils.isEmpty(medicine_weight) ? "0" : medicine_weight;
    }

    public void setWeightSlot1(String medicine_weight) {
        this.medicine_weight = medicine_weight;
    }

    protected String getDoseSlot2(){
        return TextUtils.isEmpty(medicine_dose_2) ? "0" : medicine_dose_2;
    }

    protected void setDoseSlot2(String medicine_dose_2){
        this.medicine_dose_2 = medicine_dose_2;
    }

    public String getWeightSlot2(){
        return TextUtils.isEmpty(medicine_weight_2) ? "0" : medicine_weight_2;
    }

    protected void setWeightSlot2(String medicine_weight_2){
        this.medicine_weight_2 = medicine_weight_2;
    }

    /**
     * 更新缓存的标准化时的用药量
     * @param medicine_weight 未进过比例转换的用药量
     */
    public void updateMedicineDose(String medicine_weight){
        // A null input becomes "", so the unconverted branch stores an empty string, which
        // getDoseSlot1 later reads as "0".
        if (medicine_weight==null)
            medicine_weight = "";
        // With a positive rate the input is multiplied by the rate and by 100, passed through
        // getDouble with 1 place, divided by 100 and passed through getDouble with 1 place again.
        // For example, rate 0.5 and input "10" give 10*0.5*100 = 500, then 500/100 = 5, stored as
        // "5.0". With a zero, negative or unreadable rate the input is stored unchanged.
        String simpleTest = getD_N_convert_rate()>0?
                String.valueOf(ConvertUtils.getDouble(
                        ConvertUtils.getDouble(
                                ConvertUtils.getDouble(medicine_weight)*getD_N_convert_rate()*100, 1)/100, 1)):medicine_weight;
        setDoseSlot1(simpleTest);
        // Slot 2 keeps the unconverted input only when a conversion happened; otherwise it is set
        // to "0", which makes getOriginalDose fall back to slot 1.
        setDoseSlot2(!(getD_N_convert_rate()>0)?"0":medicine_weight);
    }

    /**
     * 更新缓存的标准化时的药物剂量
     */
    public void updateMedicineWeight(){
        // getSpec defaults to "1", so a missing spec makes each weight equal its dose.
        double spec = ConvertUtils.getDouble(getSpec());
        // The weight is the slot 1 dose times the spec, passed through getDouble with 2 places.
        // For example, dose "5.0" and spec "10" give 50.0, stored as "50.0". It reads slot 1 as
        // last written, so updateMedicineDose has to run first.
        setWeightSlot1(String.valueOf(ConvertUtils.getDouble(ConvertUtils.getDouble(getDoseSlot1())*spec,2)));
        // The slot 2 weight is derived from the slot 2 dose only when the rate is positive;
        // otherwise it is "0", matching what updateMedicineDose did to the slot 2 dose.
        setWeightSlot2(getD_N_convert_rate()>0?String.valueOf((ConvertUtils.getDouble(ConvertUtils.getDouble(getDoseSlot2())*spec, 2))):"0");
    }

    /**
     * 获取适用于所有的原品牌时的克数或用药量
     * @return 原品牌的数据
     */
    public String getOriginalDose(){
        // Prefers slot 2 when it parses to a value above 0, which happens only after a conversion
        // stored the pre-conversion amount. For example, slot 2 "10" and slot 1 "5.0" give "10",
        // while slot 2 "0" gives slot 1.
        return ConvertUtils.getDouble(getDoseSlot2())>0?getDoseSlot2():getDoseSlot1();
    }

    /**
     * Applies the same choice to weights: slot 2 when it is above 0, else slot 1.
     */
    public String getOriginalWeight(){
        return ConvertUtils.getDouble(getWeightSlot2())>0?getWeightSlot2():getWeightSlot1();
    }

    /**
     * 获取直接修改的原品牌的用药量
     * @return 获取从检索中选出来/处方详情里查出来的变动的原数据
     */
    public String getDoseRegardlessOfStd(){return getDoseSlot1();}

    public String getWeightRegardlessOfStd(){return getWeightSlot1();}

    public String getMedicine_method() {
        if (medicine_method == null)
            return "";
        return medicine_method;
    }

    public void setMedicine_method(String medicine_method) {
        this.medicine_method = medicine_method;
    }

    public String getDoctor_sign() {
        if (doctor_sign == null)
            return "";
        return doctor_sign;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }


    public String getRelative_medicine_sign() {
        return relative_medicine_sign;
    }

    public void setRelative_medicine_sign(String relative_medicine_sign) {
        this.relative_medicine_sign = relative_medicine_sign;
    }

    public int getLimit_weight() {
        // The fallback is 1000 * 1000 = 1,000,000.
        if (limit_weight <= 0)
            return 1000 * 1000;
        return limit_weight;
    }

    public void setLimit_weight(int limit_weight) {
        this.limit_weight = limit_weight;
    }

    public String getSuggest_weight() {
        if (suggest_weight == null)
            return "";
        return suggest_weight;
    }

    public void setSuggest_weight(String suggest_weight) {
        this.suggest_weight = suggest_weight;
    }

    public String getMax_weight() {
        // A null value, or one whose getDouble result is not above 0, is reported as "1000000".
        if (max_weight == null || ConvertUtils.getDouble(max_weight) <= 0)
            return "1000000";
        return max_weight;
    }

    public void setMax_weight(String max_weight) {
        this.max_weight = max_weight;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        // A null or empty unit is reported as grams, "g".
        return TextUtils.isEmpty(unit) ? "g" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        if (price == null || price.isEmpty())
            return "0";
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpec() {
        // The "1" fallback makes the multiplication in updateMedicineWeight leave the dose
        // unchanged.
        if (spec == null || spec.isEmpty())
            return "1";
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getDesc() {
        if (desc == null)
            return "";
        return desc;
    }

    public String getSearchDesc() {
        // Appends a middle dot after the description only when a variety string exists; otherwise
        // it returns the plain description.
        return !TextUtils.isEmpty(medicine_variety_str)
                ? String.format("%s·", getDesc())
                : getDesc();
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getIs_lack() {
        return is_lack;
    }

    public int isMedicineLack() {
        // Reports 0 for an entry with no medicine name, whatever is_lack holds.
        return TextUtils.isEmpty(medicine_name) ? 0 : is_lack;
    }

    public void setIs_lack(int is_lack) {
        this.is_lack = is_lack;
    }

    public List<String> getAgainst_medicines() {
        // When unset, returns a new empty list that is not stored, so adding to it does not change
        // this object; lack_relations and relation_medicines behave the same way.
        if (against_medicines == null)
            return new ArrayList<>();
        return against_medicines;
    }

    public void setAgainst_medicines(List<String> against_medicines) {
        this.against_medicines = against_medicines;
    }

    public double getTotalPrice() {
        double dose = 0.0;
        double price = 0.0;
        // A parse failure is swallowed. If the dose fails, the price is never parsed, so one
        // factor stays 0 and the total is 0 in either failing case.
        try {
            dose = Double.parseDouble(getDoseSlot1());
            price = Double.parseDouble(getPrice());
        } catch (NumberFormatException e) {
        }
        // Also caches the result in totalPrice. For example, dose "3" and price "2.5" give 7.5,
        // passed through getDouble with 3 places.
        setTotalPrice(ConvertUtils.getDouble(dose * price, 3));
        return totalPrice;
    }

    public int getTotalUseDays() {
        double dose = 0.0;
        try {
            dose = Double.parseDouble(getDoseSlot1());
        } catch (NumberFormatException e) {
        }
        // The cast binds to dose alone, so the dose is truncated before multiplying: dose 2.7 with
        // 3 days per dose gives 2*3 = 6, not 8. The product is then turned into a string and read
        // back through ConvertUtils.getInt.
        return ConvertUtils.getInt(String.valueOf((int) dose * per_dose_days));
    }

    private void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getSpec_str() {
        return spec_str;
    }

    public void setSpec_str(String spec_str) {
        this.spec_str = spec_str;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getProducerStr() {
        if (producer == null) {
            return "";
        } else {
            // Names longer than 15 characters keep their first 15 characters plus "..."; for
            // example, a 20-character name is shown as 18 characters.
            if (producer.length() > 15) {
                return producer.substring(0, 15) + "...";
            } else {
                return producer;
            }
        }
    }

    public String getEfficacy() {
        return UiUtils.getStringEmpty(efficacy);
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public List<MedicineAttrV2> getLack_relations() {
        return lack_relations == null ? new ArrayList<>() : lack_relations;
    }

    public void setLack_relations(List<MedicineAttrV2> lack_relations) {
        this.lack_relations = lack_relations;
    }

    public String getIs_otc() {
        return is_otc;
    }

    public void setIs_otc(String is_otc) {
        this.is_otc = is_otc;
    }

    public String getIs_otc_str() {
        // Codes "1" and "2" both map to the OTC label and "3" maps to Rx; "0", any other code,
        // null or empty give "".
        if (!TextUtils.isEmpty(is_otc)) {
            switch (is_otc) {
                case "1":
                case "2":
                    return " · OTC";
                case "3":
                    return " · Rx";
            }
        }
        return "";
    }

    public List<String> getRelation_medicines() {
        return relation_medicines == null ? new ArrayList<>() : relation_medicines;

    }

    public void setRelation_medicines(List<String> relation_medicines) {
        this.relation_medicines = relation_medicines;
    }

    public String getMedicine_variety_str() {
        return medicine_variety_str;
    }

    public void setMedicine_variety_str(String medicine_variety_str) {
        this.medicine_variety_str = medicine_variety_str;
    }

    public String getSearchMedicine_variety_str() {
        return TextUtils.isEmpty(medicine_variety_str) ? "" : String.format("[%s]", medicine_variety_str);
    }

    public String getN_convert_rate() {
        return n_convert_rate;
    }

    /**
     * Any failure, including a null rate (parseDouble throws NullPointerException, caught here) or
     * non-numeric text, yields 0.0, which the update methods treat as no conversion.
     */
    public double getD_N_convert_rate() {
        try {
            return Double.parseDouble(getN_convert_rate());
        } catch (Exception e) {
            return 0.0;
        }
    }

    public void setN_convert_rate(String n_convert_rate) {
        this.n_convert_rate = n_convert_rate;
    }

    public int getIs_related() {
        return is_related;
    }

    public void setIs_related(int is_related) {
        this.is_related = is_related;
    }

    public int getIs_weight_error() {
        return is_weight_error;
    }

    public void setIs_weight_error(int is_weight_error) {
        this.is_weight_error = is_weight_error;
    }

    /**
     * The raw dose and weight getters return the fields as stored, possibly null, unlike the slot
     * getters, which substitute "0".
     */
    public String getMedicine_dose() {
        return medicine_dose;
    }

    public void setMedicine_dose(String medicine_dose) {
        this.medicine_dose = medicine_dose;
    }

    public String getMedicine_weight() {
        return medicine_weight;
    }

    public void setMedicine_weight(String medicine_weight) {
        this.medicine_weight = medicine_weight;
    }

    public String getMedicine_dose_2() {
        return medicine_dose_2;
    }

    public void setMedicine_dose_2(String medicine_dose_2) {
        this.medicine_dose_2 = medicine_dose_2;
    }

    public String getMedicine_weight_2() {
        return medicine_weight_2;
    }

    public void setMedicine_weight_2(String medicine_weight_2) {
        this.medicine_weight_2 = medicine_weight_2;
    }

    public List<String> getIndications() {
        return CommonUtil.formatList(indications);
    }

    public void setIndications(List<String> indications) {
        this.indications = indications;
    }

    public String getCover_img() {
        return UiUtils.getStringEmpty(cover_img);
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public int getPer_dose_days() {
        return per_dose_days;
    }

    public void setPer_dose_days(int per_dose) {
        this.per_dose_days = per_dose;
    }

    public int getDose_limit() {
        return dose_limit;
    }

    public void setDose_limit(int dose_limit) {
        this.dose_limit = dose_limit;
    }

    public String getMedicine_indication() {
        return medicine_indication;
    }

    public void setMedicine_indication(String medicine_indication) {
        this.medicine_indication = medicine_indication;
    }

    public List<String> getIndicationChooseList() {
        return CommonUtil.formatList(indicationChooseList);
    }

    public void setIndicationChooseList(List<String> indicationChooseList) {
        this.indicationChooseList = indicationChooseList;
    }

    public List<RecipeIndicationBean> getIndicationList() {
        // The stored list is returned only when non-empty. Otherwise it is rebuilt from
        // indications using the one-argument constructor and stored. If indications is empty, the
        // stored list stays empty and each call rebuilds it.
        if (CollectionUtils.isNotEmpty(indicationList))
            return indicationList;

        indicationList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(indications)) {
            for (String s : indications) {
                indicationList.add(new RecipeIndicationBean(s));
            }
        }
        return CommonUtil.formatList(indicationList);
    }

    public void setIndicationList(List<RecipeIndicationBean> indicationList) {
        this.indicationList = indicationList;
    }

    /**
     * Marks each entry of indications as chosen when it appears in the semicolon-separated
     * medicine_indication. For example, "a;c" with indications [a, b, c] gives beans (true, a),
     * (false, b) and (true, c), and a choose list of [a, c].
     */
    public void setIndicationListDefault() {
        List<RecipeIndicationBean> result = new ArrayList<>();
        List<String> choose_list = new ArrayList<>();
        List<String> medicine_choose_string = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(medicine_indication)) {
                // split takes a regular expression and drops trailing empty pieces. Matching below
                // uses exact string equality, so spaces around a name prevent a match.
                String[] strings = medicine_indication.split(";");
                medicine_choose_string = new ArrayList<>(Arrays.asList(strings));
            }
            if (CollectionUtils.isNotEmpty(indications)) {
                for (String s : indications) {
                    // With no selection string, beans are built with the one-argument constructor
                    // and the choose list stays empty.
                    if (CollectionUtils.isNotEmpty(medicine_choose_string)) {
                        boolean value = medicine_choose_string.contains(s);
                        if (value) choose_list.add(s);
                        result.add(new RecipeIndicationBean(value, s));
                    } else {
                        // Duplicate names in indications produce duplicate beans; a chosen
                        // duplicate also appears twice in the choose list.
                        result.add(new RecipeIndicationBean(s));
                    }
                }
            }
        } catch (Exception e) {
            // After an exception, whatever was collected so far is still stored below.
            e.printStackTrace();
        }
        // Both lists are overwritten even when indications is empty; an empty result makes a later
        // getIndicationList call rebuild from indications.
        indicationList = result;
        indicationChooseList = choose_list;
    }

    public String getIntro_url() {
        return UiUtils.getStringEmpty(intro_url);
    }

    public void setIntro_url(String intro_url) {
        this.intro_url = intro_url;
    }


}
