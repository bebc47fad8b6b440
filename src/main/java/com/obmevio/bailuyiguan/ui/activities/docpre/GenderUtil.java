/*
 * Converts between the two Chinese gender labels and the numeric codes 1 and 2, accepting codes
 * either as strings or as ints. Unknown or empty input yields 0 as a code or an empty string as a
 * label.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class GenderUtil {
    private static final String[] genderDescArray = new String[]{"男", "女"};
    private static final Integer[] genderCodeArray = new Integer[]{1, 2};

    public static int getCodeByGender(String gender) {
        // Both null and empty text give 0, as does any other text that is not one of the two
        // labels.
        if (TextUtils.isEmpty(gender))
            return 0;
        switch (gender) {
            case "男":
                return 1;
            case "女":
                return 2;
        }
        return 0;
    }

    /**
     * A string code that is not exactly "1" or "2", such as " 1" or "01", gives an empty string.
     */
    public static String getGenderByCode(String code) {
        if (TextUtils.isEmpty(code))
            return "";
        String gender = "";
        switch (code) {
            case "1":
                gender = "男";
                break;
            case "2":
                gender = "女";
                break;
        }
        return gender;
    }

    public static List<String> getGenderDescs() {
        // Arrays.asList returns a fixed-size list backed by the shared static array, so calling
        // set on it writes through to that array.
        return Arrays.asList(genderDescArray);
    }

    public static List<Integer> getGenderCodes() {
        return Arrays.asList(genderCodeArray);
    }

    public static String getGenderByCode(int code) {
        String gender = "";
        switch (code) {
            case 1:
                gender = "男";
                break;
            case 2:
                gender = "女";
                break;
        }
        return gender;
    }

}
