/*
 * Holds two integer values, group_open and group_num, from a response, with a plain getter and
 * setter for each and no checks on either value.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

public class RespOfGetTimGroupDocConfig {

    private int group_open;
    private int group_num;

    public int getGroup_open() {
        return group_open;
    }

    public void setGroup_open(int group_open) {
        this.group_open = group_open;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }
}
