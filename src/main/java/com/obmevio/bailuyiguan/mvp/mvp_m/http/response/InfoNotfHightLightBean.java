/*
 * Holds a code string and a hightlight string in a plain mutable bean; both fields start null, and
 * each getter returns whatever its setter last stored, with no checks.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

public class InfoNotfHightLightBean {
    private String code;
    private String hightlight;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHightlight() {
        return hightlight;
    }

    public void setHightlight(String hightlight) {
        this.hightlight = hightlight;
    }
}
