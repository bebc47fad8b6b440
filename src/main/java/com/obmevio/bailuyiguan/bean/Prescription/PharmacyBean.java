package com.obmevio.bailuyiguan.bean.Prescription;

import java.io.Serializable;

/**
 * PharmacyBean data.
 */
public class PharmacyBean implements Serializable {
    private String consultation_fee;

    public String getConsultation_fee() {
        return consultation_fee;
    }
}
