/*
 * Hands out lazily built option lists for patient sex (男, 女) and age unit (岁, 月), each created on
 * the first get.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import java.util.ArrayList;
import java.util.List;

public class PatientInfoUtil {

    private static List<String> content;

    public static List<String> getSexDesc() {
        if (content == null) {
            initSex();
        }
        return content;
    }

    public static void initSex() {
        content = new ArrayList<>();
        content.add("男");
        content.add("女");
    }

    public static List<String> getAgeUnit() {
        if (ageUnit == null) {
            initAgeUnit();
        }
        return ageUnit;
    }

    /**
     * Both getters return the same mutable static list, so a caller's change shows to every later
     * caller; calling an init method again replaces the list.
     */
    private static List<String> ageUnit;

    public static void initAgeUnit() {
        ageUnit = new ArrayList<>();
        ageUnit.add("岁");
        ageUnit.add("月");
    }

}
