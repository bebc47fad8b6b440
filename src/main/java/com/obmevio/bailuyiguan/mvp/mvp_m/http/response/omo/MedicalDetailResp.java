/*
 * Holds one medical-record detail as plain fields, each with a getter and setter. It also has
 * three nested Serializable types: RecipeDataDTO for each prescription, which holds RecipeEntDTO
 * line items, and MedicCheckDTO for each check entry. Some String getters pass their field through
 * UiUtils.getStringEmpty before returning it. The rest, and most list getters, return the field
 * exactly as stored, so a field never set reads back as null. Only the recipe list goes through
 * CommonUtil.formatList. Two methods turn numeric codes into Chinese display labels:
 * showRegistRecord for the visit kind and RecipeDataDTO.convertIsBuyShow for a purchase state.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 描述： 问诊详情
 */
public class MedicalDetailResp implements Serializable {

    /**
     * Every field starts as null (Strings and Lists) or 0 (the ints) and keeps that value until
     * its setter is called or a deserializer writes it; no constructor exists, and no getter
     * assigns a default back into a field.
     */
    private String checktitel;
    private String doctor_id;
    private String clinic_id;
    private String doctor_name;
    private String analy;
    private String create_time;
    private String patient_id;
    private String tongue_coat_id;
    private String pluse_name;
    private String tongue_coat_name;
    private String diagnose;
    private String temperature;
    private String physique_check;
    private String clinic_name;
    private String complaint;
    private String tongue_name;
    private String stemperature;
    private String pluse_id;
    private String tongue_id;
    private String r_per;
    private String other_check;
    private String deal_id;
    private String male_reproduction;
    private String now_his;
    private String zx_diagnose;
    private String department;
    private String process;
    private String update_time;
    private String all_his;
    private String past_his;
    private String medical_id;
    private String is_marry;
    private String birth_his;
    /**
     * Each element is a MedicCheckDTO; getMedic_check returns this reference unchanged, so an
     * absent list comes back as null and iterating it directly would throw NullPointerException.
     */
    private List<MedicCheckDTO> medic_check;

    private String need_bear;
    /**
     * Prescriptions for this record; unlike the other lists it is read back through
     * CommonUtil.formatList in getRecipe_data, while setRecipe_data stores whatever list it is
     * given, null included.
     */
    private List<RecipeDataDTO> recipe_data;
    private String is_menopause;
    /**开始月份   结束月份*/
    private String month_start;
    private String month_end;

    /**
     * The accessors for adress appear ahead of the field itself; Java resolves fields across the
     * whole class body, so this declaration order has no effect on behaviour.
     */
    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    private String adress;
    private String gynecology_check;
    private String vaginal_check;

    public String getPersonal_simple_his() {
        return personal_simple_his;
    }

    public void setPersonal_simple_his(String personal_simple_his) {
        this.personal_simple_his = personal_simple_his;
    }

    private String personal_simple_his;

    /**所有诊断*/
    private List<String> xy_diagnoses;
    private List<String> zx_diagnoses;
    private List<String> zy_diagnoses;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; showRegistRecord treats 0 the
     * same as any value other than 2.
     */
    private int regist_record;

    private String age;
    private String sex;
    private String patient_name;
    private String bear_his;
    private String doctor_sign;
    private String img_url;
    private String epidemiology_his;
    private String family_his;
    private String male_birth_his;
    private String male_family_his;
    private String male_past_his;
    private String male_personal_his;
    private String male_physique_check;
    private String medical_type;
    private String menstruation_his;
    private String past_treat;
    private String personal_his;
    private String surgical_his;

    public String getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }

    /**
     * Routes the field through UiUtils.getStringEmpty, so the caller receives that helper's result
     * rather than the raw field; getters without the call, such as getAnaly just below, hand back
     * null whenever the field was never set.
     */
    public String getAll_his() {
        return UiUtils.getStringEmpty(all_his);
    }

    public void setAll_his(String all_his) {
        this.all_his = all_his;
    }

    public String getAnaly() {
        return analy;
    }

    public void setAnaly(String analy) {
        this.analy = analy;
    }

    public String getBear_his() {
        return bear_his;
    }

    public void setBear_his(String bear_his) {
        this.bear_his = bear_his;
    }

    public String getBirth_his() {
        return birth_his;
    }

    public void setBirth_his(String birth_his) {
        this.birth_his = birth_his;
    }

    public String getChecktitel() {
        return UiUtils.getStringEmpty(checktitel);
    }

    public void setChecktitel(String checktitel) {
        this.checktitel = checktitel;
    }

    public String getClinic_name() {
        return UiUtils.getStringEmpty(clinic_name);
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getComplaint() {
        return UiUtils.getStringEmpty(complaint);
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    /**
     * Timestamp kept as the String it was given; nothing here parses or validates its format, so
     * any ordering a caller does on it works on text, not on time.
     */
    public String getCreate_time() {
        return  UiUtils.getStringEmpty(create_time);
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDeal_id() {
        return deal_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public String getDepartment() {
        return UiUtils.getStringEmpty(department);
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    /**
     * Returned raw and can be null, while getClinic_name and getDepartment on the same record are
     * normalized through UiUtils.getStringEmpty, so display code mixing these fields sees
     * different null behaviour.
     */
    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getEpidemiology_his() {
        return UiUtils.getStringEmpty(epidemiology_his);
    }

    public void setEpidemiology_his(String epidemiology_his) {
        this.epidemiology_his = epidemiology_his;
    }

    public String getFamily_his() {
        return family_his;
    }

    public void setFamily_his(String family_his) {
        this.family_his = family_his;
    }

    public String getGynecology_check() {
        return gynecology_check;
    }

    public void setGynecology_check(String gynecology_check) {
        this.gynecology_check = gynecology_check;
    }

    public String getIs_marry() {
        return is_marry;
    }

    public void setIs_marry(String is_marry) {
        this.is_marry = is_marry;
    }

    public String getIs_menopause() {
        return is_menopause;
    }

    public void setIs_menopause(String is_menopause) {
        this.is_menopause = is_menopause;
    }

    public String getMale_birth_his() {
        return male_birth_his;
    }

    public void setMale_birth_his(String male_birth_his) {
        this.male_birth_his = male_birth_his;
    }

    public String getMale_family_his() {
        return male_family_his;
    }

    public void setMale_family_his(String male_family_his) {
        this.male_family_his = male_family_his;
    }

    public String getMale_past_his() {
        return male_past_his;
    }

    public void setMale_past_his(String male_past_his) {
        this.male_past_his = male_past_his;
    }

    public String getMale_personal_his() {
        return male_personal_his;
    }

    public void setMale_personal_his(String male_personal_his) {
        this.male_personal_his = male_personal_his;
    }

    public String getMale_physique_check() {
        return male_physique_check;
    }

    public void setMale_physique_check(String male_physique_check) {
        this.male_physique_check = male_physique_check;
    }

    public String getMale_reproduction() {
        return male_reproduction;
    }

    public void setMale_reproduction(String male_reproduction) {
        this.male_reproduction = male_reproduction;
    }

    /**
     * Single diagnosis text, normalized on read; the per-category lists xy_diagnoses, zx_diagnoses
     * and zy_diagnoses, and zx_diagnose, are separate fields, and setting one never updates the
     * others.
     */
    public String getDiagnose() {
        return UiUtils.getStringEmpty(diagnose);
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    /**
     * Returns the stored list reference itself with no null handling, in contrast to
     * getRecipe_data.
     */
    public List<MedicCheckDTO> getMedic_check() {
        return medic_check;
    }

    public void setMedic_check(List<MedicCheckDTO> medic_check) {
        this.medic_check = medic_check;
    }

    public String getMedical_id() {
        return medical_id;
    }

    public void setMedical_id(String medical_id) {
        this.medical_id = medical_id;
    }

    public String getMedical_type() {
        return medical_type;
    }

    public void setMedical_type(String medical_type) {
        this.medical_type = medical_type;
    }

    public String getMenstruation_his() {
        return menstruation_his;
    }

    public void setMenstruation_his(String menstruation_his) {
        this.menstruation_his = menstruation_his;
    }

    /**
     * Both month bounds are raw Strings; nothing checks that start precedes end or that either
     * holds a valid month.
     */
    public String getMonth_end() {
        return month_end;
    }

    public void setMonth_end(String month_end) {
        this.month_end = month_end;
    }

    public String getMonth_start() {
        return month_start;
    }

    public void setMonth_start(String month_start) {
        this.month_start = month_start;
    }

    public String getNeed_bear() {
        return need_bear;
    }

    public void setNeed_bear(String need_bear) {
        this.need_bear = need_bear;
    }

    /**
     * Normalized on read like getPast_his and getAll_his, but getFamily_his and getPersonal_his
     * return their fields raw, so the history sections differ in what they give for an unset
     * value.
     */
    public String getNow_his() {
        return UiUtils.getStringEmpty(now_his);
    }

    public void setNow_his(String now_his) {
        this.now_his = now_his;
    }

    public String getOther_check() {
        return other_check;
    }

    public void setOther_check(String other_check) {
        this.other_check = other_check;
    }

    public String getPast_his() {
        return UiUtils.getStringEmpty(past_his);
    }

    public void setPast_his(String past_his) {
        this.past_his = past_his;
    }

    public String getPast_treat() {
        return past_treat;
    }

    public void setPast_treat(String past_treat) {
        this.past_treat = past_treat;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return UiUtils.getStringEmpty(patient_name);
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPersonal_his() {
        return personal_his;
    }

    public void setPersonal_his(String personal_his) {
        this.personal_his = personal_his;
    }

    public String getPhysique_check() {
        return UiUtils.getStringEmpty(physique_check);
    }

    public void setPhysique_check(String physique_check) {
        this.physique_check = physique_check;
    }

    public String getPluse_id() {
        return pluse_id;
    }

    public void setPluse_id(String pluse_id) {
        this.pluse_id = pluse_id;
    }

    public String getPluse_name() {
        return pluse_name;
    }

    public void setPluse_name(String pluse_name) {
        this.pluse_name = pluse_name;
    }

    public String getProcess() {
        return UiUtils.getStringEmpty(process);
    }

    public void setProcess(String process) {
        this.process = process;
    }

    /**
     * r_per is returned as stored; nothing here converts it to a number.
     */
    public String getR_per() {
        return r_per;
    }

    public void setR_per(String r_per) {
        this.r_per = r_per;
    }

    public String getStemperature() {
        return stemperature;
    }

    public void setStemperature(String stemperature) {
        this.stemperature = stemperature;
    }

    public String getSurgical_his() {
        return surgical_his;
    }

    public void setSurgical_his(String surgical_his) {
        this.surgical_his = surgical_his;
    }

    /**
     * temperature and stemperature are independent raw Strings; nothing converts them to numbers,
     * so non-numeric text passes through unchanged.
     */
    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTongue_coat_id() {
        return tongue_coat_id;
    }

    public void setTongue_coat_id(String tongue_coat_id) {
        this.tongue_coat_id = tongue_coat_id;
    }

    public String getTongue_coat_name() {
        return tongue_coat_name;
    }

    public void setTongue_coat_name(String tongue_coat_name) {
        this.tongue_coat_name = tongue_coat_name;
    }

    public String getTongue_id() {
        return tongue_id;
    }

    public void setTongue_id(String tongue_id) {
        this.tongue_id = tongue_id;
    }

    public String getTongue_name() {
        return tongue_name;
    }

    public void setTongue_name(String tongue_name) {
        this.tongue_name = tongue_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getVaginal_check() {
        return vaginal_check;
    }

    public void setVaginal_check(String vaginal_check) {
        this.vaginal_check = vaginal_check;
    }

    /**
     * Returns CommonUtil.formatList(recipe_data) rather than the field, so the result for a null
     * or empty list depends on that helper; setRecipe_data stores the raw argument, so the field
     * and this getter's result may differ.
     */
    public List<RecipeDataDTO> getRecipe_data() {
        return CommonUtil.formatList(recipe_data);
    }

    public void setRecipe_data(List<RecipeDataDTO> recipe_data) {
        this.recipe_data = recipe_data;
    }

    public String getZx_diagnose() {
        return UiUtils.getStringEmpty(zx_diagnose);
    }

    public void setZx_diagnose(String zx_diagnose) {
        this.zx_diagnose = zx_diagnose;
    }

    /**
     * Raw int code read by showRegistRecord; nothing restricts it to the values that method
     * distinguishes.
     */
    public int getRegist_record() {
        return regist_record;
    }

    public void setRegist_record(int regist_record) {
        this.regist_record = regist_record;
    }

    /**
     * sex and age are Strings normalized on read; nothing here checks their content or converts
     * age to a number.
     */
    public String getSex() {
        return UiUtils.getStringEmpty(sex);
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return UiUtils.getStringEmpty(age);
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * doctor_sign and img_url are opaque Strings normalized like the other display fields; nothing
     * here loads or checks what they refer to.
     */
    public String getDoctor_sign() {
        return UiUtils.getStringEmpty(doctor_sign);
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public String getImg_url() {
        return UiUtils.getStringEmpty(img_url);
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * The three diagnosis lists are returned as stored, so each may be null independently of the
     * others and of the single-string diagnose and zx_diagnose fields.
     */
    public List<String> getXy_diagnoses() {
        return xy_diagnoses;
    }

    public void setXy_diagnoses(List<String> xy_diagnoses) {
        this.xy_diagnoses = xy_diagnoses;
    }

    public List<String> getZx_diagnoses() {
        return zx_diagnoses;
    }

    public void setZx_diagnoses(List<String> zx_diagnoses) {
        this.zx_diagnoses = zx_diagnoses;
    }

    public List<String> getZy_diagnoses() {
        return zy_diagnoses;
    }

    public void setZy_diagnoses(List<String> zy_diagnoses) {
        this.zy_diagnoses = zy_diagnoses;
    }

    /**
     * 显示是否首次就诊
     * @return
     */
    public String showRegistRecord(){
        // Only the exact value 2 yields 复诊 (return visit); every other value yields 首诊 (first
        // visit), including the default 0 of an unset field, 1, and negatives. Example:
        // regist_record = 2 gives 复诊, regist_record = 3 gives 首诊.
        return regist_record == 2 ?"复诊":"首诊";
    }

    /**
     * One prescription in the record; it keeps its own diagnose and created_at, both normalized on
     * read, and a recipe_ent list of line items returned raw.
     */
    public static class RecipeDataDTO implements Serializable {
        /**
         * Purchase-state code stored as a primitive int, so an unset value reads as 0, which
         * convertIsBuyShow maps to the empty string.
         */
        private int buy_type;
        private String created_at;
        private String diagnose;
        private String medicine_desc;
        private String pre_day;
        private String process_desc;
        private String process_price;
        private String process_type;
        private String quantity;
        private String quantity_times;
        private List<RecipeEntDTO> recipe_ent;
        /**
         * int id, so a missing value reads back as 0 rather than null, and code using it as a key
         * cannot tell 0 from absent.
         */
        private int recipe_id;
        private String recipe_type;
        private String title;
        private String total_price;
        private String user_id;

        public String getPre_day() {
            return pre_day;
        }

        public void setPre_day(String pre_day) {
            this.pre_day = pre_day;
        }

        /**
         * Normalized on read, while process_desc, process_price and process_type below are
         * returned raw and can be null.
         */
        public String getMedicine_desc() {
            return UiUtils.getStringEmpty(medicine_desc);
        }

        public void setMedicine_desc(String medicine_desc) {
            this.medicine_desc = medicine_desc;
        }

        public String getProcess_desc() {
            return process_desc;
        }

        public void setProcess_desc(String process_desc) {
            this.process_desc = process_desc;
        }

        public String getProcess_price() {
            return process_price;
        }

        public void setProcess_price(String process_price) {
            this.process_price = process_price;
        }

        public String getProcess_type() {
            return process_type;
        }

        public void setProcess_type(String process_type) {
            this.process_type = process_type;
        }

        /**
         * quantity and quantity_times are Strings; nothing here multiplies them or checks that
         * they are numeric.
         */
        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getQuantity_times() {
            return quantity_times;
        }

        public void setQuantity_times(String quantity_times) {
            this.quantity_times = quantity_times;
        }

        public int getRecipe_id() {
            return recipe_id;
        }

        public void setRecipe_id(int recipe_id) {
            this.recipe_id = recipe_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Normalized on read, unlike the outer record's update_time, which is returned raw.
         */
        public String getCreated_at() {
            return UiUtils.getStringEmpty(created_at);
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getBuy_type() {
            return buy_type;
        }

        public void setBuy_type(int buy_type) {
            this.buy_type = buy_type;
        }

        /**
         * Line items are returned as stored, without the formatList pass applied to the outer
         * recipe list, so a prescription with no items may give null here.
         */
        public List<RecipeEntDTO> getRecipe_ent() {
            return recipe_ent;
        }

        public void setRecipe_ent(List<RecipeEntDTO> recipe_ent) {
            this.recipe_ent = recipe_ent;
        }

        public String getDiagnose() {
            return UiUtils.getStringEmpty(diagnose);
        }

        public void setDiagnose(String diagnose) {
            this.diagnose = diagnose;
        }

        /**
         * Stays a String normalized on read; nothing here computes it from the recipe_ent line
         * prices, so the two can disagree.
         */
        public String getTotal_price() {
            return UiUtils.getStringEmpty(total_price);
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTitle() {
            return UiUtils.getStringEmpty(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(String recipe_type) {
            this.recipe_type = recipe_type;
        }

        /**
         * 购药状态转换为显示文字
         */
        public String convertIsBuyShow(int buyType){
            // Maps the code passed in, not this object's buy_type field, so callers pass
            // getBuy_type() themselves. Codes 1 to 6 give, in order, 划价中, 待购药, 已购买, 已发货, 已收货 and
            // 已失效. Any other value, including the default 0 or 7, falls through every test to the
            // empty string. Example: convertIsBuyShow(4) fails the tests for 1, 2 and 3, then
            // matches 4 and returns 已发货.
            return buyType == 1 ? "划价中"
                    : buyType == 2 ? "待购药"
                    : buyType == 3 ? "已购买"
                    : buyType == 4 ? "已发货" : buyType == 5 ? "已收货" : buyType == 6 ? "已失效" : "";
        }

        /**
         * One line item of a prescription; every field, prices and amounts included, is a raw
         * String with plain accessors and no conversion.
         */
        public static class RecipeEntDTO implements Serializable {
            private String item_amount;
            private String item_code;
            private String item_name;
            private String item_price;
            private String quantity;
            private String total_amount;
            /**
             * This line-level total is independent of item_price and quantity; nothing in this
             * class computes or checks it against them.
             */
            private String total_price;

            public String getItem_name() {
                return item_name;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public String getItem_code() {
                return item_code;
            }

            public void setItem_code(String item_code) {
                this.item_code = item_code;
            }

            public String getItem_amount() {
                return item_amount;
            }

            public void setItem_amount(String item_amount) {
                this.item_amount = item_amount;
            }

            public String getItem_price() {
                return item_price;
            }

            public void setItem_price(String item_price) {
                this.item_price = item_price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }
        }
    }

    /**
     * One check entry attached to the record; it carries its own patient_id, medical_id and
     * patient_name, and nothing ties them to the outer record's fields of the same names.
     */
    public static class MedicCheckDTO implements Serializable {

        private String check_id;
        private String check_name;
        private String check_type;
        private String patient_id;
        private String medical_id;
        /**
         * A String rather than a boolean, so it holds whatever text was stored; nothing here
         * interprets it.
         */
        private String is_suspected;
        private String code;
        private String remark;
        private String create_time;
        private String type_desc;
        private String patient_name;
        private String syndrome_type;

        public String getCheck_id() {
            return check_id;
        }

        public void setCheck_id(String check_id) {
            this.check_id = check_id;
        }

        public String getCheck_name() {
            return check_name;
        }

        public void setCheck_name(String check_name) {
            this.check_name = check_name;
        }

        public String getCheck_type() {
            return check_type;
        }

        public void setCheck_type(String check_type) {
            this.check_type = check_type;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getMedical_id() {
            return medical_id;
        }

        public void setMedical_id(String medical_id) {
            this.medical_id = medical_id;
        }

        public String getIs_suspected() {
            return is_suspected;
        }

        public void setIs_suspected(String is_suspected) {
            this.is_suspected = is_suspected;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returned raw, whereas the outer record's getCreate_time is normalized through
         * UiUtils.getStringEmpty.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getType_desc() {
            return type_desc;
        }

        public void setType_desc(String type_desc) {
            this.type_desc = type_desc;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public void setPatient_name(String patient_name) {
            this.patient_name = patient_name;
        }

        /**
         * Like every getter in this nested class, it returns the field unchanged and can yield
         * null.
         */
        public String getSyndrome_type() {
            return syndrome_type;
        }

        public void setSyndrome_type(String syndrome_type) {
            this.syndrome_type = syndrome_type;
        }


    }

}
