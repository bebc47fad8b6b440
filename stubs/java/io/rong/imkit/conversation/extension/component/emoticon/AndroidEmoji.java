// Stand-in for RongCloud IMKit's AndroidEmoji.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

/**
 * The platform draws emoji glyphs itself, so text passes through unchanged.
 */
public class AndroidEmoji {

    public static SpannableStringBuilder replaceEmojiWithText(Spannable spannable) {
        return spannable instanceof SpannableStringBuilder ? (SpannableStringBuilder) spannable : new SpannableStringBuilder(spannable);
    }

    public static Spannable ensure(Spannable spannable) {
        return spannable;
    }

    public static SpannableStringBuilder ensure(String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }
}
