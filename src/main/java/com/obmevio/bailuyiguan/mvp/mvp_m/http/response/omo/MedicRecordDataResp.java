/*
 * Carries one prescription or medical-record entry and gives the UI a single shape to read,
 * whether the entry was filled into its raw fields or built from a RecipeRecordListResp.ListBean.
 * Raw fields such as buy_type, is_buy, arrived_time, patient_sex and the string ids sit beside
 * derived ones: pageType, the Int copies and the show strings. The static convertMedicRecordList
 * fills the derived fields in place from the raw ones. The static convertRecipeRecordList sets
 * them directly from bean values and leaves many raw fields, such as is_buy, arrived_time and
 * bl_deal_id, unset. Derived fields are plain stored values, so they change only when a converter
 * or setter runs again.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable; the three List fields must hold serializable list implementations for an instance
 * to serialize.
 */
public class MedicRecordDataResp implements Serializable {
    private String attachment;
    private String bl_deal_id;// 订单号
    private int bl_recipe_id;
    private int bl_recipe_type;
    /**
     * Int form of the deal id: convertMedicRecordList parses bl_deal_id into it, while
     * convertRecipeRecordList copies bean.getId() and leaves bl_deal_id null.
     */
    private int blDealIdInt;
    private String bl_doctor_id;
    private int bl_inquiry_id;
    private String bl_patient_id;
    /**
     * The diagnosis lists are stored and returned as the same reference, with no copy and no
     * replacement of null.
     */
    private List<String> zy_diagnose;
    private String solution;
    private int buy_type;
    private int call_id;
    private int cancel_time;
    private String collection_id;
    /**
     * Int form of collection_id, set in one of two ways: parsed by convertCollectionIdInt, or
     * copied from the bean's collection id.
     */
    private int collectionIdInt;
    private String deal_id;
    private int delete_enabled;
    /**
     * After convertMedicRecordList this is 1 when buy_type is 1 and 2 otherwise;
     * convertRecipeRecordList copies the bean's page_type, so it is not limited to those two
     * values there.
     */
    private int pageType;
    private String diagnosed_at;
    private int diagnosis_status;
    private String doctor_id;
    private String doctor_name;
    private int exp;
    private String g_doctor_id;
    private String generated_at;
    private String inquiry_name;
    private int inquiry_type;
    private int is_abolish;
    private int is_buy;//1划价中 2待购药3已购买4已发货5已收货6已失效
    private int is_delete;
    private String medicine_desc;
    private String result;
    private String reservation_deal_id;
    private String reservation_user_id;
    /**
     * The show fields are display strings set by the two static converters or their setters;
     * changing patient_age, patient_sex, arrived_time, is_abolish or is_buy afterwards leaves them
     * stale until convertMedicRecordList runs again.
     */
    private String showAge;
    private String showSex;
    private String showArrivedTime;
    private String showIsAbolish;
    private String showIsBuy;
    private String registration_no;// 预约挂号单号
    private String arrived_time;
    private String complaint;
    private int medic_data_type;
    private int online;
    private String patient_id;
    private int patient_sex;
    private String patient_phone;
    private int pay_state;
    private int pay_agent;
    private String patient_name;
    /**
     * A primitive, so a missing age stays 0 and convertMedicRecordList shows it as "0".
     */
    private int patient_age;
    private String user_id;
    private List<String> xy_diagnose;
    private String video_url;
    private String startExpTime;
    private String deal_create_time;
    private String recipe_amount;
    private int regist_type;
    private String title;// 处方单标题
    private String type;
    private int recipe_count;
    private String generate_status;
    /**
     * Int form of generate_status; it is 0 both for a real 0 and for a status that was empty or
     * not a whole number.
     */
    private int generateStatusInt;
    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getBl_deal_id() {
        return bl_deal_id;
    }

    public void setBl_deal_id(String bl_deal_id) {
        this.bl_deal_id = bl_deal_id;
    }

    public String getBl_doctor_id() {
        return bl_doctor_id;
    }

    public void setBl_doctor_id(String bl_doctor_id) {
        this.bl_doctor_id = bl_doctor_id;
    }

    public int getBl_inquiry_id() {
        return bl_inquiry_id;
    }

    public void setBl_inquiry_id(int bl_inquiry_id) {
        this.bl_inquiry_id = bl_inquiry_id;
    }

    public String getBl_patient_id() {
        return bl_patient_id;
    }

    public void setBl_patient_id(String bl_patient_id) {
        this.bl_patient_id = bl_patient_id;
    }

    public int getBl_recipe_id() {
        return bl_recipe_id;
    }

    public void setBl_recipe_id(int bl_recipe_id) {
        this.bl_recipe_id = bl_recipe_id;
    }

    public int getBl_recipe_type() {
        return bl_recipe_type;
    }

    public void setBl_recipe_type(int bl_recipe_type) {
        this.bl_recipe_type = bl_recipe_type;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public int getCall_id() {
        return call_id;
    }

    public void setCall_id(int call_id) {
        this.call_id = call_id;
    }

    public int getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(int cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getDeal_id() {
        return deal_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public int getDelete_enabled() {
        return delete_enabled;
    }

    public void setDelete_enabled(int delete_enabled) {
        this.delete_enabled = delete_enabled;
    }

    public String getDiagnosed_at() {
        return diagnosed_at;
    }

    public void setDiagnosed_at(String diagnosed_at) {
        this.diagnosed_at = diagnosed_at;
    }

    public int getDiagnosis_status() {
        return diagnosis_status;
    }

    public void setDiagnosis_status(int diagnosis_status) {
        this.diagnosis_status = diagnosis_status;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public String getG_doctor_id() {
        return g_doctor_id;
    }

    public void setG_doctor_id(String g_doctor_id) {
        this.g_doctor_id = g_doctor_id;
    }

    public String getGenerated_at() {
        return generated_at;
    }

    public void setGenerated_at(String generated_at) {
        this.generated_at = generated_at;
    }

    public String getInquiry_name() {
        return inquiry_name;
    }

    public void setInquiry_name(String inquiry_name) {
        this.inquiry_name = inquiry_name;
    }

    public int getInquiry_type() {
        return inquiry_type;
    }

    public void setInquiry_type(int inquiry_type) {
        this.inquiry_type = inquiry_type;
    }

    public int getIs_abolish() {
        return is_abolish;
    }

    public void setIs_abolish(int is_abolish) {
        this.is_abolish = is_abolish;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getMedic_data_type() {
        return medic_data_type;
    }

    public void setMedic_data_type(int medic_data_type) {
        this.medic_data_type = medic_data_type;
    }

    public String getMedicine_desc() {
        return medicine_desc;
    }

    public void setMedicine_desc(String medicine_desc) {
        this.medicine_desc = medicine_desc;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(int patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public int getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(int patient_sex) {
        this.patient_sex = patient_sex;
    }

    public int getPay_agent() {
        return pay_agent;
    }

    public void setPay_agent(int pay_agent) {
        this.pay_agent = pay_agent;
    }

    public int getPay_state() {
        return pay_state;
    }

    public void setPay_state(int pay_state) {
        this.pay_state = pay_state;
    }

    public String getRecipe_amount() {
        return recipe_amount;
    }

    public void setRecipe_amount(String recipe_amount) {
        this.recipe_amount = recipe_amount;
    }

    public int getRegist_type() {
        return regist_type;
    }

    public void setRegist_type(int regist_type) {
        this.regist_type = regist_type;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public void setRegistration_no(String registration_no) {
        this.registration_no = registration_no;
    }

    public String getReservation_deal_id() {
        return reservation_deal_id;
    }

    public void setReservation_deal_id(String reservation_deal_id) {
        this.reservation_deal_id = reservation_deal_id;
    }

    public String getReservation_user_id() {
        return reservation_user_id;
    }

    public void setReservation_user_id(String reservation_user_id) {
        this.reservation_user_id = reservation_user_id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getStartExpTime() {
        return startExpTime;
    }

    public void setStartExpTime(String startExpTime) {
        this.startExpTime = startExpTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<String> getXy_diagnose() {
        return xy_diagnose;
    }

    public void setXy_diagnose(List<String> xy_diagnose) {
        this.xy_diagnose = xy_diagnose;
    }

    public List<String> getZx_diagnose() {
        return zx_diagnose;
    }

    public void setZx_diagnose(List<String> zx_diagnose) {
        this.zx_diagnose = zx_diagnose;
    }

    private List<String> zx_diagnose;

    public List<String> getZy_diagnose() {
        return zy_diagnose;
    }

    public void setZy_diagnose(List<String> zy_diagnose) {
        this.zy_diagnose = zy_diagnose;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGenerate_status() {
        return generate_status;
    }

    public void setGenerate_status(String generate_status) {
        this.generate_status = generate_status;
    }

    public String getComplaint() {
        return complaint;
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getArrived_time() {
        return arrived_time;
    }

    public void setArrived_time(String arrived_time) {
        this.arrived_time = arrived_time;
    }

    public String getDeal_create_time() {
        return deal_create_time;
    }

    public void setDeal_create_time(String deal_create_time) {
        this.deal_create_time = deal_create_time;
    }

    private int clinic_id;

    public int getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(int clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public int getRecipe_count() {
        return recipe_count;
    }

    public void setRecipe_count(int recipe_count) {
        this.recipe_count = recipe_count;
    }

    private String clinic_name;


    public int getGenerateStatusInt() {
        return generateStatusInt;
    }

    public void setGenerateStatusInt(int generateStatusInt) {
        this.generateStatusInt = generateStatusInt;
    }

    public int getCollectionIdInt() {
        return collectionIdInt;
    }

    public void setCollectionIdInt(int collectionIdInt) {
        this.collectionIdInt = collectionIdInt;
    }

    public int getBlDealIdInt() {
        return blDealIdInt;
    }

    public void setBlDealIdInt(int blDealIdInt) {
        this.blDealIdInt = blDealIdInt;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getShowIsBuy() {
        return showIsBuy;
    }

    public void setShowIsBuy(String showIsBuy) {
        this.showIsBuy = showIsBuy;
    }

    public String getShowArrivedTime() {
        return showArrivedTime;
    }

    public void setShowArrivedTime(String showArrivedTime) {
        this.showArrivedTime = showArrivedTime;
    }

    public String getShowSex() {
        return showSex;
    }

    public void setShowSex(String showSex) {
        this.showSex = showSex;
    }

    public String getShowAge() {
        return showAge;
    }

    public void setShowAge(String showAge) {
        this.showAge = showAge;
    }

    public String getShowIsAbolish() {
        return showIsAbolish;
    }

    public void setShowIsAbolish(String showIsAbolish) {
        this.showIsAbolish = showIsAbolish;
    }

    /**
     * Parses status as a decimal int. Null or empty input returns 0 without parsing. Text that
     * Integer.parseInt rejects also returns 0, after the exception's stack trace is printed: for
     * example "abc", " 2" with a leading space, or "3000000000", which exceeds int range. By
     * contrast, "2" gives 2 and "-1" gives -1.
     */
    public int convertGenerateStatusInt(String status) {
        int num = 0;
        try {
            if (!TextUtils.isEmpty(status)) {
                num = Integer.parseInt(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Reads the current type field on each call rather than a stored copy, with the same rules:
     * "5" gives 5, while empty or unparsable text such as "x" gives 0.
     */
    public int getIntType() {
        int num = 0;
        try {
            if (!TextUtils.isEmpty(type)) {
                num = Integer.parseInt(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same parsing rules as convertGenerateStatusInt; it neither reads nor writes collection_id
     * itself, since the caller passes the string and stores the result.
     */
    public int convertCollectionIdInt(String cid) {
        int num = 0;
        try {
            if (!TextUtils.isEmpty(cid)) {
                num = Integer.parseInt(cid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Same parsing rules again, applied to a deal id. An id beyond int range, such as
     * "9999999999", collapses to 0 and can then no longer be told apart from a missing id.
     */
    public int convertBlDealIdInt(String did) {
        int num = 0;
        try {
            if (!TextUtils.isEmpty(did)) {
                num = Integer.parseInt(did);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * Turns the time text into a long with CommonUtil.formatString2Long and formats it with
     * TimeUtil.getyMdHmDot; what an empty or non-numeric timeStr yields is decided by those
     * helpers.
     */
    public String convertArrivedTime(String timeStr) {
        long t = CommonUtil.formatString2Long(timeStr);
        return TimeUtil.getyMdHmDot(t);
    }

    /**
     * Builds a new MedicRecordDataResp per bean and returns a new list, which is empty when
     * CommonUtil.isEmpty reports data as empty. Display and Int fields are copied from bean values
     * without the parsing and mapping that convertMedicRecordList does. Passing the result through
     * convertMedicRecordList would therefore overwrite most of them from raw fields this method
     * does not set.
     */
    public static List<MedicRecordDataResp> convertRecipeRecordList(List<RecipeRecordListResp.ListBean> data) {
        List<MedicRecordDataResp> resultData = new ArrayList<>();
        if (!CommonUtil.isEmpty(data)) {
            for (RecipeRecordListResp.ListBean bean : data) {
                MedicRecordDataResp resp = new MedicRecordDataResp();
                // Takes page_type from the bean rather than deriving it from buy_type with
                // convertPageType.
                resp.setPageType(bean.getPage_type());

                resp.setType(bean.getType());
                // The bean supplies these as numbers, so only the Int fields are set, and
                // generate_status and collection_id stay null.
                resp.setGenerateStatusInt(bean.getGenerate_status());
                resp.setCollectionIdInt(bean.getCollection_id());

                resp.setBuy_type(bean.getBuy_type());
                // Only the display string is set; is_buy stays 0, so code reading getIs_buy on
                // these records sees 0.
                resp.setShowIsBuy(bean.getIs_buy());
                // created_at goes straight into showArrivedTime without convertArrivedTime, so it
                // is shown exactly as the bean gives it.
                resp.setShowArrivedTime(bean.getCreated_at());
                resp.setRecipe_amount(bean.getRecipe_money());
                resp.setInquiry_name(bean.getInquiry_name());
                // The bean's user id fills both patient_id and user_id.
                resp.setPatient_id(bean.getUser_id());
                resp.setUser_id(bean.getUser_id());
                resp.setPatient_name(bean.getName());
                resp.setShowSex(bean.getSex());
                resp.setShowAge(bean.getAge());
                resp.setComplaint(bean.getComplaint());
                resp.setMedicine_desc(bean.getMedicine_desc());
                resp.setResult(bean.getResult());
                // Every record built here is marked online with 1, whatever the bean holds.
                resp.setOnline(1);
                resp.setShowIsAbolish(bean.getIs_abolish());
                // The bean id becomes blDealIdInt directly, and the string bl_deal_id is left
                // null.
                resp.setBlDealIdInt(bean.getId());
                resp.setTitle(bean.getTitle());
                // Each bean adds exactly one entry, so the output has the same size and order as
                // data.
                resultData.add(resp);
            }
        }

        return resultData;
    }

    /**
     * 处理获取到的处方列表，填充用于展示的字段
     */
    public static List<MedicRecordDataResp> convertMedicRecordList(List<MedicRecordDataResp> data) {
        // A null list is replaced by a new empty one, so the method never returns null; any other
        // list is changed in place and the same object is returned.
        if (null == data) {
            data = new ArrayList<>();
        }
        if (!data.isEmpty()) {
            for (MedicRecordDataResp resp : data) {
                // Each step reads a raw field and writes its derived twin, so the raw fields must
                // already be filled before this runs.
                resp.setPageType(resp.convertPageType(resp.getBuy_type()));
                //将字符串类型的状态转为int类型
                resp.setGenerateStatusInt(resp.convertGenerateStatusInt(resp.getGenerate_status()));
                // A collection_id of "" or "abc" leaves collectionIdInt at 0.
                resp.setCollectionIdInt(resp.convertCollectionIdInt(resp.getCollection_id()));
                //字符串显示已经购买等信息
                resp.setShowIsBuy(resp.convertIsBuyShow(resp.getIs_buy()));
                //转化字符串类型的到达时间
                resp.setShowArrivedTime(resp.convertArrivedTime(resp.getArrived_time()));
                //转换性别
                resp.setShowSex(GenderUtil.getGenderByCode(resp.getPatient_sex()));

                // Uses the raw int, so an age of 35 shows as "35" and an unset age as "0".
                resp.setShowAge(String.valueOf(resp.getPatient_age()));
                //失效状态转为字符串
                resp.setShowIsAbolish(String.valueOf(resp.getIs_abolish()));
                //转换处方id为int类型
                resp.setBlDealIdInt(resp.convertBlDealIdInt(resp.getBl_deal_id()));
            }
        }
        return data;
    }

    /**
     * 转换划价状态转换为字符展示
     */
    public String convertIsBuyShow(int isBuy) {
        // Maps is_buy codes 1 to 6 onto the labels listed beside the is_buy field; for example, 3
        // gives "已购买", while 0, 7 or any other value gives an empty string.
        return isBuy == 1 ? "划价中" : isBuy == 2 ? "待购药" : isBuy == 3 ? "已购买"
                : isBuy == 4 ? "已发货" : isBuy == 5 ? "已收货" : isBuy == 6 ? "已失效" : "";
    }

    /**
     * 根据 buy_type 转换页面类型：1 为 1，其余为 2
     */
    public int convertPageType(int buyTp) {
        // For example, buy_type 1 gives 1, while 0, 2, 3 or a negative value all give 2.
        return buyTp == 1 ? 1 : 2;
    }
}
