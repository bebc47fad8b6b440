/*
 * Carries settings for a conversion feature: three int enable flags, two links about granules, and
 * a minimum, maximum and current rate. Each value is stored and returned as received, with no
 * interpretation here.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class RespOfGetNConvertEnabled extends BaseResponse {

    /**
     * Three separate enable flags; any one never set reads 0, and this class does not combine them
     * into one decision.
     */
    private int n_convert_enabled;
    private int py_n_convert_enabled;
    private int doc_n_convert_enabled;
    /**
     * The intro link and PDF value are plain Strings, null when absent.
     */
    private String granule_intro_url;
    private String granule_pdf;
    /**
     * All three rates are Strings, so callers must parse them, and nothing here checks that the
     * current rate lies between the minimum and the maximum; for "0.5", "1.5" and "2" no check
     * flags the rate as out of range.
     */
    private String n_convert_min_rate;
    private String n_convert_max_rate;
    private String n_convert_rate;

    public int getN_convert_enabled() {
        return n_convert_enabled;
    }

    public void setN_convert_enabled(int n_convert_enabled) {
        this.n_convert_enabled = n_convert_enabled;
    }

    public int getPy_n_convert_enabled() {
        return py_n_convert_enabled;
    }

    public void setPy_n_convert_enabled(int py_n_convert_enabled) {
        this.py_n_convert_enabled = py_n_convert_enabled;
    }

    public int getDoc_n_convert_enabled() {
        return doc_n_convert_enabled;
    }

    public void setDoc_n_convert_enabled(int doc_n_convert_enabled) {
        this.doc_n_convert_enabled = doc_n_convert_enabled;
    }

    public String getGranule_intro_url() {
        return granule_intro_url;
    }

    public void setGranule_intro_url(String granule_intro_url) {
        this.granule_intro_url = granule_intro_url;
    }

    public String getGranule_pdf() {
        return granule_pdf;
    }

    public void setGranule_pdf(String granule_pdf) {
        this.granule_pdf = granule_pdf;
    }

    public String getN_convert_min_rate() {
        return n_convert_min_rate;
    }

    public void setN_convert_min_rate(String n_convert_min_rate) {
        this.n_convert_min_rate = n_convert_min_rate;
    }

    public String getN_convert_max_rate() {
        return n_convert_max_rate;
    }

    public void setN_convert_max_rate(String n_convert_max_rate) {
        this.n_convert_max_rate = n_convert_max_rate;
    }

    public String getN_convert_rate() {
        return n_convert_rate;
    }

    public void setN_convert_rate(String n_convert_rate) {
        this.n_convert_rate = n_convert_rate;
    }
}
