/*
 * Carries four string values for a single record, a diagnosis text, a start time, an id and a
 * phone number, with a getter and setter for each and no checks or conversion. Each field is null
 * until its setter runs.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;

public class TFFeedbackDealResp implements Serializable {

    private String diagnose1;
    /**
     * The time stays as text; parsing and format checks are left to the caller.
     */
    private String reservation_start_time;
    private String deal_id;
    private String patient_phone;

    public String getDiagnose1() {
        return diagnose1;
    }

    public void setDiagnose1(String diagnose1) {
        this.diagnose1 = diagnose1;
    }

    public String getReservation_start_time() {
        return reservation_start_time;
    }

    public void setReservation_start_time(String reservation_start_time) {
        this.reservation_start_time = reservation_start_time;
    }

    public String getDeal_id() {
        return deal_id;
    }

    public void setDeal_id(String deal_id) {
        this.deal_id = deal_id;
    }

    public String getPatient_phone() {
        return patient_phone;
    }

    public void setPatient_phone(String patient_phone) {
        this.patient_phone = patient_phone;
    }

}
