package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * A dosage form of a pharmacy that can be shown by its name.
 */
public interface YpDosageFormsData {

    String getNameValue();
}
