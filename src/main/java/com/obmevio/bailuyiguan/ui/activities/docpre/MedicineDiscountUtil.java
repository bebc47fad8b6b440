/*
 * Produces the discount coefficients a picker offers and turns a chosen coefficient into display
 * text in tenths with the 折 suffix.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MedicineDiscountUtil {

    public static List<String> getCoefficientList(String min, String max) {
        if (TextUtils.isEmpty(min) || TextUtils.isEmpty(max)) {
            return Collections.singletonList("1");
        }
        List<String> res = new ArrayList<>();
        // Works in whole hundredths so the loop steps exactly by 0.01 from max down to min, with
        // trailing zeros dropped: min "0.8", max "1" gives "1", "0.99" … "0.8" (21 items); min
        // above max gives an empty list.
        int minInt = (int) Math.round(ConvertUtils.getDouble(min) * 100);
        int maxInt = (int) Math.round(ConvertUtils.getDouble(max) * 100);
        for (int i = maxInt; i >= minInt; i--) {
            double tmp = i / 100.0;
            DecimalFormat df = new DecimalFormat("#.##");
            res.add(df.format(tmp));
        }
        return res;
    }

    public static String getCoefficientText(String coefficient) {
        if (TextUtils.isEmpty(coefficient) || coefficient.equals("1")) {
            return "不打折";
        }
        BigDecimal ah = new BigDecimal(coefficient);
        BigDecimal bh = new BigDecimal("100");
        // intValue truncates, and only the exact text "1" means no discount: "0.85" gives 85, then
        // 8.5, shown as "8.5折"; "0.8" gives "8折"; "1.0" gives "10折".
        int round = ah.multiply(bh).intValue();
        return String.format("%s折", new DecimalFormat("#.##").format(round / 10.0));
    }

}
