/*
 * Holds one medicine line of a prescription, with every value fixed through a single constructor.
 * The protected fields can be reassigned by subclasses and by classes in the package. The fields
 * marked final are set once in the constructor and never change afterwards.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

public class BaseMedicineAttrV2 {

    protected int medicine_id;
    protected String medicine_dose;
    protected String unit;
    private final String medicine_weight;
    protected String doctor_sign;
    protected String medicine_method;
    protected String medicine_name;
    /**
     * 剂量
     */
    private final String medicine_dose_2;

    private final String medicine_weight_2;

    private String medicine_indication;

    /**
     * Assigns each argument to its same-named field. Several arguments are adjacent Strings, so
     * callers must keep this exact order: dose, unit and weight come before doctor_sign, and the
     * _2 values come last before the indication.
     */
    public BaseMedicineAttrV2(int medicine_id, String medicine_dose, String unit, String medicine_weight, String doctor_sign,
                              String medicine_method, String medicine_name, String medicine_dose_2, String medicine_weight_2, String medicine_indication) {
        this.medicine_id = medicine_id;
        this.medicine_dose = medicine_dose;
        this.unit = unit;
        this.medicine_weight = medicine_weight;
        this.doctor_sign = doctor_sign;
        this.medicine_method = medicine_method;
        this.medicine_name = medicine_name;
        this.medicine_dose_2 = medicine_dose_2;
        this.medicine_weight_2 = medicine_weight_2;
        this.medicine_indication = medicine_indication;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public String getMedicine_dose() {
        return medicine_dose;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public String getMedicine_method() {
        return medicine_method;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public String getMedicine_weight() {
        return medicine_weight;
    }
}
