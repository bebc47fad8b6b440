/*
 * Keeps the minimum medicine weight as text set elsewhere. The getter parses it on each call and
 * returns 1 when it is unset or not a number.
 */
package com.obmevio.bailuyiguan.mvp.util;

public class RecipeConfig {

    private static String medicine_min_weight;

    public static double getMedicine_min_weight() {
        try {
            return Double.parseDouble(medicine_min_weight);
        } catch (Exception e) {
            return 1;
        }
    }

    public static void setMedicine_min_weight(String medicine_min_weight) {
        RecipeConfig.medicine_min_weight = medicine_min_weight;
    }
}
