// Stand-in for MRichEditor's RichEditorAction (com.even.mricheditor, not served): editing commands run in the editor WebView.
package com.even.mricheditor;

import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.WebView;

import java.io.IOException;
import java.io.StringReader;

/**
 * Runs document.execCommand in the page's editable element (the element with id "editor", else the
 * body) and reports each style's state back through the "MRichEditor" interface.
 */
public class RichEditorAction {

    private static final String EDITOR = "(document.getElementById('editor')||document.body)";
    private final WebView webView;

    public RichEditorAction(WebView webView) {
        this.webView = webView;
    }

    private void exec(String command, String value) {
        String arg = value == null ? "null" : quote(value);
        webView.evaluateJavascript("(function(){" + EDITOR + ".focus();document.execCommand('" + command + "',false," + arg + ");"
                + "if(window.MRichEditor){"
                + "['bold','italic','underline','strikeThrough','justifyCenter','justifyLeft','insertUnorderedList','insertOrderedList']"
                + ".forEach(function(c){var t={bold:'BOLD',italic:'ITALIC',underline:'UNDERLINE',strikeThrough:'STRIKETHROUGH',"
                + "justifyCenter:'JUSTIFY_CENTER',justifyLeft:'JUSTIFY_LEFT',insertUnorderedList:'UNORDERED',insertOrderedList:'ORDERED'}[c];"
                + "MRichEditor.updateStyle(t,String(document.queryCommandState(c)));});"
                + "if(MRichEditor.onEditorContentChanged)MRichEditor.onEditorContentChanged(" + EDITOR + ".innerHTML);}})()", null);
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c == '\n') sb.append("\\n");
            else if (c == '\r') sb.append("\\r");
            else if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    public void bold() {
        exec("bold", null);
    }

    public void italic() {
        exec("italic", null);
    }

    public void underline() {
        exec("underline", null);
    }

    public void justifyLeft() {
        exec("justifyLeft", null);
    }

    public void justifyCenter() {
        exec("justifyCenter", null);
    }

    public void insertUnorderedList() {
        exec("insertUnorderedList", null);
    }

    public void insertOrderedList() {
        exec("insertOrderedList", null);
    }

    public void formatPara() {
        exec("formatBlock", "p");
    }

    public void formatBlockquote() {
        exec("formatBlock", "blockquote");
    }

    /** Font size in pixels for the whole editor. */
    public void fontSize(double size) {
        webView.evaluateJavascript(EDITOR + ".style.fontSize='" + size + "px'", null);
    }

    public void insertHtml(String html) {
        exec("insertHTML", html);
    }

    public void insertImageUrl(String url) {
        exec("insertImage", url);
    }

    /** Reports through MRichEditor.blockQuoteStatusCallback whether the caret is in a block quote. */
    public void getBlockQuoteStatus() {
        webView.evaluateJavascript("if(window.MRichEditor&&MRichEditor.blockQuoteStatusCallback)"
                + "MRichEditor.blockQuoteStatusCallback(String(document.queryCommandValue('formatBlock')).toLowerCase()==='blockquote')", null);
    }

    /** Reads the editor's HTML and hands it to the listener. */
    public void refreshHtml(RichEditorCallback callback, RichEditorCallback.OnGetHtmlListener listener) {
        // Here the callback argument is ignored and the HTML is read straight from
        // evaluateJavascript, while the library passes the listener to the callback and gets the
        // HTML back through its JavaScript interface.
        webView.evaluateJavascript(EDITOR + ".innerHTML", value -> listener.getHtml(unquote(value)));
    }

    /** The JSON string that evaluateJavascript returns, as plain text. */
    private static String unquote(String json) {
        if (json == null || "null".equals(json)) return "";
        try (JsonReader reader = new JsonReader(new StringReader(json))) {
            reader.setLenient(true);
            return reader.peek() == JsonToken.STRING ? reader.nextString() : json;
        } catch (IOException | IllegalStateException e) {
            return json;
        }
    }
}
