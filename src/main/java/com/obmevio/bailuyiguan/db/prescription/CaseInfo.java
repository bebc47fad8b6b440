/*
 * Serializable record of a saved case: an inquiry id, an is_common int with a common name, a
 * doctor id string and a long save time. Each setter returns the same instance, so a caller can
 * create and fill one in a single chained expression.
 */
package com.obmevio.bailuyiguan.db.prescription;

import java.io.Serializable;

public class CaseInfo implements Serializable{

    /**
     * Unset int and long fields read back as 0 and unset strings as null.
     */
    private int inquiry_id;
    private int is_common;
    private String common_name;
    private String doctor_id;
    private long save_time;

    public int getInquiry_id() {
        return inquiry_id;
    }

    public CaseInfo setInquiry_id(int inquiry_id) {
        this.inquiry_id = inquiry_id;
        return this;
    }

    public int getIs_common() {
        return is_common;
    }

    public CaseInfo setIs_common(int is_common) {
        this.is_common = is_common;
        return this;
    }

    public String getCommonName() {
        return common_name;
    }

    public CaseInfo setCommonName(String common_name) {
        this.common_name = common_name;
        return this;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public CaseInfo setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
        return this;
    }

    public long getSave_time() {
        return save_time;
    }

    public CaseInfo setSave_time(long save_time) {
        this.save_time = save_time;
        return this;
    }
}
