/*
 * Holds one page of feedback results together with clinic and doctor lists, as plain mutable
 * fields with a getter and setter for each. Paging state is kept in three ints that are stored as
 * given, with no check that they agree with each other or with the list sizes. Each list getter
 * returns the stored reference, except the feedback list getter, which passes the field through
 * CommonUtil.formatList first. The two static nested classes are plain beans for entries of the
 * clinic and doctor lists, and nothing in this file reads or links their fields.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable but declares no serialVersionUID, so the JVM computes one from
 * the class shape; adding, removing or retyping a member changes it, and data serialized before
 * such a change will no longer read back.
 */
public class TFFeedbackDTO implements Serializable {

    /**
     * Current page number as received, with no range check, so 0, a negative value or a value
     * above total_page is kept as is.
     */
    private int cur_page;
    /**
     * Total count across all pages; nothing here checks it against the size of feedback_list.
     */
    private int total_count;
    /**
     * Like the other two ints, this reads 0 until a setter runs, so on a fresh object a caller
     * testing cur_page < total_page gets 0 < 0, which is false.
     */
    private int total_page;
    /**
     * List fields start as null until a setter runs, and the clinic and doctor getters hand that
     * null back unchanged.
     */
    private List<ClinicListBean> clinic_list;
    private List<DoctorListBean> doctor_list;
    /**
     * Only this list's getter goes through CommonUtil.formatList; the other two lists are returned
     * as stored.
     */
    private List<TFFeedbackResp> feedback_list;

    public int getCur_page() {
        return cur_page;
    }

    public void setCur_page(int cur_page) {
        this.cur_page = cur_page;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Returns the live list, so a caller that edits it changes this object's state.
     */
    public List<ClinicListBean> getClinic_list() {
        return clinic_list;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show through
     * getClinic_list.
     */
    public void setClinic_list(List<ClinicListBean> clinic_list) {
        this.clinic_list = clinic_list;
    }

    public List<DoctorListBean> getDoctor_list() {
        return doctor_list;
    }

    /**
     * Stored by reference as well; passing null clears the field.
     */
    public void setDoctor_list(List<DoctorListBean> doctor_list) {
        this.doctor_list = doctor_list;
    }

    /**
     * Returns what CommonUtil.formatList gives for the field, not the field itself, so callers
     * should not assume the result is the same object passed to the setter or that edits to it
     * reach the field.
     */
    public List<TFFeedbackResp> getFeedback_list() {
        return CommonUtil.formatList(feedback_list);
    }

    /**
     * Stores the reference as given; the formatList step runs again on each getter call, not here.
     */
    public void setFeedback_list(List<TFFeedbackResp> feedback_list) {
        this.feedback_list = feedback_list;
    }

    /**
     * Static nested, so an instance can be built without any TFFeedbackDTO instance around it.
     */
    public static class ClinicListBean {

        /**
         * Int ids read 0 when unset, and this class cannot tell that apart from a real id of 0.
         */
        private int city_id;
        private String clinic_addr;
        private int clinic_id;
        private String clinic_img;
        private String clinic_name;
        private String clinic_phone;
        /**
         * Coordinates are kept as text; turning them into numbers with Double.parseDouble throws
         * NullPointerException on null and NumberFormatException on an empty or non-numeric
         * string.
         */
        private String lat;
        private String lon;
        /**
         * String tags as given, or null if never set.
         */
        private List<String> tags;

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getClinic_addr() {
            return clinic_addr;
        }

        public void setClinic_addr(String clinic_addr) {
            this.clinic_addr = clinic_addr;
        }

        public int getClinic_id() {
            return clinic_id;
        }

        public void setClinic_id(int clinic_id) {
            this.clinic_id = clinic_id;
        }

        public String getClinic_img() {
            return clinic_img;
        }

        public void setClinic_img(String clinic_img) {
            this.clinic_img = clinic_img;
        }

        public String getClinic_name() {
            return clinic_name;
        }

        public void setClinic_name(String clinic_name) {
            this.clinic_name = clinic_name;
        }

        public String getClinic_phone() {
            return clinic_phone;
        }

        public void setClinic_phone(String clinic_phone) {
            this.clinic_phone = clinic_phone;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        /**
         * Returns the live list; edits by the caller change this bean.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }

    /**
     * Flat bean with one field per value, mixing int, String, Object and wildcard List types, so
     * each getter's declared type decides how a caller must handle the result.
     */
    public static class DoctorListBean {

        private String audit_mark;
        /**
         * Int fields hold at most 2147483647, so a larger value cannot be stored in them, and an
         * unset one reads 0.
         */
        private int audit_time;
        private String bl_doctor_id;
        private int bl_service_enabled;
        /**
         * This price is a String while consult_fee is an int, so the two cannot be compared or
         * added without parsing the string first.
         */
        private String bl_service_price;
        private int comment_num;
        /**
         * Rates are ints, so a fractional value such as 97.5 cannot be held here, and 0 is also
         * what an unset rate reads.
         */
        private int comment_rate;
        /**
         * Fee as an int, unlike bl_service_price and video_fee, which are strings.
         */
        private int consult_fee;
        private String consult_time;
        private int consult_time_insert_time;
        private int consult_time_modify_time;
        private String doctor_address;
        private int doctor_age;
        private int doctor_answer_rate;
        private String doctor_birth;
        /**
         * Declared as Object, so any value can be stored; callers must check the runtime type with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object doctor_comm;
        private int doctor_consult_weight;
        private int doctor_dayanswer_rate;
        private int doctor_grade;
        private String doctor_hospital;
        private String doctor_id;
        private String doctor_img;
        private int doctor_med_op;
        private String doctor_misid;
        private String doctor_name;
        private int doctor_normal_weight;
        /**
         * Object-typed like doctor_comm, so the same instanceof check applies before any cast.
         */
        private Object doctor_note;
        private String doctor_omo_qrcode;
        private String doctor_orig_name;
        private String doctor_phone;
        private String doctor_position;
        /**
         * Also Object-typed; the getter returns whatever was stored, including null.
         */
        private Object doctor_practice;
        private String doctor_qr_code;
        /**
         * Plain int with no range check; any value passed to the setter is kept.
         */
        private int doctor_sex;
        private int doctor_sign;
        private String doctor_sign_extension;
        private String doctor_title;
        private int doctor_total_weight;
        private int doctor_weightbyhand;
        private String email;
        private String employee_no;
        private String extention;
        private int fans_num;
        private String good_at;
        private String honor;
        private int honor_level;
        private String honor_wall;
        private int hospital_level;
        private String id_card;
        private int insert_time;
        private String introduce;
        /**
         * Flag-like ints from here on; nothing limits them to 0 or 1, so any int is accepted and
         * stored.
         */
        private int is_audit;
        private int is_consult;
        private int is_consult_online;
        private int is_del;
        private int is_digital_sign;
        private int is_share_invoice;
        private int isbind_wechat_id;
        private int last_update_time;
        /**
         * Plain int with no bounds, separate from honor_level, hospital_level and teaching_level,
         * which are also unchecked ints.
         */
        private int level;
        private String mis_doctor_id;
        private String pingyin_code;
        private int recors_id;
        private int reg_fee_type;
        private int reg_state;
        private int return_visit_rate;
        private int service_num;
        private int teaching_level;
        private String user_id;
        /**
         * Fee kept as text, so arithmetic on it needs a parse step first.
         */
        private String video_fee;
        private String video_url;
        private String wechat_id;
        private int weight_flag;
        private String work_weixin_online_qrcode;
        private String work_weixin_user_id;
        private String wubi_code;
        /**
         * Wildcard lists: elements come out only as Object, and the compiler rejects adding any
         * non-null element through a List<?> reference.
         */
        private List<?> doc2dept;
        private List<?> doc2disease;
        private List<?> doc2price;
        private List<?> doc2shop;
        /**
         * This tags field is List<?>, while ClinicListBean.tags is List<String>, so the same name
         * gives different element types in the two beans.
         */
        private List<?> tags;

        public String getAudit_mark() {
            return audit_mark;
        }

        public void setAudit_mark(String audit_mark) {
            this.audit_mark = audit_mark;
        }

        /**
         * Returns the int as stored; 0 means either never set or set to 0.
         */
        public int getAudit_time() {
            return audit_time;
        }

        public void setAudit_time(int audit_time) {
            this.audit_time = audit_time;
        }

        public String getBl_doctor_id() {
            return bl_doctor_id;
        }

        public void setBl_doctor_id(String bl_doctor_id) {
            this.bl_doctor_id = bl_doctor_id;
        }

        public int getBl_service_enabled() {
            return bl_service_enabled;
        }

        public void setBl_service_enabled(int bl_service_enabled) {
            this.bl_service_enabled = bl_service_enabled;
        }

        public String getBl_service_price() {
            return bl_service_price;
        }

        public void setBl_service_price(String bl_service_price) {
            this.bl_service_price = bl_service_price;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getComment_rate() {
            return comment_rate;
        }

        public void setComment_rate(int comment_rate) {
            this.comment_rate = comment_rate;
        }

        public int getConsult_fee() {
            return consult_fee;
        }

        public void setConsult_fee(int consult_fee) {
            this.consult_fee = consult_fee;
        }

        public String getConsult_time() {
            return consult_time;
        }

        public void setConsult_time(String consult_time) {
            this.consult_time = consult_time;
        }

        public int getConsult_time_insert_time() {
            return consult_time_insert_time;
        }

        public void setConsult_time_insert_time(int consult_time_insert_time) {
            this.consult_time_insert_time = consult_time_insert_time;
        }

        public int getConsult_time_modify_time() {
            return consult_time_modify_time;
        }

        public void setConsult_time_modify_time(int consult_time_modify_time) {
            this.consult_time_modify_time = consult_time_modify_time;
        }

        public String getDoctor_address() {
            return doctor_address;
        }

        public void setDoctor_address(String doctor_address) {
            this.doctor_address = doctor_address;
        }

        public int getDoctor_age() {
            return doctor_age;
        }

        public void setDoctor_age(int doctor_age) {
            this.doctor_age = doctor_age;
        }

        public int getDoctor_answer_rate() {
            return doctor_answer_rate;
        }

        public void setDoctor_answer_rate(int doctor_answer_rate) {
            this.doctor_answer_rate = doctor_answer_rate;
        }

        public String getDoctor_birth() {
            return doctor_birth;
        }

        public void setDoctor_birth(String doctor_birth) {
            this.doctor_birth = doctor_birth;
        }

        /**
         * Returns the stored Object unchanged, so the caller owns the type check.
         */
        public Object getDoctor_comm() {
            return doctor_comm;
        }

        public void setDoctor_comm(Object doctor_comm) {
            this.doctor_comm = doctor_comm;
        }

        public int getDoctor_consult_weight() {
            return doctor_consult_weight;
        }

        public void setDoctor_consult_weight(int doctor_consult_weight) {
            this.doctor_consult_weight = doctor_consult_weight;
        }

        public int getDoctor_dayanswer_rate() {
            return doctor_dayanswer_rate;
        }

        public void setDoctor_dayanswer_rate(int doctor_dayanswer_rate) {
            this.doctor_dayanswer_rate = doctor_dayanswer_rate;
        }

        public int getDoctor_grade() {
            return doctor_grade;
        }

        public void setDoctor_grade(int doctor_grade) {
            this.doctor_grade = doctor_grade;
        }

        public String getDoctor_hospital() {
            return doctor_hospital;
        }

        public void setDoctor_hospital(String doctor_hospital) {
            this.doctor_hospital = doctor_hospital;
        }

        public String getDoctor_id() {
            return doctor_id;
        }

        public void setDoctor_id(String doctor_id) {
            this.doctor_id = doctor_id;
        }

        public String getDoctor_img() {
            return doctor_img;
        }

        public void setDoctor_img(String doctor_img) {
            this.doctor_img = doctor_img;
        }

        public int getDoctor_med_op() {
            return doctor_med_op;
        }

        public void setDoctor_med_op(int doctor_med_op) {
            this.doctor_med_op = doctor_med_op;
        }

        public String getDoctor_misid() {
            return doctor_misid;
        }

        public void setDoctor_misid(String doctor_misid) {
            this.doctor_misid = doctor_misid;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public void setDoctor_name(String doctor_name) {
            this.doctor_name = doctor_name;
        }

        public int getDoctor_normal_weight() {
            return doctor_normal_weight;
        }

        public void setDoctor_normal_weight(int doctor_normal_weight) {
            this.doctor_normal_weight = doctor_normal_weight;
        }

        public Object getDoctor_note() {
            return doctor_note;
        }

        public void setDoctor_note(Object doctor_note) {
            this.doctor_note = doctor_note;
        }

        public String getDoctor_omo_qrcode() {
            return doctor_omo_qrcode;
        }

        public void setDoctor_omo_qrcode(String doctor_omo_qrcode) {
            this.doctor_omo_qrcode = doctor_omo_qrcode;
        }

        public String getDoctor_orig_name() {
            return doctor_orig_name;
        }

        public void setDoctor_orig_name(String doctor_orig_name) {
            this.doctor_orig_name = doctor_orig_name;
        }

        public String getDoctor_phone() {
            return doctor_phone;
        }

        public void setDoctor_phone(String doctor_phone) {
            this.doctor_phone = doctor_phone;
        }

        public String getDoctor_position() {
            return doctor_position;
        }

        public void setDoctor_position(String doctor_position) {
            this.doctor_position = doctor_position;
        }

        public Object getDoctor_practice() {
            return doctor_practice;
        }

        public void setDoctor_practice(Object doctor_practice) {
            this.doctor_practice = doctor_practice;
        }

        public String getDoctor_qr_code() {
            return doctor_qr_code;
        }

        public void setDoctor_qr_code(String doctor_qr_code) {
            this.doctor_qr_code = doctor_qr_code;
        }

        /**
         * Returns the raw int; no mapping to any other value is done here.
         */
        public int getDoctor_sex() {
            return doctor_sex;
        }

        public void setDoctor_sex(int doctor_sex) {
            this.doctor_sex = doctor_sex;
        }

        public int getDoctor_sign() {
            return doctor_sign;
        }

        public void setDoctor_sign(int doctor_sign) {
            this.doctor_sign = doctor_sign;
        }

        public String getDoctor_sign_extension() {
            return doctor_sign_extension;
        }

        public void setDoctor_sign_extension(String doctor_sign_extension) {
            this.doctor_sign_extension = doctor_sign_extension;
        }

        public String getDoctor_title() {
            return doctor_title;
        }

        public void setDoctor_title(String doctor_title) {
            this.doctor_title = doctor_title;
        }

        public int getDoctor_total_weight() {
            return doctor_total_weight;
        }

        public void setDoctor_total_weight(int doctor_total_weight) {
            this.doctor_total_weight = doctor_total_weight;
        }

        public int getDoctor_weightbyhand() {
            return doctor_weightbyhand;
        }

        public void setDoctor_weightbyhand(int doctor_weightbyhand) {
            this.doctor_weightbyhand = doctor_weightbyhand;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmployee_no() {
            return employee_no;
        }

        public void setEmployee_no(String employee_no) {
            this.employee_no = employee_no;
        }

        public String getExtention() {
            return extention;
        }

        public void setExtention(String extention) {
            this.extention = extention;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public String getGood_at() {
            return good_at;
        }

        public void setGood_at(String good_at) {
            this.good_at = good_at;
        }

        public String getHonor() {
            return honor;
        }

        public void setHonor(String honor) {
            this.honor = honor;
        }

        public int getHonor_level() {
            return honor_level;
        }

        public void setHonor_level(int honor_level) {
            this.honor_level = honor_level;
        }

        public String getHonor_wall() {
            return honor_wall;
        }

        public void setHonor_wall(String honor_wall) {
            this.honor_wall = honor_wall;
        }

        public int getHospital_level() {
            return hospital_level;
        }

        public void setHospital_level(int hospital_level) {
            this.hospital_level = hospital_level;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public int getInsert_time() {
            return insert_time;
        }

        public void setInsert_time(int insert_time) {
            this.insert_time = insert_time;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public int getIs_audit() {
            return is_audit;
        }

        public void setIs_audit(int is_audit) {
            this.is_audit = is_audit;
        }

        public int getIs_consult() {
            return is_consult;
        }

        public void setIs_consult(int is_consult) {
            this.is_consult = is_consult;
        }

        public int getIs_consult_online() {
            return is_consult_online;
        }

        public void setIs_consult_online(int is_consult_online) {
            this.is_consult_online = is_consult_online;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public int getIs_digital_sign() {
            return is_digital_sign;
        }

        public void setIs_digital_sign(int is_digital_sign) {
            this.is_digital_sign = is_digital_sign;
        }

        public int getIs_share_invoice() {
            return is_share_invoice;
        }

        public void setIs_share_invoice(int is_share_invoice) {
            this.is_share_invoice = is_share_invoice;
        }

        public int getIsbind_wechat_id() {
            return isbind_wechat_id;
        }

        public void setIsbind_wechat_id(int isbind_wechat_id) {
            this.isbind_wechat_id = isbind_wechat_id;
        }

        public int getLast_update_time() {
            return last_update_time;
        }

        public void setLast_update_time(int last_update_time) {
            this.last_update_time = last_update_time;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getMis_doctor_id() {
            return mis_doctor_id;
        }

        public void setMis_doctor_id(String mis_doctor_id) {
            this.mis_doctor_id = mis_doctor_id;
        }

        public String getPingyin_code() {
            return pingyin_code;
        }

        public void setPingyin_code(String pingyin_code) {
            this.pingyin_code = pingyin_code;
        }

        /**
         * Plain int getter; the value is not checked against any other id field in this bean.
         */
        public int getRecors_id() {
            return recors_id;
        }

        public void setRecors_id(int recors_id) {
            this.recors_id = recors_id;
        }

        public int getReg_fee_type() {
            return reg_fee_type;
        }

        public void setReg_fee_type(int reg_fee_type) {
            this.reg_fee_type = reg_fee_type;
        }

        public int getReg_state() {
            return reg_state;
        }

        public void setReg_state(int reg_state) {
            this.reg_state = reg_state;
        }

        public int getReturn_visit_rate() {
            return return_visit_rate;
        }

        public void setReturn_visit_rate(int return_visit_rate) {
            this.return_visit_rate = return_visit_rate;
        }

        public int getService_num() {
            return service_num;
        }

        public void setService_num(int service_num) {
            this.service_num = service_num;
        }

        public int getTeaching_level() {
            return teaching_level;
        }

        public void setTeaching_level(int teaching_level) {
            this.teaching_level = teaching_level;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getVideo_fee() {
            return video_fee;
        }

        public void setVideo_fee(String video_fee) {
            this.video_fee = video_fee;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setWechat_id(String wechat_id) {
            this.wechat_id = wechat_id;
        }

        /**
         * Returns the stored int with no link to the weight fields above it.
         */
        public int getWeight_flag() {
            return weight_flag;
        }

        public void setWeight_flag(int weight_flag) {
            this.weight_flag = weight_flag;
        }

        public String getWork_weixin_online_qrcode() {
            return work_weixin_online_qrcode;
        }

        public void setWork_weixin_online_qrcode(String work_weixin_online_qrcode) {
            this.work_weixin_online_qrcode = work_weixin_online_qrcode;
        }

        public String getWork_weixin_user_id() {
            return work_weixin_user_id;
        }

        public void setWork_weixin_user_id(String work_weixin_user_id) {
            this.work_weixin_user_id = work_weixin_user_id;
        }

        public String getWubi_code() {
            return wubi_code;
        }

        public void setWubi_code(String wubi_code) {
            this.wubi_code = wubi_code;
        }

        /**
         * Returns the wildcard list itself; a caller wanting typed elements must cast each one.
         */
        public List<?> getDoc2dept() {
            return doc2dept;
        }

        public void setDoc2dept(List<?> doc2dept) {
            this.doc2dept = doc2dept;
        }

        public List<?> getDoc2disease() {
            return doc2disease;
        }

        public void setDoc2disease(List<?> doc2disease) {
            this.doc2disease = doc2disease;
        }

        public List<?> getDoc2price() {
            return doc2price;
        }

        public void setDoc2price(List<?> doc2price) {
            this.doc2price = doc2price;
        }

        public List<?> getDoc2shop() {
            return doc2shop;
        }

        public void setDoc2shop(List<?> doc2shop) {
            this.doc2shop = doc2shop;
        }

        public List<?> getTags() {
            return tags;
        }

        /**
         * Accepts a list of any element type, so a List<Integer> or a List<String> is equally
         * accepted here.
         */
        public void setTags(List<?> tags) {
            this.tags = tags;
        }
    }
}
