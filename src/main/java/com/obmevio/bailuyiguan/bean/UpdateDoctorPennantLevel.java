/*
 * Describes a pennant level-up: an int upgrade flag, the pennant id, and display text and an
 * image, all read through getters only. The ints read 0 when unfilled.
 */
package com.obmevio.bailuyiguan.bean;

import java.io.Serializable;

/**
 * UpdateDoctorPennantLevel data.
 */
public class UpdateDoctorPennantLevel implements Serializable {
    private int upgrade;
    private String desc;
    private String img;
    private int pennant_id;
    private String title;

    public int getUpgrade() {
        return upgrade;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public int getPennant_id() {
        return pennant_id;
    }

    public String getTitle() {
        return title;
    }
}
