/*
 * Serializable, chainable snapshot of a prescription prepared for checking: patient identity and
 * contact, complaint and history, diagnosis, dosing counts, pharmacy and delivery choice, and the
 * chosen medicine units. convertRecipeCheck builds it from a PrescriptionBean by creating an empty
 * instance and filling all twenty-four fields through one chain of setters, each of which returns
 * this. Apart from that method the class holds no logic, so getters return whatever was last set,
 * or 0 or null for anything never set.
 */
package com.obmevio.bailuyiguan.db.prescription;

import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;

import java.io.Serializable;
import java.util.List;

public class RecipeCheckInfo implements Serializable {

    /**
     * Both are plain int codes; convertRecipeCheck takes recipe_type from the bean's
     * getInt_Recipe_type() accessor.
     */
    private int recipe_type; //处方类型
    private int dosage_form; //剂型
    private String patient_id;
    private String patient_name;
    /**
     * Kept as a String and copied unchanged from the bean, not parsed into a number.
     */
    private String age;
    /**
     * When built by convertRecipeCheck this holds the int code from GenderUtil.getCodeByGender,
     * not the bean's own sex value.
     */
    private int sex;  //性别
    private String mobile;
    private String complaint;  //主诉
    private String present_history;  //现病史
    private String disease_desc;  //诊断描述内容
    private int disease_course_id;  //疾病id
    private int num;  //数量/疗程
    private int days; //限制使用/天数
    private int daily_days;  //每日次数
    private int daily_num;  //每次数量
    private int daily_dose;  //每日数量/单味/总剂量
    private int pharmacy_id; //药房id
    private int take_mode;  //处方配送方式
    /**
     * setMedicine keeps the reference it is given, so later changes to that list show through this
     * object.
     */
    private List<MedicineSelectedUnit> medicine;  //使用的药品
    private String take_time;  //时序
    private String take_method;  //用法 内服等
    private String pharmacy_remark;  //药房备注
    private String notes;  //开药医生的备注
    private String name;

    /**
     * Reads each value from bean in chain order and returns a new instance; a null bean throws
     * NullPointerException at the first getter. Sex is turned into a code through GenderUtil, and
     * patient_name and name both receive getPatient_name(). The medicine list is stored by
     * reference, so the result and the bean share one list whenever getMedicine() hands back its
     * own list.
     */
    public static RecipeCheckInfo convertRecipeCheck(PrescriptionBean bean) {
        return new RecipeCheckInfo().setRecipe_type(bean.getInt_Recipe_type())
                .setDosage_form(bean.getDosage_form())
                .setPatient_id(bean.getPatient_id())
                .setSex(GenderUtil.getCodeByGender(bean.getSex()))
                .setAge(bean.getAge())
                .setMobile(bean.getMobile())
                .setComplaint(bean.getComplaint())
                .setNotes(bean.getNotes())
                .setNum(bean.getNum())
                .setDays(bean.getDays())
                .setTake_method(bean.getTake_method())
                .setTake_time(bean.getTake_time())
                .setDaily_num(bean.getDaily_num())
                .setDaily_dose(bean.getDaily_dose())
                .setPharmacy_id(bean.getPharmacy_id())
                .setMedicine(bean.getMedicine())
                .setDaily_days(bean.getDaily_days())
                .setPharmacy_remark(bean.getPharmacy_remark())
                .setTake_mode(bean.getTake_mode())
                .setDisease_desc(bean.getDisease_desc())
                .setDisease_course_id(bean.getDisease_course_id())
                .setPatient_name(bean.getPatient_name())
                .setName(bean.getPatient_name())
                .setPresent_history(bean.getPresent_history());
    }

    public int getRecipe_type() {
        return recipe_type;
    }

    /**
     * Like every setter here, returns this so the calls can be chained as in convertRecipeCheck.
     */
    public RecipeCheckInfo setRecipe_type(int recipe_type) {
        this.recipe_type = recipe_type;
        return this;
    }

    public int getDosage_form() {
        return dosage_form;
    }

    public RecipeCheckInfo setDosage_form(int dosage_form) {
        this.dosage_form = dosage_form;
        return this;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public RecipeCheckInfo setPatient_id(String patient_id) {
        this.patient_id = patient_id;
        return this;
    }

    public String getPatient_name() {
        return patient_name;
    }

    /**
     * Independent of setName; changing one does not update the other.
     */
    public RecipeCheckInfo setPatient_name(String patient_name) {
        this.patient_name = patient_name;
        return this;
    }

    public String getAge() {
        return age;
    }

    public RecipeCheckInfo setAge(String age) {
        this.age = age;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public RecipeCheckInfo setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public RecipeCheckInfo setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getComplaint() {
        return complaint;
    }

    public RecipeCheckInfo setComplaint(String complaint) {
        this.complaint = complaint;
        return this;
    }

    public String getPresent_history() {
        return present_history;
    }

    public RecipeCheckInfo setPresent_history(String present_history) {
        this.present_history = present_history;
        return this;
    }

    public String getDisease_desc() {
        return disease_desc;
    }

    public RecipeCheckInfo setDisease_desc(String disease_desc) {
        this.disease_desc = disease_desc;
        return this;
    }

    public int getDisease_course_id() {
        return disease_course_id;
    }

    public RecipeCheckInfo setDisease_course_id(int disease_course_id) {
        this.disease_course_id = disease_course_id;
        return this;
    }

    public int getNum() {
        return num;
    }

    public RecipeCheckInfo setNum(int num) {
        this.num = num;
        return this;
    }

    public int getDays() {
        return days;
    }

    public RecipeCheckInfo setDays(int days) {
        this.days = days;
        return this;
    }

    public int getDaily_days() {
        return daily_days;
    }

    public RecipeCheckInfo setDaily_days(int daily_days) {
        this.daily_days = daily_days;
        return this;
    }

    public int getDaily_num() {
        return daily_num;
    }

    public RecipeCheckInfo setDaily_num(int daily_num) {
        this.daily_num = daily_num;
        return this;
    }

    public int getDaily_dose() {
        return daily_dose;
    }

    /**
     * Stores the value as given; nothing here checks it against daily_num, num or days.
     */
    public RecipeCheckInfo setDaily_dose(int daily_dose) {
        this.daily_dose = daily_dose;
        return this;
    }

    public int getPharmacy_id() {
        return pharmacy_id;
    }

    public RecipeCheckInfo setPharmacy_id(int pharmacy_id) {
        this.pharmacy_id = pharmacy_id;
        return this;
    }

    public int getTake_mode() {
        return take_mode;
    }

    public RecipeCheckInfo setTake_mode(int take_mode) {
        this.take_mode = take_mode;
        return this;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's medicine
     * too.
     */
    public List<MedicineSelectedUnit> getMedicine() {
        return medicine;
    }

    public RecipeCheckInfo setMedicine(List<MedicineSelectedUnit> medicine) {
        this.medicine = medicine;
        return this;
    }

    public String getTake_time() {
        return take_time;
    }

    public RecipeCheckInfo setTake_time(String take_time) {
        this.take_time = take_time;
        return this;
    }

    public String getTake_method() {
        return take_method;
    }

    public RecipeCheckInfo setTake_method(String take_method) {
        this.take_method = take_method;
        return this;
    }

    public String getPharmacy_remark() {
        return pharmacy_remark;
    }

    public RecipeCheckInfo setPharmacy_remark(String pharmacy_remark) {
        this.pharmacy_remark = pharmacy_remark;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public RecipeCheckInfo setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Reads only the name field; getPatient_name() reads a separate field, even though
     * convertRecipeCheck gives both the same value.
     */
    public String getName() {
        return name;
    }

    public RecipeCheckInfo setName(String name) {
        this.name = name;
        return this;
    }
}
