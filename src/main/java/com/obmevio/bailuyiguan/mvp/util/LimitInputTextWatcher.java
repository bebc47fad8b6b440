/*
 * Strips from an EditText, after every edit, each character outside U+4E00–U+9FA5 and the middle
 * dot, then puts the cursor at the end.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps only Chinese characters (and the middle dot of names) in an input field.
 */
public class LimitInputTextWatcher implements TextWatcher {
    private static final String NOT_ALLOWED = "[^\\u4e00-\\u9fa5·]";
    private final EditText editText;

    public LimitInputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String allowed = text.replaceAll(NOT_ALLOWED, "");
        // setText runs this watcher again; on that pass the text is already filtered and equals
        // itself, so this guard ends the recursion.
        if (!text.equals(allowed)) {
            editText.setText(allowed);
            editText.setSelection(allowed.length());
        }
    }
}
