/*
 * Holds two patient counts, a general one and one for today. Nothing ties them together, so each
 * setter accepts any int, including negative values.
 */
package com.obmevio.bailuyiguan.bean;

/**
 * 患者人数实体类
 */
public class UpdatePatientNum {

    private int patient_num;
    private int today_patient_num;

    public int getPatient_num() {
        return patient_num;
    }

    public void setPatient_num(int patient_num) {
        this.patient_num = patient_num;
    }

    public int getToday_patient_num() {
        return today_patient_num;
    }

    public void setToday_patient_num(int today_patient_num) {
        this.today_patient_num = today_patient_num;
    }
}
