/*
 * Holds one row of the UserChatState table as a plain mutable object. Every column has a field
 * with a getter and setter, and the full constructor takes the values in the same order as the
 * table's columns, so the DAO can build an instance straight from a cursor row.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.bean.db;

/**
 * 记录单聊用户的会话状态
 */
public class UserChatState {
    /**
     * Stays null until the row is inserted, and the DAO then writes the generated row id back; a
     * null id is what lets the database pick the key on insert.
     */
    private Long id;
    /**
     * The int fields map to NOT NULL columns, so they always hold a number, which is 0 when never
     * set.
     */
    private int chatServiceType;
    /**
     * String fields map to nullable TEXT columns; a null here is stored as SQL NULL and read back
     * as null.
     */
    private String chatServiceTypeStr;
    private String docPatientId;
    private int expiredAt;
    private int tracedExpiredAt;
    private int userMoothPkgEndTime;
    private int chatServiceStatus;
    private String chatServiceStatusStr;

    // 会话服务渠道
    private String chat_service_channel_str;

    private String age;
    private String sex;

    /**
     * The parameter order must match column order 0 to 11, because readEntity passes cursor values
     * to it by position; swapping two parameters of the same type would still compile but would
     * mix up the data.
     */
    public UserChatState(Long id, int chatServiceType, String chatServiceTypeStr,
                         String docPatientId, int expiredAt, int tracedExpiredAt,
                         int userMoothPkgEndTime, int chatServiceStatus,
                         String chatServiceStatusStr, String chat_service_channel_str,
                         String age, String sex) {
        this.id = id;
        this.chatServiceType = chatServiceType;
        this.chatServiceTypeStr = chatServiceTypeStr;
        this.docPatientId = docPatientId;
        this.expiredAt = expiredAt;
        this.tracedExpiredAt = tracedExpiredAt;
        this.userMoothPkgEndTime = userMoothPkgEndTime;
        this.chatServiceStatus = chatServiceStatus;
        this.chatServiceStatusStr = chatServiceStatusStr;
        this.chat_service_channel_str = chat_service_channel_str;
        this.age = age;
        this.sex = sex;
    }

    /**
     * Creates an empty instance whose fields are filled later through the setters.
     */
    public UserChatState() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getChatServiceType() {
        return this.chatServiceType;
    }

    public void setChatServiceType(int chatServiceType) {
        this.chatServiceType = chatServiceType;
    }

    public String getChatServiceTypeStr() {
        return this.chatServiceTypeStr;
    }

    public void setChatServiceTypeStr(String chatServiceTypeStr) {
        this.chatServiceTypeStr = chatServiceTypeStr;
    }

    public String getDocPatientId() {
        return this.docPatientId;
    }

    public void setDocPatientId(String docPatientId) {
        this.docPatientId = docPatientId;
    }

    public int getExpiredAt() {
        return this.expiredAt;
    }

    public void setExpiredAt(int expiredAt) {
        this.expiredAt = expiredAt;
    }

    public int getTracedExpiredAt() {
        return this.tracedExpiredAt;
    }

    public void setTracedExpiredAt(int tracedExpiredAt) {
        this.tracedExpiredAt = tracedExpiredAt;
    }

    public int getUserMoothPkgEndTime() {
        return this.userMoothPkgEndTime;
    }

    public void setUserMoothPkgEndTime(int userMoothPkgEndTime) {
        this.userMoothPkgEndTime = userMoothPkgEndTime;
    }

    public int getChatServiceStatus() {
        return this.chatServiceStatus;
    }

    public void setChatServiceStatus(int chatServiceStatus) {
        this.chatServiceStatus = chatServiceStatus;
    }

    public String getChatServiceStatusStr() {
        return this.chatServiceStatusStr;
    }

    public void setChatServiceStatusStr(String chatServiceStatusStr) {
        this.chatServiceStatusStr = chatServiceStatusStr;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getChat_service_channel_str() {
        return this.chat_service_channel_str;
    }

    public void setChat_service_channel_str(String chat_service_channel_str) {
        this.chat_service_channel_str = chat_service_channel_str;
    }

}
