package com.obmevio.bailuyiguan.rong.bean;

import java.util.List;

/**
 * The inquiry carried in the extra of an inquiry-detail card: patient, disease and the images sent
 * with it.
 */
public class QuickInquiryMessage {

    private String patient_name;
    private String patient_sex;
    private String patient_age;
    private String disease;
    private List<String> inquiry_imgs;

    public String getPatient_name() {
        return patient_name;
    }

    public String getPatient_sex() {
        return patient_sex;
    }

    public String getPatient_age() {
        return patient_age;
    }

    public String getDisease() {
        return disease;
    }

    public List<String> getInquiry_imgs() {
        return inquiry_imgs;
    }
}
