// Stand-in for RongCloud IMKit's TextViewUtils: turns message text into a spannable.
package io.rong.imkit.utils;

import android.text.SpannableStringBuilder;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class TextViewUtils {

    public interface RegularCallBack {
        void finish(SpannableStringBuilder spannable);
    }

    /**
     * The result is complete at once (emoji are drawn by the platform), so the callback, kept for
     * work done later, is never needed.
     */
    public static SpannableStringBuilder getSpannable(String content, RegularCallBack callBack) {
        return AndroidEmoji.ensure(content);
    }
}
