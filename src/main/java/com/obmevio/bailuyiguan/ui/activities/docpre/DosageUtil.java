/*
 * Returns the name of the first medicine pack whose id, as a string, equals the given id, or an
 * empty string if none does; id must not be null.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;

import java.util.List;

public class DosageUtil {

    public static String getNameById(List<RecipeOptionsResp.MedicinePackBean> list, String id) {
        for (RecipeOptionsResp.MedicinePackBean item : list) {
            if (id.equals(String.valueOf(item.getId()))) {
                return item.getName();
            }
        }
        return "";
    }
}
