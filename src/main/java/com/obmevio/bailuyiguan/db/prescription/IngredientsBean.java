package com.obmevio.bailuyiguan.db.prescription;

import java.io.Serializable;

/**
 * An accessory (辅料) chosen for a recipe: its name, dose in grams, id and type.
 */
public class IngredientsBean implements Serializable {

    private String name;
    private String dose;
    private int fl_id;
    private int type;

    public IngredientsBean(String name, String dose, int fl_id, int type) {
        this.name = name;
        this.dose = dose;
        this.fl_id = fl_id;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDose() {
        return dose;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public int getFl_id() {
        return fl_id;
    }

    public int getType() {
        return type;
    }
}
