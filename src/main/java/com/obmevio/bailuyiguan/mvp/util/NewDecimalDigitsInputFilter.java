/*
 * A key listener that limits decimal input: the base DigitsKeyListener, built without sign and
 * with a decimal point, strips disallowed characters. This class then adds the rules for a leading
 * dot, a lone "0" and at most digits fraction digits. Alongside filtering, it posts cursor moves
 * to the EditText so the caret lands after the edit once the text has been updated.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

public class NewDecimalDigitsInputFilter extends DigitsKeyListener {
    private final int digits;
    private final EditText editText;

    public NewDecimalDigitsInputFilter(EditText editText, int digits) {
        // false turns off a sign and true allows a decimal point.
        super(false, true);
        this.editText = editText;
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int sourceLength = source.length();
        //判断最大可输入长度
        if (TextUtils.isEmpty(source)) {
            // Empty source means deletion. The cursor move is posted so it runs after the edit has
            // been applied.
            editText.post(() -> {
                try {
                    editText.setSelection(dstart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            editText.post(() -> {
                try {
                    InputFilter[] filters = editText.getFilters();
                    // With no LengthFilter on the field, MAX stays 0 and the cursor is not moved.
                    int MAX = 0;
                    for (InputFilter filter : filters) {
                        if (filter instanceof InputFilter.LengthFilter) {
                            MAX = ((InputFilter.LengthFilter) filter).getMax ();
                            break;
                        }
                    }
                    int curLen = dest.length();
                    // dest is the text before the edit, so the check uses the pre-insert length.
                    if (curLen < MAX) {
                        editText.setSelection(dstart + sourceLength);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            });
        }

        // A non-null result is the base filter's replacement with disallowed characters removed.
        // Later checks work on that instead of the raw input.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if (len == 0) {
            return source;
        }
        //输入的是点（.）且在首位
        if (source.toString().equals(".") && dstart == 0) {
            // Typing "." into the first position becomes "0.".
            return "0.";
        }
        //源字符串不是"."，且目标字符串是"0"，返回空
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            // When the field holds exactly "0", only a dot may be added, so inputs like "05" are
            // refused.
            return "";
        }
        int dlen = dest.length();
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                // 插入位置前已有小数点，小数位数不能超过 digits
                return dlen - (i + 1) + len <= digits ? new SpannableStringBuilder(source, start, end) : "";
            }
        }
        for (int i = start; i < end; i++) {
            if (source.charAt(i) == '.') {
                // Counts the dest characters after the insertion point plus the source characters
                // after the dot. With digits=2, inserting "." after the first character of "1234"
                // gives 4-1+0=3, so it is refused.
                if (dlen - dend + (end - (i + 1)) > digits) {
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }
}
