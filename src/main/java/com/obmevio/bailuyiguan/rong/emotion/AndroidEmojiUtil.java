package com.obmevio.bailuyiguan.rong.emotion;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * Emoji handling for message text. The platform draws emoji glyphs itself, so text only needs any
 * emoji images taken out again.
 */
public class AndroidEmojiUtil {

    /**
     * Removes emoji image spans, leaving the emoji characters they were drawn over.
     */
    public static SpannableStringBuilder replaceEmojiWithText(SpannableStringBuilder builder) {
        for (ImageSpan span : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            builder.removeSpan(span);
        }
        return builder;
    }

    /**
     * Emoji are left to the platform's font, so nothing is added.
     */
    public static void ensure(Spannable spannable) {
    }
}
