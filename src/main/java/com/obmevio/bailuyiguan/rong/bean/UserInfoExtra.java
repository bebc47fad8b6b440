/*
 * Holds extra details attached to an IM user: age, sex, the doctor–patient pairing id, the
 * consultation service type, status and channel, and two expiry times in seconds. It can be filled
 * from a JSON string in one step, or built empty and filled through setters that return the same
 * object so calls can be chained. Keys missing from the JSON leave their field at its default,
 * which is null for strings and 0 for ints. If parsing fails, the error is printed and the partly
 * filled object is still returned, so a caller cannot tell a failed parse from a sparse one.
 */
package com.obmevio.bailuyiguan.rong.bean;

import org.json.JSONObject;

public class UserInfoExtra {

    private String  age;
    private String  sex;
    //im 问诊医生与患者id
    private String  doctorPatientId;
    //问诊服务类型
    private int   chatServiceType;
    //问诊服务类型 String
    private String  chatServiceTypeStr;
    //问诊状态
    private int   chatServiceStatus;
    //问诊状态 String
    private String  chatServiceStatusStr;
    //问诊渠道标识
    private String  chatServiceChannelStr;
    //服务到期时间 秒
    private int   expiredAt;
    //用户月包到期时间 秒
    private int   userMonthPkgEndTime;
    // 签约关注和护理 所需服务时间
    private String  chat_service_time;

    /**
     * Starts with every field at its default. Use the chained setters, for example new
     * UserInfoExtra().setAge("30").setDoctorPatientId(id), to fill it.
     */
    public UserInfoExtra() {
    }

    /**
     * Reads each key only if it is present. The steps run in order, so once one fails, the keys
     * after it are not read.
     */
    public UserInfoExtra(String content) {
        try {
            // A non-JSON string throws here, before any field is set, and the object keeps only
            // default values.
            JSONObject jsonObject = new JSONObject(content);

            if (jsonObject.has("age")) {
                age = jsonObject.getString("age");
            }
            if (jsonObject.has("sex")) {
                sex = jsonObject.getString("sex");
            }

            if (jsonObject.has("doctorPatientId")) {
                doctorPatientId = jsonObject.getString("doctorPatientId");
            }
            if (jsonObject.has("chatServiceType")) {
                // org.json's getInt accepts a number or a numeric string such as "3". Any other
                // value throws, which skips every later key.
                chatServiceType = jsonObject.getInt("chatServiceType");
            }
            if (jsonObject.has("chatServiceTypeStr")) {
                // getString also accepts a number and stores its text form, so 30 becomes "30".
                chatServiceTypeStr = jsonObject.getString("chatServiceTypeStr");
            }

            if (jsonObject.has("chatServiceStatus")) {
                chatServiceStatus = jsonObject.getInt("chatServiceStatus");
            }
            if (jsonObject.has("chatServiceStatusStr")) {
                chatServiceStatusStr = jsonObject.getString("chatServiceStatusStr");
            }
            if (jsonObject.has("chatServiceChannelStr")) {
                chatServiceChannelStr = jsonObject.getString("chatServiceChannelStr");
            }
            if (jsonObject.has("expiredAt")) {
                // Read as an int, this is a count of seconds, per the field comment; it is not
                // converted to any date type here.
                expiredAt = jsonObject.getInt("expiredAt");
            }

            if (jsonObject.has("userMonthPkgEndTime")) {
                userMonthPkgEndTime = jsonObject.getInt("userMonthPkgEndTime");
            }
            if (jsonObject.has("chat_service_time")) {
                chat_service_time = jsonObject.getString("chat_service_time");
            }

        } catch (Exception e) {
            // The exception is only printed and not rethrown. Fields assigned before the failure
            // keep their values, and the ones after it stay at their defaults.
            e.printStackTrace();
        }
    }

    public String getAge() {
        return age;
    }

    /**
     * Every setter returns this, which is what allows the chained-building style.
     */
    public UserInfoExtra setAge(String age) {
        this.age = age;
        return this;
    }

    public String getSex() {
        return sex;
    }

    public UserInfoExtra setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public String getDoctorPatientId() {
        return doctorPatientId;
    }

    public UserInfoExtra setDoctorPatientId(String doctorPatientId) {
        this.doctorPatientId = doctorPatientId;
        return this;
    }

    public int getChatServiceType() {
        return chatServiceType;
    }

    public UserInfoExtra setChatServiceType(int chatServiceType) {
        this.chatServiceType = chatServiceType;
        return this;
    }

    public String getChatServiceTypeStr() {
        return chatServiceTypeStr;
    }

    public UserInfoExtra setChatServiceTypeStr(String chatServiceTypeStr) {
        this.chatServiceTypeStr = chatServiceTypeStr;
        return this;
    }

    public int getChatServiceStatus() {
        return chatServiceStatus;
    }

    public UserInfoExtra setChatServiceStatus(int chatServiceStatus) {
        this.chatServiceStatus = chatServiceStatus;
        return this;
    }

    public String getChatServiceStatusStr() {
        return chatServiceStatusStr;
    }

    public UserInfoExtra setChatServiceStatusStr(String chatServiceStatusStr) {
        this.chatServiceStatusStr = chatServiceStatusStr;
        return this;
    }

    public String getChatServiceChannelStr() {
        return chatServiceChannelStr;
    }

    public UserInfoExtra setChatServiceChannelStr(String chatServiceChannelStr) {
        this.chatServiceChannelStr = chatServiceChannelStr;
        return this;
    }

    public int getExpiredAt() {
        return expiredAt;
    }

    public UserInfoExtra setExpiredAt(int expiredAt) {
        this.expiredAt = expiredAt;
        return this;
    }

    public int getUserMonthPkgEndTime() {
        return userMonthPkgEndTime;
    }

    public UserInfoExtra setUserMonthPkgEndTime(int userMonthPkgEndTime) {
        this.userMonthPkgEndTime = userMonthPkgEndTime;
        return this;
    }

    public String getChat_service_time() {
        return chat_service_time;
    }

    public UserInfoExtra setChat_service_time(String chat_service_time) {
        this.chat_service_time = chat_service_time;
        return this;
    }
}
