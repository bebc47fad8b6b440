/*
 * Holds the values returned by a sign-in request, on top of whatever BaseResponse carries. It has
 * no logic: each private field has a plain getter and setter, and nothing checks or links the
 * values. Until a setter runs or the object is filled in, the int fields read 0 and the String
 * fields read null.
 */
package com.obmevio.bailuyiguan.bean.SignUpSignIn;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class LoginResp extends BaseResponse {
    /**
     * Kept as an int, not a boolean, so callers compare it against a number. An unset value reads
     * as 0, the same as an explicit 0.
     */
    private int need_register;

    private int need_select_account;

    private int cancel_status;
    /**
     * token and doctor_token are separate strings with separate setters, and nothing keeps the two
     * in step.
     */
    private String token;
    /**
     * The three doctor ids are independent ints, and each reads 0 when never set.
     */
    private int bl_doctor_id;
    private int g_doctor_id;
    private int gst_doctor_id;

    private String doctor_token;
    private int need_pwd;

    private int first_login;

    /**
     * session_id is a String like the tokens, returned by its getter exactly as it was stored.
     */
    private String session_id;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public int getFirst_login() {
        return first_login;
    }

    public void setFirst_login(int first_login) {
        this.first_login = first_login;
    }

    public int getNeed_pwd() {
        return need_pwd;
    }

    public void setNeed_pwd(int need_pwd) {
        this.need_pwd = need_pwd;
    }

    public int getNeed_register() {
        return need_register;
    }

    public void setNeed_register(int need_register) {
        this.need_register = need_register;
    }

    public int getNeed_select_account() {
        return need_select_account;
    }

    public void setNeed_select_account(int need_select_account) {
        this.need_select_account = need_select_account;
    }

    public int getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(int cancel_status) {
        this.cancel_status = cancel_status;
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

    public String getDoctor_token() {
        return doctor_token;
    }

    public void setDoctor_token(String doctor_token) {
        this.doctor_token = doctor_token;
    }
}
