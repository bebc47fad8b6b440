/*
 * Holds the result of a registration call: a session id, a token and three separate doctor ids,
 * each as a plain field with a getter and setter.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RegistrationResp extends BaseResponse {

    private String session_id;
    private String token;
    /**
     * The three doctor ids are independent ints; any one never set keeps Java's default of 0.
     */
    private int bl_doctor_id;
    private int g_doctor_id;
    private int gst_doctor_id;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getBl_doctor_id() {
        return bl_doctor_id;
    }

    public void setBl_doctor_id(int bl_doctor_id) {
        this.bl_doctor_id = bl_doctor_id;
    }

    public int getG_doctor_id() {
        return g_doctor_id;
    }

    public void setG_doctor_id(int g_doctor_id) {
        this.g_doctor_id = g_doctor_id;
    }

    public int getGst_doctor_id() {
        return gst_doctor_id;
    }

    public void setGst_doctor_id(int gst_doctor_id) {
        this.gst_doctor_id = gst_doctor_id;
    }

}
