package com.obmevio.bailuyiguan.bean.MedicalRecord;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import java.io.Serializable;

/**
 * The three record getters pass their values through UiUtils.getStringEmpty. getCopyrights does
 * not, so callers get its raw value, which can be null.
 */
public class IntelligentMedicalRecordsResp implements Serializable {

    private String complaint;
    private String present_history;        //现病史
    private String past_history;        //既往史
    private String copyrights;        //版权申明

    public String getComplaint() {
        return UiUtils.getStringEmpty(complaint);
    }

    public void setComplaint(String complaint) {
        this.complaint = complaint;
    }

    public String getPresent_history() {
        return UiUtils.getStringEmpty(present_history);
    }

    public void setPresent_history(String present_history) {
        this.present_history = present_history;
    }

    public String getPast_history() {
        return UiUtils.getStringEmpty(past_history);
    }

    public void setPast_history(String past_history) {
        this.past_history = past_history;
    }

    public String getCopyrights() {
        return copyrights;
    }

    public void setCopyrights(String copyrights) {
        this.copyrights = copyrights;
    }
}
