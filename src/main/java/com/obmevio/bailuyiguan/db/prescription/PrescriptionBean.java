/*
 * Holds the prescription form that is created or edited on the client: patient, dosage, pricing,
 * follow-up, delivery and case-record data, plus nested beans for the price shown, the express
 * route, the addresses, the adjust log, the case images and prior recipes. Most setters return
 * this, so callers can chain them while filling the form. Several getters turn null or empty
 * values into a fixed default, so display and request code can read them without null checks.
 * Three getters take a pharmacy's price data and pick the dosage form, pack and spec, falling back
 * to that pharmacy's first dosage-form spec when the saved dosage form is not offered there. clone
 * makes a shallow copy, so lists and nested beans stay shared between the copy and the original.
 */
package com.obmevio.bailuyiguan.db.prescription;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:    创建/编辑处方 bean
 */
public class PrescriptionBean implements Serializable, Cloneable {
    /**
     * Left at 0 until a draft id is set, so 0 is what a bean that never came from a draft reports.
     */
    private int draftId;//草稿id

    private String recipe_type;//处方类型

    public int getDraftId() {
        return draftId;
    }

    public PrescriptionBean setDraftId(int draftId) {
        this.draftId = draftId;
        return this;
    }

    /**
     * A null recipe_type is read as "1". Only null is replaced; an empty string is returned as it
     * is.
     */
    public String getRecipe_type() {
        if (recipe_type == null) {
            return "1";
        }
        return recipe_type;
    }

    public PrescriptionBean setRecipe_type(String recipe_type) {
        this.recipe_type = recipe_type;
        return this;
    }

    /**
     * Reads the raw field, not getRecipe_type, and passes 1 as the fallback to
     * ConvertUtils.getInt, so the number can come from a different path than the string getter.
     */
    public int getInt_Recipe_type() {
        return ConvertUtils.getInt(recipe_type, 1);
    }


    //患者id
    private String patient_id;

    public String getPatient_id() {
        return patient_id;
    }

    public PrescriptionBean setPatient_id(String patient_id) {
        this.patient_id = patient_id;
        return this;
    }

    private String type;//1.shopPatient, 2.patients 3:shopPatient 4:shopDoctor 5:自行输入的名字  6:专家号参数

    public String getType() {
        return type;
    }

    public PrescriptionBean setType(String type) {
        this.type = type;
        return this;
    }

    private String name;//联系人姓名

    public String getName() {
        return name;
    }

    public PrescriptionBean setName(String name) {
        this.name = name;
        return this;
    }

    private String patient_name;//代开药任务联系人
    private String sex;//性别 1.男 2.女 3.未知
    private String age;//联系人年龄

    public String getPatient_name() {
        return patient_name;
    }

    public PrescriptionBean setPatient_name(String patient_name) {
        this.patient_name = patient_name;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public PrescriptionBean setSex(String sex) {
        this.sex = sex;
        return this;
    }


    public String getAge() {
        return age;
    }

    public PrescriptionBean setAge(String age) {
        this.age = age;
        return this;
    }

    private String mobile;

    /**
     * Null is returned as "", so the mobile can be concatenated or compared without a null check;
     * the stored field is left unchanged.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public PrescriptionBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }


    //主诉
    private String complaint;

    public String getComplaint() {
        return complaint;
    }

    public PrescriptionBean setComplaint(String complaint) {
        this.complaint = complaint;
        return this;
    }


    //备注
    private String notes;

    /**
     * Same rule as getMobile: null is returned as "", and the field keeps its null.
     */
    public String getNotes() {
        return notes == null ? "" : notes;
    }

    public PrescriptionBean setNotes(String notes) {
        this.notes = notes;
        return this;
    }


    /**
     * A plain int with no default handling here; 0 is what an unset bean reports.
     */
    private int num;

    public int getNum() {
        return num;
    }

    public PrescriptionBean setNum(int num) {
        this.num = num;
        return this;
    }

    private int days;

    public int getDays() {
        return days;
    }

    public PrescriptionBean setDays(int days) {
        this.days = days;
        return this;
    }

    //煎服
    private String take_method;

    public String getTake_method() {
        return take_method;
    }

    public PrescriptionBean setTake_method(String take_method) {
        this.take_method = take_method;
        return this;
    }

    //剂数
    private int medicine_num;

    public int getMedicine_num() {
        return medicine_num;
    }

    /**
     * Like the other setters, it stores the value as given, with no range check, and returns this
     * for chaining.
     */
    public PrescriptionBean setMedicine_num(int medicine_num) {
        this.medicine_num = medicine_num;
        return this;
    }

    //每剂几克
    private String medicine_weight;

    public String getMedicine_weight() {
        return medicine_weight;
    }

    public PrescriptionBean setMedicine_weight(String medicine_weight) {
        this.medicine_weight = medicine_weight;
        return this;
    }

    //服药时间
    private String take_time;

    public String getTake_time() {
        return take_time;
    }

    public PrescriptionBean setTake_time(String take_time) {
        this.take_time = take_time;
        return this;
    }

    //每日服药次数
    private int daily_num;

    public int getDaily_num() {
        return daily_num;
    }

    public PrescriptionBean setDaily_num(int daily_num) {
        this.daily_num = daily_num;
        return this;
    }

    //0: 默认值非一日 1:一日两剂 2:一日两次
    private int daily_dose;

    //恢复处方时使用，未设置时默认为2
    public int getRestoreDailyDose() {
        // Any value of 0 or less is read as 2 when a prescription is restored, and positive values
        // pass through unchanged. For example, a stored 0 gives 2 and a stored 1 gives 1.
        // getDaily_dose still returns the raw value.
        return daily_dose <= 0 ? 2 : daily_dose;
    }


    public int getDaily_dose() {
        return daily_dose;
    }

    public PrescriptionBean setDaily_dose(int daily_dose) {
        this.daily_dose = daily_dose;
        return this;
    }

    private int pharmacy_id;//药店id

    public int getPharmacy_id() {
        return pharmacy_id;
    }

    public PrescriptionBean setPharmacy_id(int pharmacy_id) {
        this.pharmacy_id = pharmacy_id;
        return this;
    }

    //处方状态
    private int turn_type;

    public int getTurn_type() {
        return turn_type;
    }

    public PrescriptionBean setTurn_type(int turn_type) {
        this.turn_type = turn_type;
        return this;
    }

    //合煎
    private String is_merged;

    public String getIs_merged() {
        // TextUtils.isEmpty is true for both null and "", so an unset flag and an empty flag are
        // both reported as "0".
        return TextUtils.isEmpty(is_merged) ? "0" : is_merged;
    }

    public PrescriptionBean setIs_merged(String is_merged) {
        this.is_merged = is_merged;
        return this;
    }


    //是否写入患者健康档案
    private String is_visible;

    public String getIs_visible() {
        // Uses the same null-or-empty to "0" rule as getIs_merged.
        return TextUtils.isEmpty(is_visible) ? "0" : is_visible;
    }

    public PrescriptionBean setIs_visible(String is_visible) {
        this.is_visible = is_visible;
        return this;
    }

    private String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public PrescriptionBean setCreated_at(String created_at) {
        this.created_at = created_at;
        return this;
    }


    //最近回访时间
    private String revisited_at;
    //重复回访日期,0-6分别表示周日到周六
    private String revisited_week;
    //随访日期
    private String traced_at;

    public String getRevisited_at() {
        return revisited_at;
    }

    public PrescriptionBean setRevisited_at(String revisited_at) {
        this.revisited_at = revisited_at;
        return this;
    }

    public String getRevisited_week() {
        return revisited_week;
    }

    public PrescriptionBean setRevisited_week(String revisited_week) {
        this.revisited_week = revisited_week;
        return this;
    }

    public String getTraced_at() {
        return traced_at;
    }

    public PrescriptionBean setTraced_at(String traced_at) {
        this.traced_at = traced_at;
        return this;
    }

    //包装
    private String medicine_pack;

    public String getMedicine_pack() {
        // Null is returned as "". The overload below that takes pharmacy data builds on the same
        // field but can return another pack.
        return medicine_pack == null ? "" : medicine_pack;
    }

    public PrescriptionBean setMedicine_pack(String medicine_pack) {
        this.medicine_pack = medicine_pack;
        return this;
    }

    /**
     * Picks the pack name for the given pharmacy. The stored dosage_form id is searched for among
     * the pharmacy's dosage-form specs by comparing each spec's getId with it.
     */
    public String getMedicine_pack(CalculatePricesResult.PharmacyListBean.DataBean mData) {
        String medicine_pack_name = "";
        // The spec list is read before the try block, so a failure in mData.getDosage_form_specs()
        // itself is not caught here.
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> mDosageFormSpecs = mData.getDosage_form_specs();
        try {
            //当前剂型不在药房的剂型列表中时 默认选第一个
            int index = ConvertUtils.contains(mDosageFormSpecs, dosage_form, (item, integer) -> item.getId() == integer);
            // Index -1 means the stored dosage form is not in this pharmacy's list, so the first
            // spec's name is used in place of the saved pack. For example, if dosage_form is 5 and
            // the specs have ids 2 and 3, spec id 2's name is returned.
            if (index == -1) {
                medicine_pack_name = mDosageFormSpecs.get(0).getNameX();
            } else {//有包的
                // When the dosage form is offered, the saved pack is kept as it is. A null pack
                // leaves the result at "".
                if (medicine_pack != null) {
                    medicine_pack_name = medicine_pack;
                }
            }
        } catch (Exception e) {
            // If the lookup throws, for instance get(0) on an empty spec list, the saved pack or
            // "" is returned, the same as when the dosage form is found.
            if (medicine_pack != null) {
                medicine_pack_name = medicine_pack;
            }
        }
        return medicine_pack_name;
    }


    //是否废弃处方单
    private String is_abolish;

    public String getIs_abolish() {
        return is_abolish;
    }

    public PrescriptionBean setIs_abolish(String is_abolish) {
        this.is_abolish = is_abolish;
        return this;
    }

    //处方id
    private int id;

    public int getId() {
        return id;
    }

    public PrescriptionBean setId(int id) {
        this.id = id;
        return this;
    }

    //0:新增 1:编辑 2:查看 3:重新打开 4:预览 5:复诊 6: 转单
    private int page_type;

    public int getPage_type() {
        return page_type;
    }

    public PrescriptionBean setPage_type(int page_type) {
        this.page_type = page_type;
        return this;
    }


    //购买方式
    private int buy_type;

    public int getBuy_type() {
        return buy_type;
    }

    public PrescriptionBean setBuy_type(int buy_type) {
        this.buy_type = buy_type;
        return this;
    }


    //问诊医生
    private String doctor_name;

    public String getDoctor_name() {
        return doctor_name;
    }

    public PrescriptionBean setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
        return this;
    }

    //剂型 后台传的id
    private int dosage_form;

    public int getDosage_form() {
        return dosage_form;
    }

    public PrescriptionBean setDosage_form(int dosage_form) {
        this.dosage_form = dosage_form;
        return this;
    }

    /**
     * Gives the dosage-form id to use for the given pharmacy, with the same lookup as
     * getMedicine_pack(mData). The three pharmacy-aware getters fall back to the same first spec,
     * so the form, pack and spec they return stay consistent.
     */
    public int getDosage_form(CalculatePricesResult.PharmacyListBean.DataBean mData) {
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> mDosageFormSpecs = mData.getDosage_form_specs();

        try {
            // The lambda compares each spec's id with dosage_form by ==. The second lambda
            // argument is the dosage_form value passed to contains.
            int index = ConvertUtils.contains(mDosageFormSpecs, dosage_form, (item, integer) -> item.getId() == integer);
            //当前剂型不在药房的剂型列表中时 返回第一个剂型
            if (index == -1) {
                // When the stored form is not offered, the first spec's id is returned. The field
                // itself is not changed, so getDosage_form() still reports the saved id.
                return mDosageFormSpecs.get(0).getId();
            }
            return dosage_form;
        } catch (Exception e) {
            // Any exception in the lookup, including an empty spec list, returns 0 in place of the
            // saved id. The pack and spec getters, by contrast, fall back to the saved value on an
            // exception.
            return 0;
        }
    }


    //总重量
    private String total_weight;

    public String getTotal_weight() {
        return total_weight;
    }

    public PrescriptionBean setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
        return this;
    }


    //药房价格信息
    private PharmacyBean pharmacy;

    public PharmacyBean getPharmacy() {
        return pharmacy;
    }

    public PrescriptionBean setPharmacy(PharmacyBean pharmacy) {
        this.pharmacy = pharmacy;
        return this;
    }


    //快递信息
    private ExpressBean express;

    public ExpressBean getExpress() {
        return express;
    }

    public PrescriptionBean setExpress(ExpressBean express) {
        this.express = express;
        return this;
    }

    //选中的图片
    private List<String> img = new ArrayList<>();

    /**
     * A null field gives a new empty list, but that list is not stored back, so anything added to
     * it does not reach the bean while the field is null.
     */
    public List<String> getImg() {
        return img == null ? new ArrayList<>() : img;
    }

    public PrescriptionBean setImg(List<String> img) {
        this.img = img;
        return this;
    }





    //治疗疾病
    private String disease;

    public String getDisease() {
        // Null is returned as "", while the field itself keeps its null.
        return disease == null ? "" : disease;
    }

    public PrescriptionBean setDisease(String disease) {
        this.disease = disease;
        return this;
    }

    //收货地址

    private AddressBean address;

    public AddressBean getAddress() {
        return address;
    }

    public PrescriptionBean setAddress(AddressBean address) {
        this.address = address;
        return this;
    }

    //规格
    private String spec;

    public String getSpec() {
        return spec;
    }

    public PrescriptionBean setSpec(String spec) {
        this.spec = spec;
        return this;
    }

    //根据最终剂型 默认值 判断
    public String getSpec(CalculatePricesResult.PharmacyListBean.DataBean mData) {
        // Starts as "", which is what is returned if the lookup below throws.
        String spec_ = "";
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> mDosageFormSpecs = mData.getDosage_form_specs();
        try {
            // Same id match as in getDosage_form(mData): each spec's getId is compared with the
            // stored dosage_form.
            int index = ConvertUtils.contains(mDosageFormSpecs, dosage_form, (item, integer) -> item.getId() == integer);
            if (index == -1) {
                // For a dosage form this pharmacy does not offer, the first spec string of the
                // pharmacy's first dosage form is used. If that nested list is empty, get(0)
                // throws and "" is returned.
                spec_ = mDosageFormSpecs.get(0).getSpecs().get(0);
            } else {//有规格的
                // When the dosage form is offered, the stored spec is returned as it is, so this
                // branch can return null when no spec was saved.
                spec_ = spec;
            }
        } catch (Exception e) {
            //取不到规格时返回空字符串
        }
        return spec_;
    }

    /**
     * Holds the entries of the adjust log. No default list is created, so the getter can return
     * null.
     */
    private List<PrescriptionBean.AdjustLogsBean> adjust_logs;

    public List<AdjustLogsBean> getAdjust_logs() {
        return adjust_logs;
    }

    public PrescriptionBean setAdjust_logs(List<AdjustLogsBean> adjust_logs) {
        this.adjust_logs = adjust_logs;
        return this;
    }

    //经方id
    private int classical_recipe_id;

    public int getClassical_recipe_id() {
        return classical_recipe_id;
    }

    public PrescriptionBean setClassical_recipe_id(int classical_recipe_id) {
        this.classical_recipe_id = classical_recipe_id;
        return this;
    }

    private int daily_days;

    public int getDaily_days() {
        return daily_days;
    }

    public PrescriptionBean setDaily_days(int daily_days) {
        this.daily_days = daily_days;
        return this;
    }

    //后台回复的处方打印备注
    private String pharmacy_remark;

    public String getPharmacy_remark() {
        return pharmacy_remark;
    }

    public PrescriptionBean setPharmacy_remark(String pharmacy_remark) {
        this.pharmacy_remark = pharmacy_remark;
        return this;
    }

    //服药具体时间
    //0.饭前 1.餐间和餐前 2.餐间 3.餐后 4.睡前 5.隔日 6.按医嘱 7.都行
    private int take_mode;
    /**
     * A separate text field next to take_mode. Setting one does not update the other, so callers
     * keep the two in step themselves.
     */
    private String take_mode_str;

    public int getTake_mode() {
        return take_mode;
    }

    public PrescriptionBean setTake_mode(int take_mode) {
        this.take_mode = take_mode;
        return this;
    }

    public String getTake_mode_str() {
        return take_mode_str;
    }

    public PrescriptionBean setTake_mode_str(String take_mode_str) {
        this.take_mode_str = take_mode_str;
        return this;
    }

    //0: 日期 1: 关闭 2: 周
    private int revisited_set_type;
    private int traced_set_type;
    /**
     * Like the other set-type ints, it is stored and returned unchanged, with no check on its
     * range.
     */
    private int doc_sm_set_type;

    public int getRevisited_set_type() {
        return revisited_set_type;
    }

    public PrescriptionBean setRevisited_set_type(int revisited_set_type) {
        this.revisited_set_type = revisited_set_type;
        return this;
    }

    public int getTraced_set_type() {
        return traced_set_type;
    }

    public PrescriptionBean setTraced_set_type(int traced_set_type) {
        this.traced_set_type = traced_set_type;
        return this;
    }

    public int getDoc_sm_set_type() {
        return doc_sm_set_type;
    }

    public PrescriptionBean setDoc_sm_set_type(int doc_sm_set_type) {
        this.doc_sm_set_type = doc_sm_set_type;
        return this;
    }

    private String doctor_sign_img;
    private String disease_desc;//病情描述

    public String getDoctor_sign_img() {
        return doctor_sign_img;
    }

    public PrescriptionBean setDoctor_sign_img(String doctor_sign_img) {
        this.doctor_sign_img = doctor_sign_img;
        return this;
    }

    public String getDisease_desc() {
        return disease_desc;
    }

    public PrescriptionBean setDisease_desc(String disease_desc) {
        this.disease_desc = disease_desc;
        return this;
    }
    //现病史
    private String present_history;
    //疾病图片
    private List<DiseaseImgBean> disease_img;
    //舌苔图片
    private List<DiseaseImgBean> tongue_img;

    public String getPresent_history() {
        return present_history;
    }

    public PrescriptionBean setPresent_history(String present_history) {
        this.present_history = present_history;
        return this;
    }

    public List<DiseaseImgBean> getDisease_img() {
        return disease_img;
    }

    public PrescriptionBean setDisease_img(List<DiseaseImgBean> disease_img) {
        this.disease_img = disease_img;
        return this;
    }

    public List<DiseaseImgBean> getTongue_img() {
        return tongue_img;
    }

    public PrescriptionBean setTongue_img(List<DiseaseImgBean> tongue_img) {
        this.tongue_img = tongue_img;
        return this;
    }


    /**
     * One entry of a case image list, used for both disease_img and tongue_img. It has only a
     * three-argument constructor, so every instance is built with img, path and addPhoto given
     * together.
     */
    public static class DiseaseImgBean implements Serializable {
        /**
         * Sets all three fields directly. No value is checked or normalised, so nulls are kept as
         * given.
         */
        public DiseaseImgBean(String img, String path, boolean addPhoto) {
            this.img = img;
            this.path = path;
            this.addPhoto = addPhoto;
        }

        private String img;
        private String path;
        private boolean addPhoto;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isAddPhoto() {
            return addPhoto;
        }

        public void setAddPhoto(boolean addPhoto) {
            this.addPhoto = addPhoto;
        }
    }

    //地区id
    private int area_id;

    public int getArea_id() {
        return area_id;
    }

    public PrescriptionBean setArea_id(int area_id) {
        this.area_id = area_id;
        return this;
    }

    //是否该笔复诊一次性购买,0:否（默认）, 1:是
    private int buy_only_once;

    public int getBuy_only_once() {
        return buy_only_once;
    }

    public PrescriptionBean setBuy_only_once(int buy_only_once) {
        this.buy_only_once = buy_only_once;
        return this;
    }

    private int pay_agent;

    //0：患者
    //1：问诊医生
    //2：中医生
    //3：大健康
    public int getPay_agent() {
        return pay_agent;
    }

    public PrescriptionBean setPay_agent(int pay_agent) {
        this.pay_agent = pay_agent;
        return this;
    }

    private int disease_course_id;

    public int getDisease_course_id() {
        return disease_course_id;
    }

    public PrescriptionBean setDisease_course_id(int disease_course_id) {
        this.disease_course_id = disease_course_id;
        return this;
    }

    //对应的方案id
    private int p_service_id;
    //服务费用
    private int doctor_service_money;
    //优惠折扣 0-10
    private int doctor_service_discount;
    //医生头像
    private String doctor_avatar;

    //医生服务费用 是否允许调价 0:不允许 1：允许
    private int plus_money_enabled;

    //问诊费用方案是否可调价
    public int getPlus_money_enabled() {
        return plus_money_enabled;
    }

    public PrescriptionBean setPlus_money_enabled(int plus_money_enabled) {
        this.plus_money_enabled = plus_money_enabled;
        return this;
    }

    public String getUser_id() {
        return user_id;
    }

    public PrescriptionBean setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    private String user_id;

    //价格版本
    private int price_version;

    public int getPrice_version() {
        return price_version;
    }

    public PrescriptionBean setPrice_version(int price_version) {
        this.price_version = price_version;
        return this;
    }

    public int getDoctor_service_money() {
        return doctor_service_money;
    }

    public PrescriptionBean setDoctor_service_money(int doctor_service_money) {
        this.doctor_service_money = doctor_service_money;
        return this;
    }

    //对应的方案id
    public int getP_service_id() {
        return p_service_id;
    }

    public PrescriptionBean setP_service_id(int p_service_id) {
        this.p_service_id = p_service_id;
        return this;
    }

    public int getDoctor_service_discount() {
        return doctor_service_discount;
    }

    public PrescriptionBean setDoctor_service_discount(int doctor_service_discount) {
        this.doctor_service_discount = doctor_service_discount;
        return this;
    }


    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public PrescriptionBean setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
        return this;
    }
    //问诊费
    private String consultation_fee;

    public String getConsultation_fee() {
        // TextUtils.isEmpty covers both null and "", so either one is returned as "0". This gives
        // a value that reads as a number even when no fee has been set.
        if (TextUtils.isEmpty(consultation_fee)) {
            return "0";
        } else {
            return consultation_fee;
        }
    }

    public PrescriptionBean setConsultation_fee(String consultation_fee) {
        this.consultation_fee = consultation_fee;
        return this;
    }


    //疾病健康档案用

    //过敏史
    private String allergy_history;
    //家族病史
    private String family_history;
    //既往病史
    private String medical_history;
    //体格检查
    private String physical_exam;
    //西医诊断
    private String wm_diagnosis;
    //舌苔
    private String coated_tongue;
    private List<IngredientsBean> ingredients;

    public List<IngredientsBean> getIngredients() {
        return ingredients;
    }

    public PrescriptionBean setIngredients(List<IngredientsBean> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    public String getCoated_tongue() {
        return coated_tongue;
    }

    public PrescriptionBean setCoated_tongue(String coated_tongue) {
        this.coated_tongue = coated_tongue;
        return this;
    }


    public String getAllergy_history() {
        return allergy_history;
    }

    public PrescriptionBean setAllergy_history(String allergy_history) {
        this.allergy_history = allergy_history;
        return this;
    }

    public String getFamily_history() {
        return family_history;
    }

    public PrescriptionBean setFamily_history(String family_history) {
        this.family_history = family_history;
        return this;
    }

    public String getMedical_history() {
        return medical_history;
    }

    public PrescriptionBean setMedical_history(String medical_history) {
        this.medical_history = medical_history;
        return this;
    }

    public String getPhysical_exam() {
        return physical_exam;
    }

    public PrescriptionBean setPhysical_exam(String physical_exam) {
        this.physical_exam = physical_exam;
        return this;
    }

    public String getWm_diagnosis() {
        return wm_diagnosis;
    }

    public PrescriptionBean setWm_diagnosis(String wm_diagnosis) {
        this.wm_diagnosis = wm_diagnosis;
        return this;
    }

    /**
     * Read and written only as an int flag here. No default other than 0 is applied.
     */
    private int is_apply_represcription;
    private int represcription_id;

    public int getIs_apply_represcription() {
        return is_apply_represcription;
    }

    public PrescriptionBean setIs_apply_represcription(int is_apply_represcription) {
        this.is_apply_represcription = is_apply_represcription;
        return this;
    }

    public int getReprescription_id() {
        return represcription_id;
    }

    public PrescriptionBean setReprescription_id(int represcription_id) {
        this.represcription_id = represcription_id;
        return this;
    }

    private int has_diabetes;

    public int getHas_diabetes() {
        return has_diabetes;
    }

    public PrescriptionBean setHas_diabetes(int has_diabetes) {
        this.has_diabetes = has_diabetes;
        return this;
    }

    /**
     * A second address shape next to address: this one carries province, city and district ids and
     * names, while AddressBean holds one region string. Both are kept, and neither is filled from
     * the other.
     */
    private RecipeAddressBean recipe_address;

    public RecipeAddressBean getRecipe_address() {
        return recipe_address;
    }

    public PrescriptionBean setRecipe_address(RecipeAddressBean recipe_address) {
        this.recipe_address = recipe_address;
        return this;
    }

    /**
     * Kept as a string, as received. getDMed_discount_rate parses it into a double when it is
     * needed for arithmetic.
     */
    private String med_discount_rate;

    public String getMed_discount_rate() {
        return med_discount_rate;
    }

    public PrescriptionBean setMed_discount_rate(String med_discount_rate) {
        this.med_discount_rate = med_discount_rate;
        return this;
    }

    /**
     * Parses the raw string on every call through ConvertUtils.getDouble; nothing is cached.
     */
    public double getDMed_discount_rate() {
        return ConvertUtils.getDouble(med_discount_rate);
    }

    public static class RecipeAddressBean implements Serializable {

        public int getIdX() {
            return idX;
        }

        public RecipeAddressBean setIdX(int idX) {
            this.idX = idX;
            return this;
        }

        /**
         * The Java field is named idX, but Gson maps it to the JSON key "id"; renaming the
         * annotation breaks that mapping.
         */
        @SerializedName("id")
        private int idX;
        private String consignee;

        public String getConsignee() {
            return consignee;
        }

        public RecipeAddressBean setConsignee(String consignee) {
            this.consignee = consignee;
            return this;
        }

        public String getMobileX() {
            return mobileX;
        }

        public RecipeAddressBean setMobileX(String mobileX) {
            this.mobileX = mobileX;
            return this;
        }

        public int getProvince_id() {
            return province_id;
        }

        public RecipeAddressBean setProvince_id(int province_id) {
            this.province_id = province_id;
            return this;
        }

        public int getCity_id() {
            return city_id;
        }

        public RecipeAddressBean setCity_id(int city_id) {
            this.city_id = city_id;
            return this;
        }

        public int getDistrict_id() {
            return district_id;
        }

        //最精确的地区id
        public int getAddressAreaId() {
            // Returns the district id when it is positive, otherwise the city id. For example,
            // district 0 and city 12 give 12, while district 7 and city 12 give 7. The province is
            // never returned.
            return district_id <= 0 ? city_id : district_id;
        }

        public RecipeAddressBean setDistrict_id(int district_id) {
            this.district_id = district_id;
            return this;
        }

        public String getAddressX() {
            return addressX;
        }

        public RecipeAddressBean setAddressX(String addressX) {
            this.addressX = addressX;
            return this;
        }

        /**
         * Gson maps this field to the JSON key "mobile".
         */
        @SerializedName("mobile")
        private String mobileX;
        private int province_id;
        private int city_id;
        private int district_id;
        /**
         * Gson maps addressX to the JSON key "address". The province, city and district strings
         * below have no annotation, so they use their own field names as keys.
         */
        @SerializedName("address")
        private String addressX;
        private String province_str;
        private String city_str;
        private String district_str;

        public String getProvince_str() {
            return province_str;
        }

        public RecipeAddressBean setProvince_str(String province_str) {
            this.province_str = province_str;
            return this;
        }

        public String getCity_str() {
            return city_str;
        }

        public RecipeAddressBean setCity_str(String city_str) {
            this.city_str = city_str;
            return this;
        }

        public String getDistrict_str() {
            return district_str;
        }

        public RecipeAddressBean setDistrict_str(String district_str) {
            this.district_str = district_str;
            return this;
        }

        //拼接的地区字符串
        public String getRegion() {
            // String.format writes a null argument as the text "null", so each unset part is
            // passed as "" and simply left out of the joined region.
            return String.format("%s%s%s", province_str == null ? "" : province_str,
                    city_str == null ? "" : city_str, district_str == null ? "" : district_str);
        }
    }

    //病历附件
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment = new ArrayList<>();

    public List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> getAttachment() {
        // Passes the stored list through CommonUtil.formatList on each call; the setter stores
        // whatever list it is given, null included.
        return CommonUtil.formatList(attachment);
    }

    public PrescriptionBean setAttachment(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> attachment) {
        this.attachment = attachment;
        return this;
    }

    //病历资料视频
    private List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> disease_video = new ArrayList<>();

    public List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> getDisease_video() {
        // Reads video attachments in the same way as getAttachment, through CommonUtil.formatList.
        return CommonUtil.formatList(disease_video);
    }

    public PrescriptionBean setDisease_video(List<DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean> disease_video) {
        this.disease_video = disease_video;
        return this;
    }



    /////////////////////药品相关////////////////////
    //选中的药品
    private List<MedicineSelectedUnit> medicine;

    public List<MedicineSelectedUnit> getMedicine() {
        return medicine;
    }

    public PrescriptionBean setMedicine(List<MedicineSelectedUnit> medicine) {
        this.medicine = medicine;
        return this;
    }


    //展示的价格
    public static class PharmacyBean implements Serializable {
        //默认空
        public PharmacyBean() {
        }

        /**
         * Fills every display field at once. usage is not a constructor argument, so it stays null
         * until setUsage is called.
         */
        public PharmacyBean(String name, String process_price, String medicine_price, String consultation_fee, String total_price, int discount_show, String discount_percent, String discount, String address) {
            this.name = name;
            this.process_price = process_price;
            this.medicine_price = medicine_price;
            this.consultation_fee = consultation_fee;
            this.total_price = total_price;
            this.discount_show = discount_show;
            this.discount_percent = discount_percent;
            this.discount = discount;
            this.address = address;
        }

        private String name;//展示的名字

        public String getName() {
            return name;
        }

        public PharmacyBean setName(String name) {
            this.name = name;
            return this;
        }

        //处方加工费
        private String process_price;

        public String getProcess_price() {
            return process_price;
        }

        public String getProcess_price_str() {
            // DecimalFormat "#.##" keeps at most two decimals and drops trailing zeros. For
            // example, 3.456 gives "3.46", 12.50 gives "12.5" and 8.0 gives "8". The regex then
            // strips a trailing dot with zeros if one is left.
            return new DecimalFormat("#.##").format(ConvertUtils.getDouble(getProcess_price())).replaceAll("\\.0*$", "");
        }

        public PharmacyBean setProcess_price(String process_price) {
            this.process_price = process_price;
            return this;
        }

        //药品费用
        private String medicine_price;

        public String getMedicine_price() {
            return medicine_price;
        }

        public String getMedicine_price_str() {
            // Formats the medicine price the same way as getProcess_price_str, from the raw string
            // field.
            return new DecimalFormat("#.##").format(ConvertUtils.getDouble(getMedicine_price())).replaceAll("\\.0*$", "");
        }

        public PharmacyBean setMedicine_price(String medicine_price) {
            this.medicine_price = medicine_price;
            return this;
        }

        //问诊费
        private String consultation_fee;

        public String getConsultation_fee() {
            return consultation_fee;
        }

        public PharmacyBean setConsultation_fee(String consultation_fee) {
            this.consultation_fee = consultation_fee;
            return this;
        }

        //总共
        private String total_price;

        public String getTotal_price() {
            // Null or empty is returned as "0", so getTotal_price_str below formats 0 and prints
            // "0" for an unset total.
            return TextUtils.isEmpty(total_price) ? "0" : total_price;
        }

        public String getTotal_price_str() {
            // Goes through getTotal_price, not the raw field, so it gets the "0" default; the
            // other _str methods read fields that have no such default.
            return new DecimalFormat("#.##").format(ConvertUtils.getDouble(getTotal_price())).replaceAll("\\.0*$", "");
        }

        public PharmacyBean setTotal_price(String total_price) {
            this.total_price = total_price;
            return this;
        }

        //是否展示折扣
        private int discount_show;

        public int getDiscount_show() {
            return discount_show;
        }

        public PharmacyBean setDiscount_show(int discount_show) {
            this.discount_show = discount_show;
            return this;
        }

        //折扣
        private String discount_percent;

        public String getDiscount_percent() {
            return discount_percent;
        }

        public PharmacyBean setDiscount_percent(String discount_percent) {
            this.discount_percent = discount_percent;
            return this;
        }

        //折扣
        private String discount;

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_str() {
            // Same two-decimal formatting as the other price strings, applied to discount.
            // discount_percent has no formatted getter.
            return new DecimalFormat("#.##").format(ConvertUtils.getDouble(getDiscount())).replaceAll("\\.0*$", "");
        }

        public PharmacyBean setDiscount(String discount) {
            this.discount = discount;
            return this;
        }


        //用量
        private UsageBean usage;

        public UsageBean getUsage() {
            return usage;
        }

        public PharmacyBean setUsage(UsageBean usage) {
            this.usage = usage;
            return this;
        }

        private String address;

        public String getAddress() {
            return address;
        }

        public PharmacyBean setAddress(String address) {
            this.address = address;
            return this;
        }


        /**
         * Carries only daily_dose. It is separate from the outer bean's daily_dose, and neither
         * value is copied into the other.
         */
        public static class UsageBean implements Serializable {
            //几日几剂
            private int daily_dose;

            public int getDaily_dose() {
                return daily_dose;
            }

            public UsageBean setDaily_dose(int daily_dose) {
                this.daily_dose = daily_dose;
                return this;
            }
        }

    }

    /**
     * Delivery details: company name, tracking number, sender and route list. express_routes
     * starts as null and is returned as it is.
     */
    public static class ExpressBean implements Serializable {
        //快递公司名称
        private String express_name;

        public String getExpress_name() {
            return express_name;
        }

        public ExpressBean setExpress_name(String express_name) {
            this.express_name = express_name;
            return this;
        }

        public String getExpress_no() {
            return express_no;
        }

        public ExpressBean setExpress_no(String express_no) {
            this.express_no = express_no;
            return this;
        }

        public List<ExpressRoutesBean> getExpress_routes() {
            return express_routes;
        }

        public ExpressBean setExpress_routes(List<ExpressRoutesBean> express_routes) {
            this.express_routes = express_routes;
            return this;
        }

        private String expressSender;

        public String getExpressSender() {
            return expressSender;
        }

        public ExpressBean setExpressSender(String expressSender) {
            this.expressSender = expressSender;
            return this;
        }


        //单号
        private String express_no;
        /**
         * Each entry is one ExpressRoutesBean step with its time, address, remark and opcode
         * string.
         */
        private List<ExpressRoutesBean> express_routes;//物流信息

        public static class ExpressRoutesBean implements Serializable {
            private String remark;
            private String accept_time;
            private String accept_address;
            private String opcode;//0: 运输中 1: 已揽件 2: 疑难件 3: 已签收 4: 退签 5: 派件中 6: 退回

            public String getRemark() {
                return remark;
            }

            public ExpressRoutesBean setRemark(String remark) {
                this.remark = remark;
                return this;
            }

            public String getAccept_time() {
                return accept_time;
            }

            public ExpressRoutesBean setAccept_time(String accept_time) {
                this.accept_time = accept_time;
                return this;
            }

            public String getAccept_address() {
                return accept_address;
            }

            public ExpressRoutesBean setAccept_address(String accept_address) {
                this.accept_address = accept_address;
                return this;
            }

            public String getOpcode() {
                return opcode;
            }

            public ExpressRoutesBean setOpcode(String opcode) {
                this.opcode = opcode;
                return this;
            }
        }
    }


    //收货人地址
    public static class AddressBean implements Serializable {
        /**
         * Simple receiver address with a single region string. Only consignee and mobile get ""
         * for null in their getters; region and address_detail can return null.
         */
        private String region;
        private String address_detail;
        private String consignee;
        private String mobile;

        public String getRegion() {
            return region;
        }

        public AddressBean setRegion(String region) {
            this.region = region;
            return this;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public AddressBean setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
            return this;
        }

        public String getConsignee() {
            return consignee == null ? "" : consignee;
        }

        public AddressBean setConsignee(String consignee) {
            this.consignee = consignee;
            return this;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public AddressBean setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }
    }

    //调整记录
    public static class AdjustLogsBean implements Serializable {
        //调整状态
        private int adjust_status;

        public int getAdjust_status() {
            return adjust_status;
        }

        public AdjustLogsBean setAdjust_status(int adjust_status) {
            this.adjust_status = adjust_status;
            return this;
        }

        public String getAdjust_status_str() {
            return adjust_status_str;
        }

        public AdjustLogsBean setAdjust_status_str(String adjust_status_str) {
            this.adjust_status_str = adjust_status_str;
            return this;
        }

        public String getCreated_atX() {
            return created_atX;
        }

        public AdjustLogsBean setCreated_atX(String created_atX) {
            this.created_atX = created_atX;
            return this;
        }


        public List<String> getAdjust_imgs() {
            return adjust_imgs;
        }

        public AdjustLogsBean setAdjust_imgs(List<String> adjust_imgs) {
            this.adjust_imgs = adjust_imgs;
            return this;
        }


        public String getTitle() {
            return title;
        }

        public AdjustLogsBean setTitle(String title) {
            this.title = title;
            return this;
        }

        private String adjust_status_str;//状态
        /**
         * Gson maps created_atX to the JSON key "created_at" in each adjust log entry.
         */
        @SerializedName("created_at")
        private String created_atX;
        private List<String> adjust_imgs;
        private String title;
    }


    /**
     * 代开药方，新增选择联系人
     */
    //问诊对象，选择性别为女时，有该字段返回
    private String age_num;
    //问诊对象，选择性别为女时，有该字段返回
    private String age_unit;

    public String getAge_num() {
        return age_num;
    }

    /**
     * Returns void, unlike most setters in this class, so it cannot be used in a setter chain.
     */
    public void setAge_num(String age_num) {
        this.age_num = age_num;
    }

    public String getAge_unit() {
        return age_unit;
    }

    /**
     * Also returns void, so age_unit is set as a separate statement.
     */
    public void setAge_unit(String age_unit) {
        this.age_unit = age_unit;
    }

    /**
     * AI 处方：问诊 id 与 AI 处方 id
     */
    private int visit_id;
    private int ai_pre_id;

    /**
     * visit_id has only this setter and no getter in this class.
     */
    public PrescriptionBean setVisit_id(int visit_id) {
        this.visit_id = visit_id;
        return this;
    }

    public int getAi_pre_id() {
        return ai_pre_id;
    }

    public PrescriptionBean setAi_pre_id(int ai_pre_id) {
        this.ai_pre_id = ai_pre_id;
        return this;
    }

    //AI 问诊：经带胎产史
    private String mlfo_history;
    //AI 问诊：问诊记录图片
    private List<String> aiDiagnosisPic;
    //AI 问诊：病情摘要
    private String patient_condition_summary;
    //AI 问诊：既往处方
    private List<PreRecipeBean> pre_recipe;

    public String getMlfo_history() {
        return mlfo_history;
    }

    public PrescriptionBean setMlfo_history(String mlfo_history) {
        this.mlfo_history = mlfo_history;
        return this;
    }

    /**
     * aiDiagnosisPic, patient_condition_summary and pre_recipe have getters but no setters in this
     * class.
     */
    public List<String> getAiDiagnosisPic() {
        return aiDiagnosisPic;
    }

    public String getPatient_condition_summary() {
        return patient_condition_summary;
    }

    public List<PreRecipeBean> getPre_recipe() {
        return pre_recipe;
    }

    /**
     * 既往处方：处方名与药材（药名、药量）
     */
    public static class PreRecipeBean implements Serializable {
        /**
         * Both fields have getters only, so the values are set outside these accessors.
         */
        private String recipe_name;
        private List<PreRecipeDetailBean> recipe_detail;

        public String getRecipe_name() {
            return recipe_name;
        }

        public List<PreRecipeDetailBean> getRecipe_detail() {
            // Returns the detail list through CommonUtil.formatList; the name and dose of each
            // detail are plain strings.
            return CommonUtil.formatList(recipe_detail);
        }

        public static class PreRecipeDetailBean implements Serializable {
            private String name;
            private String dose;

            public String getName() {
                return name;
            }

            public String getDose() {
                return dose;
            }
        }
    }

    /**
     * Object.clone copies fields one by one. Primitives and strings get their own copies, but the
     * lists and nested beans are the same objects in both beans, so editing medicine or img on a
     * clone also changes the original.
     */
    @Override
    public PrescriptionBean clone() {
        try {
            // The class implements Cloneable, so super.clone() succeeds here and the catch below
            // is not reached.
            return (PrescriptionBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // Callers get null only if cloning is refused. They must handle that return value,
            // because the exception is printed and not rethrown.
            return null;
        }
    }
}
