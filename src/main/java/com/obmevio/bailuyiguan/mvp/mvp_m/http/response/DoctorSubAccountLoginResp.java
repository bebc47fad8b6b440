/*
 * Holds the data of one response on top of BaseResponse: two token strings, a session id, a
 * redirect URL, three numeric ids, several int flags, a name and a description string. Every
 * member is a plain getter or setter, and getRedirect_url is the only getter that changes what it
 * returns.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DoctorSubAccountLoginResp extends BaseResponse {

    /**
     * The int fields (account_level, is_sub_account, cancel_status, need_pwd and the three id
     * fields) read as 0 until set, so a stored 0 cannot be told apart from a value that never
     * arrived.
     */
    private int account_level;
    /**
     * token and doctor_token are separate values with separate accessors; the getters return them
     * unchanged, null if never set.
     */
    private String token;
    private String doctor_token;
    private int is_sub_account;
    private String redirect_url;
    private int cancel_status;
    private String session_id;
    private int gst_doctor_id;
    private int g_doctor_id;
    private int bl_doctor_id;
    private String make_recipe_desc;
    private int need_pwd;
    private String doctor_name;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public int getAccount_level() {
        return account_level;
    }

    public void setAccount_level(int account_level) {
        this.account_level = account_level;
    }


    /**
     * Unlike every other String getter here, null becomes "", so callers can test for emptiness or
     * parse the URL without a null check; an empty stored value also comes back as "".
     */
    public String getRedirect_url() {
        return redirect_url == null ? "" : redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public int getIs_sub_account() {
        return is_sub_account;
    }

    public void setIs_sub_account(int is_sub_account) {
        this.is_sub_account = is_sub_account;
    }

    public int getNeed_pwd() {
        return need_pwd;
    }

    public void setNeed_pwd(int need_pwd) {
        this.need_pwd = need_pwd;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public int getCancel_status() {
        return cancel_status;
    }

    public void setCancel_status(int cancel_status) {
        this.cancel_status = cancel_status;
    }

    public String getMake_recipe_desc() {
        return make_recipe_desc;
    }

    public void setMake_recipe_desc(String make_recipe_desc) {
        this.make_recipe_desc = make_recipe_desc;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDoctor_token() {
        return doctor_token;
    }

    public void setDoctor_token(String doctor_token) {
        this.doctor_token = doctor_token;
    }
}
