package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * Hands back the text a dialog was confirmed with.
 */
public interface AppClickResp {

    void onResp(String resp);
}
