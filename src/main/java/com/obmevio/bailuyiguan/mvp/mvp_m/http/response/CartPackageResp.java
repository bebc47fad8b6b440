/*
 * Describes one cart package with an int fee, an int id, a title and a description. It implements
 * Serializable directly rather than extending BaseResponse.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import java.io.Serializable;

/**
 * CartPackageResp data.
 */
public class CartPackageResp implements Serializable {
    private int package_fee;
    private String title;
    private String desc;
    private int package_id;

    public int getPackage_fee() {
        return package_fee;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getPackage_id() {
        return package_id;
    }
}
