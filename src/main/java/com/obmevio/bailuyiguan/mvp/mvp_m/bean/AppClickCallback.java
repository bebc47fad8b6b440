package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * Click callback; index tells which item or button was clicked.
 */
public interface AppClickCallback {

    void onClick(int index);
}
