/*
 * Splits revisit time beans into two parallel lists, week labels and dates, kept in input order so
 * that the same index in each refers to the same bean; nothing is filtered or deduplicated.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;

import java.util.ArrayList;
import java.util.List;

public class RevisitUtil {

    public static List<String> getWeeks(List<RecipeOptionsResp.RevisitedTimeBean> list) {
        List<String> res = new ArrayList<>();
        for (RecipeOptionsResp.RevisitedTimeBean item : list) {
            res.add(item.getWeek());
        }
        return res;
    }

    public static List<String> getDates(List<RecipeOptionsResp.RevisitedTimeBean> list) {
        List<String> res = new ArrayList<>();
        for (RecipeOptionsResp.RevisitedTimeBean item : list) {
            res.add(item.getDate());
        }
        return res;
    }
}
