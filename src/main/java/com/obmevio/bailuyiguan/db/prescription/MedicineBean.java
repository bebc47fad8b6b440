/*
 * Deprecated, serializable description of one medicine line: a name, an int dose, an int id and a
 * method string. It is filled either in one step by the four-argument constructor or by the
 * setters after the empty constructor. Unlike CaseInfo and RecipeCheckInfo, its setters return
 * void, so calls cannot be chained.
 */
package com.obmevio.bailuyiguan.db.prescription;

import java.io.Serializable;

@Deprecated
public class MedicineBean implements Serializable{

    private String medicine_name;
    private int medicine_dose;
    private int medicine_id;
    private String medicine_method;
    /**
     * Leaves both strings null and both ints 0 until the setters fill them.
     */
    public MedicineBean() {
    }

    /**
     * Takes name, dose, id and method in that order; dose and id are both int, so the compiler
     * cannot tell if they are passed the other way round.
     */
    public MedicineBean(String medicine_name, int medicine_dose, int medicine_id, String medicine_method) {
        this.medicine_name = medicine_name;
        this.medicine_dose = medicine_dose;
        this.medicine_id = medicine_id;
        this.medicine_method = medicine_method;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }

    public int getMedicine_dose() {
        return medicine_dose;
    }

    public void setMedicine_dose(int medicine_dose) {
        this.medicine_dose = medicine_dose;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public String getMedicine_method() {
        return medicine_method;
    }

    public void setMedicine_method(String medicine_method) {
        this.medicine_method = medicine_method;
    }

}
