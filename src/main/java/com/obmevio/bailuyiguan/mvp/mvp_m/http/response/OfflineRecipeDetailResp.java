/*
 * Holds the detail of an offline prescription as read from a response, and turns it into the
 * online prescription detail model. The outer object carries a RecipeBean and an optional
 * MedicalRecord. convertToOnlineRecipeDetailsResp reads both and copies the patient, dosage and
 * medicine-list fields of the recipe into a new PrescriptionBean. It fills the other prescription
 * and pharmacy fields with fixed zero or empty defaults, and pairs the result with a fresh
 * CaseInfo. When a MedicalRecord is present, its diagnoses and history replace the recipe's own
 * complaint and disease text. The nested beans are serializable getters and setters, plus a few
 * helpers that parse numeric strings or normalize dose values.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.SelectedBean;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, as does each nested bean, so the whole object graph can be serialized;
 * a nested field of a non-serializable type would break that.
 */
public class OfflineRecipeDetailResp extends BaseResponse implements Serializable {
    /**
     * Source of the patient, dosage and medicine fields copied by the conversion.
     */
    private RecipeBean recipe;
    /**
     * Optional; when null the conversion falls back to the recipe's complaint and disease and
     * leaves the description and present history as empty strings.
     */
    private MedicalRecord medical_record;

    public OfflineRecipeDetailResp() {
    }

    public RecipeBean getRecipe() {
        return recipe;
    }

    public void setRecipe(RecipeBean recipe) {
        this.recipe = recipe;
    }

    public MedicalRecord getMedical_record() {
        return medical_record;
    }

    public void setMedical_record(MedicalRecord medical_record) {
        this.medical_record = medical_record;
    }

    /**
     * Apart from the copied values, the prescription gets fixed defaults: zero ids, empty strings,
     * empty lists for ingredients and images, a pharmacy with an empty name and all prices "0",
     * pay_agent 2 and med_discount_rate "1". Two values come from global state read at call time,
     * HomeFrag.plusMoneyEnabled and UserConfig.getPriceVersion(), so the same response can convert
     * differently as those change. The CaseInfo is also new, with save_time taken from the current
     * clock.
     */
    public OnlineRecipeDetailsResp convertToOnlineRecipeDetailsResp() {
        // recipe is dereferenced at once with no null check, so a response without a recipe makes
        // this throw NullPointerException. recipe_type becomes a string through String.valueOf (3
        // gives "3"), the mobile field is filled from getUser_id, and daily_days comes from
        // getIntDaily_days, so an unparsable value becomes 0. Name, sex, age, notes, num, take
        // method, take time, medicine count and daily count are copied unchanged.
        RecipeBean recipeBean = getRecipe();

        // When medical_record is non-null, the complaint is built from zy_diagnoses and
        // xy_diagnoses, passed in that order to CommonUtil.formatListAddAll and then turned into
        // text by convertList2String. The disease comes from zx_diagnoses alone, disease_desc from
        // the record's complaint, and present_history from now_his. The field is read directly,
        // not through getMedical_record. Example: zy [A], xy [B], zx [C] give a complaint built
        // from A and B and a disease built from C.
        OnlineRecipeDetailsResp resp = new OnlineRecipeDetailsResp();

        // 病例信息 CaseInfo
        CaseInfo caseInfo = new CaseInfo()
                .setInquiry_id(0)
                .setIs_common(2)
                .setCommonName("")
                .setDoctor_id("")
                .setSave_time(System.currentTimeMillis());

        // 处方详情 PrescriptionBean
        PrescriptionBean prescriptionBean = new PrescriptionBean()
                .setDraftId(0)
                .setRecipe_type(String.valueOf(recipeBean.getRecipe_type()))
                .setPatient_id("")
                .setName(recipeBean.getName())
                .setSex(recipeBean.getSex())
                .setAge(recipeBean.getAge())
                .setMobile(recipeBean.getUser_id())
                .setNotes(recipeBean.getNotes())
                .setNum(recipeBean.getNum())
                .setDays(0)
                .setTake_method(recipeBean.getTake_method())
                .setMedicine_num(recipeBean.getMedicine_num())
                .setMedicine_weight("0")
                .setTake_time(recipeBean.getTake_time())
                .setDaily_num(recipeBean.getDaily_num())
                .setDaily_dose(0)
                .setPharmacy_id(0)
                .setTurn_type(0)
                .setIs_merged("")
                .setIs_visible("")
                .setCreated_at("")
                .setRevisited_at("")
                .setRevisited_week("")
                .setTraced_at("")
                .setMedicine_pack("")
                .setId(0)
                .setPage_type(0)
                .setDoctor_name("")
                .setDosage_form(0)
                .setTotal_weight("")
                .setPharmacy(new PrescriptionBean.PharmacyBean()
                        .setName("")
                        .setProcess_price("0")
                        .setMedicine_price("0")
                        .setConsultation_fee("0")
                        .setTotal_price("0")
                        .setDiscount_show(0)
                        .setDiscount_percent("0")
                        .setDiscount("0")
                        .setAddress(""))
                .setIngredients(new ArrayList<>())
                .setMedicine(ConvertUtils.convertList(recipeBean.getMedicines2(), medicineBean -> {
                    // Each Medicines2Bean becomes one MedicineSelectedUnit carrying only id, name,
                    // method, dose, weight, unit and is_lack, so itemType and relation_medicines
                    // do not reach the converted prescription.
                    MedicineSelectedUnit unit = new MedicineSelectedUnit();

                    unit.setMedicine_id(medicineBean.getMedicine_id());
                    unit.setMedicine_name(medicineBean.getMedicine_name());
                    unit.setMedicine_method(medicineBean.getMedicine_method());
                    // Dose and weight go into slot 1 of the unit; its other slots are not set
                    // here.
                    unit.setDoseSlot1(medicineBean.getMedicine_dose());
                    unit.setWeightSlot1(medicineBean.getMedicine_weight());
                    unit.setUnit(medicineBean.getUnit());
                    // The raw is_lack is copied, not isMedicineLack(), so an entry with no name
                    // keeps its flag instead of being forced to 0.
                    unit.setIs_lack(medicineBean.getIs_lack());

                    return unit;
                }))
                .setPlus_money_enabled(HomeFrag.plusMoneyEnabled)
                .setPrice_version(UserConfig.getPriceVersion())
                .setDoctor_service_money(0)
                .setSpec("")
                .setClassical_recipe_id(0)
                .setDaily_days(recipeBean.getIntDaily_days())
                .setPharmacy_remark("")
                .setTake_mode(0)
                .setTake_mode_str("")
                .setComplaint(null != medical_record
                        ? CommonUtil.convertList2String(CommonUtil.formatListAddAll(medical_record.getZy_diagnoses(), medical_record.getXy_diagnoses()))
                        : recipeBean.getComplaint())
                .setDisease(null != medical_record
                        ? CommonUtil.convertList2String(medical_record.getZx_diagnoses())
                        : recipeBean.getDisease())
                .setDisease_desc(null != medical_record
                        ? medical_record.getComplaint()
                        : "")
                .setPresent_history(null != medical_record
                        ? medical_record.getNow_his()
                        : "")
                .setDisease_img(new ArrayList<>())
                .setArea_id(0)
                .setImg(new ArrayList<>())
                .setBuy_only_once(0)
                .setPay_agent(2)
                .setDisease_course_id(0)
                .setDoctor_service_discount(0)
                .setType("0")
                .setHas_diabetes(0)
                .setMed_discount_rate("1");

        // 转换
        return resp.setCaseInfo(caseInfo)
                .setPrescription(prescriptionBean);
    }

    /**
     * Optional part of the response. Its three diagnosis lists stay separate here and are only
     * merged into text by the conversion.
     */
    public static class MedicalRecord implements Serializable {
        private String complaint;
        private String now_his;
        /**
         * Combined with zy_diagnoses into the prescription complaint, after it in argument order.
         */
        private List<String> xy_diagnoses;
        /**
         * The only list that feeds the prescription disease field.
         */
        private List<String> zx_diagnoses;
        private List<String> zy_diagnoses;

        public MedicalRecord() {
        }

        /**
         * Unlike the other getters, passes the field through UiUtils.getStringEmpty; the
         * conversion uses this value as disease_desc.
         */
        public String getComplaint() {
            return UiUtils.getStringEmpty(complaint);
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        /**
         * Returned as stored, so a record whose now_his is missing gives a null present_history,
         * whereas having no record at all gives "".
         */
        public String getNow_his() {
            return now_his;
        }

        public void setNow_his(String now_his) {
            this.now_his = now_his;
        }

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
    }

    /**
     * Recipe payload. The conversion does not read id, doctor, title, amounts, pharmacy_name,
     * created_at, medicines, total_num, match_num, unmatch_num, is_ship_str or deal_id.
     */
    public static class RecipeBean implements Serializable {
        private String id;
        private String user_id;
        private DoctorBean doctor;
        private String name;
        private String sex;
        private String age;
        private String complaint;
        private String disease;
        private int num;
        /**
         * Kept as text; getIntDaily_days gives the numeric value the conversion uses.
         */
        private String daily_days;
        private int daily_num;
        private int recipe_type;
        private String title;
        private String take_time;
        private String take_method;
        private String notes;
        private int medicine_num;
        private AmountsBean amounts;
        private String pharmacy_name;
        private String created_at;
        /**
         * Medicine lines with string ids and prices; the conversion takes its medicines from
         * medicines2 instead.
         */
        private List<MedicinesBean> medicines;
        private List<Medicines2Bean> medicines2;
        private int total_num;
        private int match_num;
        private int unmatch_num;
        private String is_ship_str;
        private String deal_id;

        public RecipeBean() {
        }

        public String getId() {
            return id;
        }

        /**
         * Parses id as a decimal int and returns 0 for anything Integer.parseInt rejects,
         * including null, empty, non-numeric, decimal and out-of-range text. Examples: "42" gives
         * 42, "4.2" gives 0, "3000000000" gives 0. A real id of 0 looks the same as a failed
         * parse.
         */
        public int getIntId() {
            int intId;

            try {
                intId = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                intId = 0;
            }

            return intId;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Null becomes "", so the mobile value passed on by the conversion is never null.
         */
        public String getUser_id() {
            return user_id == null ? "" : user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(DoctorBean doctor) {
            this.doctor = doctor;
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

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDaily_days() {
            return daily_days;
        }

        /**
         * Same parse-or-zero rule as getIntId, but prints the stack trace on failure. A null or
         * blank daily_days therefore becomes 0 in the converted prescription.
         */
        public int getIntDaily_days() {
            int dailyDays;

            try {
                dailyDays = Integer.parseInt(daily_days);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                dailyDays = 0;
            }

            return dailyDays;
        }

        public void setDaily_days(String daily_days) {
            this.daily_days = daily_days;
        }

        public int getDaily_num() {
            return daily_num;
        }

        public void setDaily_num(int daily_num) {
            this.daily_num = daily_num;
        }

        public int getRecipe_type() {
            return recipe_type;
        }

        public void setRecipe_type(int recipe_type) {
            this.recipe_type = recipe_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getTake_method() {
            return take_method;
        }

        public void setTake_method(String take_method) {
            this.take_method = take_method;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public int getMedicine_num() {
            return medicine_num;
        }

        public void setMedicine_num(int medicine_num) {
            this.medicine_num = medicine_num;
        }

        public AmountsBean getAmounts() {
            return amounts;
        }

        public void setAmounts(AmountsBean amounts) {
            this.amounts = amounts;
        }

        public String getPharmacy_name() {
            return pharmacy_name;
        }

        public void setPharmacy_name(String pharmacy_name) {
            this.pharmacy_name = pharmacy_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public List<MedicinesBean> getMedicines() {
            return medicines;
        }

        public void setMedicines(List<MedicinesBean> medicines) {
            this.medicines = medicines;
        }

        public List<Medicines2Bean> getMedicines2() {
            return medicines2;
        }

        public void setMedicines2(List<Medicines2Bean> medicines2) {
            this.medicines2 = medicines2;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public int getMatch_num() {
            return match_num;
        }

        public void setMatch_num(int match_num) {
            this.match_num = match_num;
        }

        public int getUnmatch_num() {
            return unmatch_num;
        }

        public void setUnmatch_num(int unmatch_num) {
            this.unmatch_num = unmatch_num;
        }

        public String getIs_ship_str() {
            return is_ship_str;
        }

        public void setIs_ship_str(String is_ship_str) {
            this.is_ship_str = is_ship_str;
        }

        public String getDeal_id() {
            return deal_id;
        }

        public void setDeal_id(String deal_id) {
            this.deal_id = deal_id;
        }

        /**
         * Doctor display data; the conversion does not read it.
         */
        public static class DoctorBean implements Serializable {
            private String doctor_name;
            private String doctor_avatar;
            private String doctor_sign_img;

            public DoctorBean() {
            }

            public String getDoctor_name() {
                return doctor_name;
            }

            public void setDoctor_name(String doctor_name) {
                this.doctor_name = doctor_name;
            }

            public String getDoctor_avatar() {
                return doctor_avatar;
            }

            public void setDoctor_avatar(String doctor_avatar) {
                this.doctor_avatar = doctor_avatar;
            }

            public String getDoctor_sign_img() {
                return doctor_sign_img;
            }

            public void setDoctor_sign_img(String doctor_sign_img) {
                this.doctor_sign_img = doctor_sign_img;
            }
        }

        /**
         * One medicine line in the form the conversion consumes, with its related medicines
         * alongside.
         */
        public static class Medicines2Bean implements Serializable {
            private int itemType;
            private int medicine_id;
            private String medicine_name;
            private String medicine_method;
            private String medicine_dose;
            private String medicine_weight;
            private String unit;
            private int is_lack;
            /**
             * Entries extend SelectedBean; the conversion does not carry this list over.
             */
            private List<RelationMedicinesBean> relation_medicines;

            public Medicines2Bean() {
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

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

            public String getMedicine_method() {
                return medicine_method;
            }

            public void setMedicine_method(String medicine_method) {
                this.medicine_method = medicine_method;
            }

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

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getIs_lack() {
                return is_lack;
            }

            public void setIs_lack(int is_lack) {
                this.is_lack = is_lack;
            }

            public List<RelationMedicinesBean> getRelation_medicines() {
                return relation_medicines;
            }

            public void setRelation_medicines(List<RelationMedicinesBean> relation_medicines) {
                this.relation_medicines = relation_medicines;
            }

            /**
             * Sets dose and weight to the same string, mapping null to "" so neither field is left
             * null. Example: "10" sets both to "10", and null sets both to "".
             */
            public void updateMedicineDose(String medicineDose) {
                if (null == medicineDose) {
                    medicineDose = "";
                }

                this.medicine_dose = medicineDose;
                this.medicine_weight = medicineDose;
            }

            /**
             * Returns is_lack only when the medicine has a name. A null or empty name yields 0
             * whatever is_lack holds, for example name "" with is_lack 1 gives 0.
             */
            public int isMedicineLack() {
                return TextUtils.isEmpty(medicine_name) ? 0 : is_lack;
            }

            public static class RelationMedicinesBean extends SelectedBean implements Serializable {
                private int medicine_id;
                private String medicine_name;

                public RelationMedicinesBean() {
                }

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
            }
        }

        /**
         * Medicine line whose id and prices are all kept as text; nothing here parses them.
         */
        public static class MedicinesBean implements Serializable {
            private String medicine_id;
            private String medicine_name;
            private String medicine_method;
            private String medicine_dose;
            private String unit;
            private String price;
            private String spec_str;
            private String total_price;

            public MedicinesBean() {
            }

            public String getMedicine_id() {
                return medicine_id;
            }

            public void setMedicine_id(String medicine_id) {
                this.medicine_id = medicine_id;
            }

            public String getMedicine_name() {
                return medicine_name;
            }

            public void setMedicine_name(String medicine_name) {
                this.medicine_name = medicine_name;
            }

            public String getMedicine_method() {
                return medicine_method;
            }

            public void setMedicine_method(String medicine_method) {
                this.medicine_method = medicine_method;
            }

            public String getMedicine_dose() {
                return medicine_dose;
            }

            public void setMedicine_dose(String medicine_dose) {
                this.medicine_dose = medicine_dose;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSpec_str() {
                return spec_str;
            }

            public void setSpec_str(String spec_str) {
                this.spec_str = spec_str;
            }

            public String getTotal_price() {
                return total_price;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }
        }

        /**
         * Monetary totals as doubles; the conversion does not read them.
         */
        public static class AmountsBean implements Serializable {
            private double medicine_amount;
            private double process_amount;
            private double total_amount;

            public AmountsBean() {
            }

            public double getMedicine_amount() {
                return medicine_amount;
            }

            public void setMedicine_amount(double medicine_amount) {
                this.medicine_amount = medicine_amount;
            }

            public double getProcess_amount() {
                return process_amount;
            }

            public void setProcess_amount(double process_amount) {
                this.process_amount = process_amount;
            }

            public double getTotal_amount() {
                return total_amount;
            }

            public void setTotal_amount(double total_amount) {
                this.total_amount = total_amount;
            }
        }
    }
}
