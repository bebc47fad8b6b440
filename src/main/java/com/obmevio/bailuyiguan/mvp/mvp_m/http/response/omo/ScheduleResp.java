/*
 * Holds one schedule entry for a doctor, with clinic, date, price, quota and time fields, using
 * plain getters and setters. showTimeDuration maps the shift code to a Chinese period label. The
 * two show time methods pass the stored timestamps through CommonUtil.formatTimestamp without
 * checking for 0. No method here relates left, used and total_count; they hold whatever values
 * were set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.io.Serializable;

public class ScheduleResp implements Serializable {
    private String city_id;//字段	字符串	城市id
    private String clinic_id;//字段	字符串	门诊ID
    private String clinic_name;//字段	字符串	门诊名称
    private String date;//字段	字符串	日期
    /**
     * Declared as a String while low_price is an int, so comparing or ordering the two needs a
     * parse.
     */
    private String high_price;//字段	字符串	出诊最高价格
    private int left;//字段	数字	剩余名额
    private int low_price;//字段	数字	出诊最低价格
    private long mis_doctor_id;//字段	数字	MIS医生id
    private int offline_clinic;//字段	数字	线下就诊(0默认 1.医生上线 2.医生下线)
    private int offline_video;//字段	数字	线上问诊(0默认 1.医生上线 2.医生下线)
    private int open_time;//字段	枚举	就诊方式标识 1.on-offline 2offline 3 online
    private long reservation_start_time;//字段	时间戳	开始就诊时间
    private long reservation_end_time;//字段	时间戳	结束就诊时间
    private int reserved;//字段	数字	预约标识(0.初始化 1.预约中 2.预约取消)
    private int shift;//字段	数字	时段(1.上午 2.下午 其他.晚上)
    private int state;//字段	数字	号源有效性(0.有效)
    private int total_count;//字段	数字	总名额
    private int used;//字段	数字	已使用名额
    private long recently_start_time;//字段	时间戳	离今日最近的可预约开始就诊时间
    private long recently_end_time;//字段	时间戳	离今日最近的可预约出诊结束时间
    private int recently_add_num;//字段	数字	近期是否有加号


    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getClinic_name() {
        return clinic_name;
    }

    public void setClinic_name(String clinic_name) {
        this.clinic_name = clinic_name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHigh_price() {
        return high_price;
    }

    public void setHigh_price(String high_price) {
        this.high_price = high_price;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getLow_price() {
        return low_price;
    }

    public void setLow_price(int low_price) {
        this.low_price = low_price;
    }

    public long getMis_doctor_id() {
        return mis_doctor_id;
    }

    public void setMis_doctor_id(long mis_doctor_id) {
        this.mis_doctor_id = mis_doctor_id;
    }

    public int getOffline_clinic() {
        return offline_clinic;
    }

    public void setOffline_clinic(int offline_clinic) {
        this.offline_clinic = offline_clinic;
    }

    public int getOffline_video() {
        return offline_video;
    }

    public void setOffline_video(int offline_video) {
        this.offline_video = offline_video;
    }

    public int getOpen_time() {
        return open_time;
    }

    public void setOpen_time(int open_time) {
        this.open_time = open_time;
    }

    public long getReservation_end_time() {
        return reservation_end_time;
    }

    public void setReservation_end_time(long reservation_end_time) {
        this.reservation_end_time = reservation_end_time;
    }

    public long getReservation_start_time() {
        return reservation_start_time;
    }

    public void setReservation_start_time(long reservation_start_time) {
        this.reservation_start_time = reservation_start_time;
    }

    public int getReserved() {
        return reserved;
    }

    public void setReserved(int reserved) {
        this.reserved = reserved;
    }

    public int getShift() {
        return shift;
    }

    public void setShift(int shift) {
        this.shift = shift;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public long getRecently_start_time() {
        return recently_start_time;
    }

    public void setRecently_start_time(long recently_start_time) {
        this.recently_start_time = recently_start_time;
    }

    public long getRecently_end_time() {
        return recently_end_time;
    }

    public void setRecently_end_time(long recently_end_time) {
        this.recently_end_time = recently_end_time;
    }

    public int getRecently_add_num() {
        return recently_add_num;
    }

    public void setRecently_add_num(int recently_add_num) {
        this.recently_add_num = recently_add_num;
    }

    /**
     * Only 1 and 2 are tested, and the else branch takes every other value. A shift of 0, the
     * value when never set, or 3 both give "晚上", so a missing shift shows as evening.
     */
    public String showTimeDuration() {
        if (shift == 1) {
            return "上午";
        } else if (shift == 2) {
            return "下午";
        } else {
            return "晚上";
        }
    }

    /**
     * Converts the stored start time with CommonUtil.formatTimestamp and applies no zero guard, so
     * callers must check for an unset value themselves.
     */
    public long showReservation_start_time() {
        return CommonUtil.formatTimestamp(reservation_start_time);
    }

    /**
     * Same conversion as showReservation_start_time, applied to the end time.
     */
    public long showReservation_end_time() {
        return CommonUtil.formatTimestamp(reservation_end_time);
    }

}
