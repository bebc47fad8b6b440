/*
 * Holds personal-center settings as five int fields: several display flags, an account id and a
 * sub-account count, each with a getter and setter and no logic.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfGetPersonalCenterSettings extends BaseResponse {

    /**
     * Each field keeps Java's default of 0 when never set, so callers cannot tell a missing value
     * from an explicit 0.
     */
    private int med_discount_show;
    private int account_id;
    private int hide_index;
    private int hide_float_ai;
    private int sub_account_num;

    /**
     * The sub-account count is a plain int, and nothing here checks it for a negative value.
     */
    public int getSub_account_num() {
        return sub_account_num;
    }

    public void setSub_account_num(int sub_account_num) {
        this.sub_account_num = sub_account_num;
    }

    public int getMed_discount_show() {
        return med_discount_show;
    }

    public void setMed_discount_show(int med_discount_show) {
        this.med_discount_show = med_discount_show;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public int getHide_index() {
        return hide_index;
    }

    public void setHide_index(int hide_index) {
        this.hide_index = hide_index;
    }

    public int getHide_float_ai() {
        return hide_float_ai;
    }

    public void setHide_float_ai(int hide_float_ai) {
        this.hide_float_ai = hide_float_ai;
    }
}
