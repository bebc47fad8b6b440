/*
 * Response holding a doctor's service switches, with most settings carried twice: once as a String
 * and once as an int *_value field. Gson fills each field from the JSON key of the same name. The
 * pairs are not complete: publish_enabled has no *_value partner but is_publish sits beside it,
 * and ask_package_enabled_value has no String partner. Every getter returns its stored field as
 * is.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DocServiceSettings extends BaseResponse {

    /**
     * String forms of each switch. The class only stores them and never converts or checks them
     * against the int *_value fields below.
     */
    private String inquiry_enabled;
    private String reply_enabled;
    private String free_clinic_enabled;
    private String call_enabled;
    private String month_package_enabled;
    private String publish_enabled;
    private String quick_inquiry_enabled;
    private String video_enabled;
    /**
     * Only int among the String fields, and it stands apart from publish_enabled, which has no
     * *_value counterpart.
     */
    private int is_publish;
    private String comment_enabled;

    /**
     * Int forms of the switches. A key missing from the JSON leaves its field at 0, so 0 cannot
     * tell an absent key from a sent zero.
     */
    private int inquiry_enabled_value;
    private int reply_enabled_value;
    private int free_clinic_enabled_value;
    private int month_package_enabled_value;
    private int call_enabled_value;
    private int comment_enabled_value;
    private int video_enabled_value;
    private int quick_inquiry_enabled_value;
    /**
     * Has no String partner, unlike the other *_value fields.
     */
    private int ask_package_enabled_value;

    /**
     * Returns the stored String, which is null when the JSON had no such key.
     */
    public String getInquiry_enabled() {
        return inquiry_enabled;
    }

    public void setInquiry_enabled(String inquiry_enabled) {
        this.inquiry_enabled = inquiry_enabled;
    }

    public String getReply_enabled() {
        return reply_enabled;
    }

    public void setReply_enabled(String reply_enabled) {
        this.reply_enabled = reply_enabled;
    }

    public String getFree_clinic_enabled() {
        return free_clinic_enabled;
    }

    public void setFree_clinic_enabled(String free_clinic_enabled) {
        this.free_clinic_enabled = free_clinic_enabled;
    }

    public String getCall_enabled() {
        return call_enabled;
    }

    public void setCall_enabled(String call_enabled) {
        this.call_enabled = call_enabled;
    }

    public String getMonth_package_enabled() {
        return month_package_enabled;
    }

    public void setMonth_package_enabled(String month_package_enabled) {
        this.month_package_enabled = month_package_enabled;
    }

    public String getPublish_enabled() {
        return publish_enabled;
    }

    public void setPublish_enabled(String publish_enabled) {
        this.publish_enabled = publish_enabled;
    }

    public String getComment_enabled() {
        return comment_enabled;
    }

    public void setComment_enabled(String comment_enabled) {
        this.comment_enabled = comment_enabled;
    }

    public String getVideo_enabled() {
        return video_enabled;
    }

    public void setVideo_enabled(String video_enabled) {
        this.video_enabled = video_enabled;
    }
    
    public String getQuick_inquiry_enabled() {
        return quick_inquiry_enabled;
    }

    public void setQuick_inquiry_enabled(String quick_inquiry_enabled) {
        this.quick_inquiry_enabled = quick_inquiry_enabled;
    }

    /**
     * Plain int getters; they return 0 for any key the response left out.
     */
    public int getInquiry_enabled_value() {
        return inquiry_enabled_value;
    }

    public void setInquiry_enabled_value(int inquiry_enabled_value) {
        this.inquiry_enabled_value = inquiry_enabled_value;
    }

    public int getReply_enabled_value() {
        return reply_enabled_value;
    }

    public void setReply_enabled_value(int reply_enabled_value) {
        this.reply_enabled_value = reply_enabled_value;
    }

    public int getFree_clinic_enabled_value() {
        return free_clinic_enabled_value;
    }

    public void setFree_clinic_enabled_value(int free_clinic_enabled_value) {
        this.free_clinic_enabled_value = free_clinic_enabled_value;
    }

    public int getMonth_package_enabled_value() {
        return month_package_enabled_value;
    }

    public void setMonth_package_enabled_value(int month_package_enabled_value) {
        this.month_package_enabled_value = month_package_enabled_value;
    }

    public int getCall_enabled_value() {
        return call_enabled_value;
    }

    public void setCall_enabled_value(int call_enabled_value) {
        this.call_enabled_value = call_enabled_value;
    }

    public int getComment_enabled_value() {
        return comment_enabled_value;
    }

    public void setComment_enabled_value(int comment_enabled_value) {
        this.comment_enabled_value = comment_enabled_value;
    }

    public int getVideo_enabled_value() {
        return video_enabled_value;
    }

    public void setVideo_enabled_value(int video_enabled_value) {
        this.video_enabled_value = video_enabled_value;
    }

    public int getQuick_inquiry_enabled_value() {
        return quick_inquiry_enabled_value;
    }

    public void setQuick_inquiry_enabled_value(int quick_inquiry_enabled_value) {
        this.quick_inquiry_enabled_value = quick_inquiry_enabled_value;
    }

    public int getAsk_package_enabled_value() {
        return ask_package_enabled_value;
    }

    public void setAsk_package_enabled_value(int ask_package_enabled_value) {
        this.ask_package_enabled_value = ask_package_enabled_value;
    }

    /**
     * Read it next to getPublish_enabled; the class keeps the two values separate and does not
     * sync them.
     */
    public int getIs_publish() {
        return is_publish;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }
}
