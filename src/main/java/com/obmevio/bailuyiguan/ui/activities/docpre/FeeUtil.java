/*
 * Builds two parallel lists from the same fee beans, ids and display values, in input order, so
 * index i in one list matches index i in the other.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;

import java.util.ArrayList;
import java.util.List;

public class FeeUtil {

    public static List<String> getFeeIds(List<RecipeOptionsResp.FeeBean> fee, boolean hasCustom) {
        List<String> res = new ArrayList<>();
        for (RecipeOptionsResp.FeeBean item : fee) {
            res.add(item.getId());
        }
        // With hasCustom set, both methods append at the same last index, id "-1" here and the
        // label 自定义 in getFeeValues, so callers must pass the same flag to both.
        if (hasCustom) {
            res.add("-1");
        }
        return res;
    }

    public static List<String> getFeeValues(List<RecipeOptionsResp.FeeBean> fee, boolean hasCustom) {
        List<String> res = new ArrayList<>();
        for (RecipeOptionsResp.FeeBean item : fee) {
            res.add(item.getValue());
        }
        if (hasCustom) {
            res.add("自定义");
        }
        return res;
    }
}
