/*
 * Serializable pair of an image string and a URL string, both read-only here and null unless
 * filled from outside.
 */
package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * DoctorBirthDayWish data.
 */
public class DoctorBirthDayWish implements Serializable {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
