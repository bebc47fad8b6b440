// Stand-in for MRichEditor's RichEditorCallback (com.even.mricheditor, not served): what the editor page reports back.
package com.even.mricheditor;

import android.webkit.JavascriptInterface;

/**
 * Added to the WebView as the "MRichEditor" JavaScript interface. The page reports the state of a
 * style as (type name, value), which is handed to {@link #notifyFontStyleChange}.
 */
public abstract class RichEditorCallback {

    public abstract void notifyFontStyleChange(ActionType type, String value);

    @JavascriptInterface
    public void updateStyle(String type, String value) {
        try {
            notifyFontStyleChange(ActionType.valueOf(type), value);
        } catch (IllegalArgumentException ignored) {
            // 未知样式
        }
    }

    /** Given the editor's HTML. */
    public interface OnGetHtmlListener {
        void getHtml(String html);
    }
}
