/*
 * Holds one appointment record with patient, doctor, clinic and time fields, using plain getters
 * and setters, plus show and is methods that turn codes into Chinese display labels or visibility
 * flags. The label methods read only the fields, so set or deserialize the fields before calling
 * them. The time helpers pass the stored timestamps through CommonUtil.formatTimestamp before any
 * formatting. showLast_visit_time and showVisitTime return "" when their timestamp is not above 0.
 * showReservation_start_time and showReservation_end_time have no such check.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;

import java.io.Serializable;

public class ReserveResp implements Serializable {
    private String deal_id;//字段	字符串	预约单号
    private String city_id;//字段	字符串	医院所在城市ID
    private String city_name;//字段	字符串	所在城市
    private String clinic_id;//字段	字符串	门诊ID
    private String clinic_name;//字段	字符串	门诊名称(上午门诊...)
    private String source;//字段	字符串	预约来源(APP、微信公众号、HIS)
    private String doctor_id;//字段	字符串	医生ID
    private String doctor_name;//字段	字符串	医生姓名
    private String patient_sex;//字段	字符串	患者性别(1.男 2..女)
    private String patient_age;//字段	字符串	患者年龄
    private String patient_phone;//字段	字符串	患者电话
    private String deal_state;//字段	枚举	预约状态(1.创建订单 2.订单已接收 3.预约已取消...)
    private long reservation_start_time;//字段	时间戳	开始就诊时间
    private long reservation_end_time;//字段	时间戳	结束就诊时间
    private long pay_return_time;//字段	时间戳	支付返回时间戳
    private long arrived_shop_time;//字段	时间戳	到店时间戳
    private long last_visit_time;//字段	时间戳	上次就诊时间
    private String diagnose;//字段	枚举	诊治疾病
    private String registration_no;//字段	字符串	取号流水号
    private String reservation_phone;//字段	枚举	HIS预约单号
    private String regist_record;//字段	枚举	就诊标识(1.首诊 2.复诊)
    private String member_level;//字段	枚举	VIP标识（1：VIP；0：非VIP）
    private String add_reserve;//字段	枚举	续约标识(1.续约 2.非续约)
    private String patient_id;//字段	枚举	就诊人ID
    private String patient_name;//字段	枚举	就诊人姓名
    private String gst_patient_id;//字段	枚举	工分堂环信id
    private int video;    //是否开启视频问诊
    /**
     * Status code read by showState (1 to 4) and by showRegistrationNo, which needs 2. It is
     * separate from the string field deal_state, and it stays 0 when never set.
     */
    private int state;

    private int hy_order_id;//环信订单号

    public String getDeal_id() {
        return deal_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getClinic_name() {
        // Unlike the other string getters, which return the raw field, this one passes clinic_name
        // through UiUtils.getStringEmpty first.
        return UiUtils.getStringEmpty(clinic_name);
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getPatient_sex() {
        return patient_sex;
    }

    public void setPatient_sex(String patient_sex) {
        this.patient_sex = patient_sex;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public void setPatient_age(String patient_age) {
        this.patient_age = patient_age;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

    public String getDeal_state() {
        return deal_state;
    }

    public void setDeal_state(String deal_state) {
        this.deal_state = deal_state;
    }

    public long getReservation_start_time() {
        return reservation_start_time;
    }

    public void setReservation_start_time(long reservation_start_time) {
        this.reservation_start_time = reservation_start_time;
    }

    public long getReservation_end_time() {
        return reservation_end_time;
    }

    public void setReservation_end_time(long reservation_end_time) {
        this.reservation_end_time = reservation_end_time;
    }

    public long getPay_return_time() {
        return pay_return_time;
    }

    public void setPay_return_time(long pay_return_time) {
        this.pay_return_time = pay_return_time;
    }

    public long getArrived_shop_time() {
        return arrived_shop_time;
    }

    public void setArrived_shop_time(long arrived_shop_time) {
        this.arrived_shop_time = arrived_shop_time;
    }

    public long getLast_visit_time() {
        return last_visit_time;
    }

    public void setLast_visit_time(long last_visit_time) {
        this.last_visit_time = last_visit_time;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getRegistration_no() {
        return registration_no;
    }

    public void setRegistration_no(String registration_no) {
        this.registration_no = registration_no;
    }

    public String getReservation_phone() {
        return reservation_phone;
    }

    public void setReservation_phone(String reservation_phone) {
        this.reservation_phone = reservation_phone;
    }

    public String getRegist_record() {
        return regist_record;
    }

    public void setRegist_record(String regist_record) {
        this.regist_record = regist_record;
    }

    public String getMember_level() {
        return member_level;
    }

    public void setMember_level(String member_level) {
        this.member_level = member_level;
    }

    public String getAdd_reserve() {
        return add_reserve;
    }

    public void setAdd_reserve(String add_reserve) {
        this.add_reserve = add_reserve;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getGst_patient_id() {
        return gst_patient_id;
    }

    public void setGst_patient_id(String gst_patient_id) {
        this.gst_patient_id = gst_patient_id;
    }

    public int getHy_order_id() {
        return hy_order_id;
    }

    public void setHy_order_id(int hy_order_id) {
        this.hy_order_id = hy_order_id;
    }

    public int getVideo() {
        return video;
    }

    public void setVideo(int video) {
        this.video = video;
    }

    /**
     * Compares regist_record with "1" and "2" through TextUtils.equals, which accepts null, so a
     * null, empty or other code such as "3" returns "" instead of throwing.
     */
    public String showRegistRecord() {
        if (TextUtils.equals("1", regist_record)) {
            return "首诊";
        } else if (TextUtils.equals("2", regist_record)) {
            return "复诊";
        }
        return "";
    }

    /**
     * Covers only codes 1 to 4; the default 0 or any other value gives "", so callers showing this
     * label get blank text for unknown states.
     */
    public String showState() {
        if (state == 1) {
            return "待取号";
        } else if (state == 2) {
            return "已取号";
        } else if (state == 3) {
            return "已就诊";
        } else if (state == 4) {
            return "已退号";
        }
        return "";
    }


    /**
     * Both conditions must hold: state 2 with "A12" returns true, while state 2 with a null or
     * empty number, or state 3 with any number, returns false.
     */
    public boolean showRegistrationNo() {
        if (state == 2 && !TextUtils.isEmpty(registration_no)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the stored start time passed through CommonUtil.formatTimestamp, with no check for 0.
     * showVisitTime formats this same converted value.
     */
    public long showReservation_start_time() {
        return CommonUtil.formatTimestamp(reservation_start_time);
    }

    /**
     * Same conversion as the start time, with no check for 0, so an unset end time reaches
     * CommonUtil.formatTimestamp unchanged.
     */
    public long showReservation_end_time() {
        return CommonUtil.formatTimestamp(reservation_end_time);
    }


    /**
     * The guard skips 0, which is the value when the field was never set, and negatives, returning
     * "" so no "上次就诊:" prefix appears. The converted value is boxed with Long.valueOf before it is
     * handed to TimeUtil.getyMdCn.
     */
    public String showLast_visit_time() {
        if (last_visit_time > 0) {
            return String.format("上次就诊:%s", TimeUtil.getyMdCn(Long.valueOf(CommonUtil.formatTimestamp(last_visit_time))));

        } else {
            return "";
        }
    }

    /**
     * Uses the same "> 0" test as showLast_visit_time, so the flag is true exactly when that
     * method returns non-empty text; change both together.
     */
    public boolean isShowLast_visit_time() {
        if (last_visit_time > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only the exact string "1" counts; "2", null or any other text returns false.
     */
    public boolean isShowAddReserve() {
        return TextUtils.equals("1", add_reserve);
    }

    /**
     * Any positive integer counts as VIP, not only "1": "1" or "3" gives true, "0" gives false. A
     * null or non-numeric member_level makes parseInt throw NumberFormatException, which is caught
     * and printed, and the method then returns false.
     */
    public boolean isVipMember() {
        boolean isVip = false;
        try {
            isVip = Integer.parseInt(member_level) > 0 ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isVip;
    }

    /**
     * Follows the showLast_visit_time pattern, but with the "就诊时间:" prefix and TimeUtil.getyMdhmCn
     * instead of getyMdCn. A start time of 0 or below gives "".
     */
    public String showVisitTime() {
        if (reservation_start_time > 0) {
            return String.format("就诊时间:%s", TimeUtil.getyMdhmCn(Long.valueOf(CommonUtil.formatTimestamp(reservation_start_time))));
        } else {
            return "";
        }
    }
}
