/*
 * Rejects an edit when the text it would leave parses to an integer below the minimum. With a
 * minimum of 5, typing "3" into an empty field builds "3", which is below 5, so it is dropped,
 * while "7" is kept. Empty results and deletions pass; text that does not parse is rejected.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

public class MinValueInputFilter implements InputFilter {
    private int minValue;

    public MinValueInputFilter(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The text as it would read after the edit: the kept prefix, the new characters, then
            // the kept suffix.
            String dValue = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
            if (dValue.isEmpty()) {
                return null;
            }
            int input = Integer.parseInt(dValue);
            if (input >= minValue) {
                return null;
            }
            // A deletion has an empty source, so it passes even below the minimum and lets the
            // user clear digits.
            if (TextUtils.isEmpty(source)) {
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            // 非数字输入被拒绝
            return "";
        }
    }
}
