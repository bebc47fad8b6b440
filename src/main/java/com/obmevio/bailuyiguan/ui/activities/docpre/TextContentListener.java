/*
 * Helpers that attach listeners to text views. addChangeListener installs a TextWatcher that hands
 * the trimmed text to a callback after every edit. It also strips a leading dot from numeric
 * fields before reporting. addSearchListener reports the field's text when the keyboard's search,
 * done or null action fires.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

public class TextContentListener {

    public interface TextChangeListener<T extends TextView> {
        void onChanged(T textView, String text);
    }

    /**
     * Attaches one shared listener to each view; the views all call the same callback and are told
     * apart by its textView argument.
     */
    public static <T extends TextView> void addChangeListener(TextChangeListener<T> listener, T... textViews) {
        for (T textView : textViews) {
            addChangeListener(textView, listener);
        }
    }

    public static <T extends TextView> void addChangeListener(T textView, TextChangeListener<T> listener) {
        addChangeListener(textView, listener, null);
    }

    public static <T extends TextView> void addChangeListener(T textView, TextChangeListener<T> listener, OnCompleteCallback<TextWatcher> completeCallback) {
        TextWatcher watcher;
        textView.addTextChangedListener(watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the reported text is trimmed; the field itself keeps its spaces.
                String changedText = s.toString().trim();
                // The input type must equal one of these three values exactly, so a numeric field
                // with extra flags, such as a signed one, is not checked.
                if ((textView.getInputType() == InputType.TYPE_CLASS_NUMBER || textView.getInputType() == InputType.TYPE_NUMBER_FLAG_DECIMAL || textView.getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL))) {
                    if (!TextUtils.isEmpty(changedText) && changedText.startsWith(".")) {
                        // The regex "." matches any character, but the startsWith check guarantees
                        // that this first character is the dot. The setText call re-enters this
                        // watcher, so the listener also receives the corrected text from the
                        // nested call.
                        changedText = changedText.replaceFirst(".", "");
                        textView.setText(changedText);
                    }
                }
                listener.onChanged(textView, changedText);
            }
        });
        if (completeCallback != null)
            completeCallback.onComplete(watcher);
    }

    public static void addSearchListener(TextView searchView, OnCompleteCallback<String> onComplete) {
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL also covers the Enter key on a hardware keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_NULL
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                String key = ConvertUtils.getString(searchView);
                onComplete.onComplete(key);
                // Returning true consumes the action. Any other action returns false and keeps the
                // default behaviour.
                return true;
            }
            return false;
        });
    }

}
