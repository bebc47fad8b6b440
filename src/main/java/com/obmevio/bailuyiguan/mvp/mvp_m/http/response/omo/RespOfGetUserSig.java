/*
 * Carries a single string, user_sig, from a response, with a plain getter and setter and no
 * validation.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

public class RespOfGetUserSig {

    /**
     * user_sig : string
     */

    private String user_sig;

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }
}
