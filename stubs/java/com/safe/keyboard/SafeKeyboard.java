// Stand-in for the SafeKeyboard module (com.safe.keyboard, not served): an in-app keyboard for chosen EditTexts.
package com.safe.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Inflates the host's keyboard layout into the keyboard place and fills the key view (keyViewId)
 * with keys built in code: a number pad (type 3) for numeric EditTexts, letters (type 1) otherwise.
 * EditTexts given to {@link #putEditText} open this keyboard instead of the system one.
 */
public class SafeKeyboard {

    public static final int TYPE_LETTER = 1;
    public static final int TYPE_NUMBER = 3;
    /** Code of the hide key, handed to the action listener before the keyboard hides. */
    public static final int KEYCODE_HIDE = 100861;
    private static final int KEYCODE_DELETE = -5;
    private static final int KEYCODE_SWITCH = -2;

    private final Context context;
    private final LinearLayout keyboardPlace;
    private final View keyContainer;
    private final ViewGroup keyArea;
    private final List<EditText> editTexts = new ArrayList<>();
    private EditText mCurrentEditText;
    private int keyboardType = TYPE_LETTER;
    private OnKeyboardActionListener actionListener;
    private KeyboardShowListener showListener;
    private KeyboardListener keyboardListener;

    public SafeKeyboard(Context context, LinearLayout keyboardPlace, int layoutId, int keyViewId, View rootView, View scrollLayout) {
        this.context = context;
        this.keyboardPlace = keyboardPlace;
        keyContainer = LayoutInflater.from(keyboardPlace.getContext()).inflate(layoutId, keyboardPlace, false);
        keyboardPlace.addView(keyContainer);
        View keyView = keyContainer.findViewById(keyViewId);
        LinearLayout keys = new LinearLayout(keyboardPlace.getContext());
        keys.setOrientation(LinearLayout.VERTICAL);
        if (keyView instanceof ViewGroup) {
            ((ViewGroup) keyView).addView(keys, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (keyView != null && keyView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) keyView.getParent();
            int index = parent.indexOfChild(keyView);
            parent.removeView(keyView);
            parent.addView(keys, index, keyView.getLayoutParams());
        } else if (keyContainer instanceof ViewGroup) {
            ((ViewGroup) keyContainer).addView(keys);
        }
        keyArea = keys;
        keyboardPlace.setVisibility(View.GONE);
    }

    public View getKeyContainer() {
        return keyContainer;
    }

    public EditText getmCurrentEditText() {
        return mCurrentEditText;
    }

    /** Makes the EditText open this keyboard. */
    @SuppressLint("ClickableViewAccessibility")
    public void putEditText(EditText editText) {
        if (editTexts.contains(editText)) return;
        editTexts.add(editText);
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) keyboardPreShow(editText);
            return false;
        });
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) keyboardPreShow(editText);
        });
    }

    public void removeEditText(EditText editText) {
        if (editTexts.remove(editText)) {
            editText.setOnTouchListener(null);
            editText.setOnFocusChangeListener(null);
            editText.setShowSoftInputOnFocus(true);
        }
        if (mCurrentEditText == editText) mCurrentEditText = null;
    }

    /** Shows the keyboard for the EditText: numbers for a numeric one, letters otherwise. */
    public void keyboardPreShow(EditText editText) {
        mCurrentEditText = editText;
        int inputClass = editText.getInputType() & InputType.TYPE_MASK_CLASS;
        showType(inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE ? TYPE_NUMBER : TYPE_LETTER);
        if (keyboardPlace.getVisibility() != View.VISIBLE) {
            keyboardPlace.setVisibility(View.VISIBLE);
            if (showListener != null) showListener.onKeyboardShowChanged(true);
        }
    }

    public void keyboardPreHide() {
        if (keyboardPlace.getVisibility() == View.VISIBLE) {
            keyboardPlace.setVisibility(View.GONE);
            if (showListener != null) showListener.onKeyboardShowChanged(false);
        }
    }

    public void hideKeyboard() {
        keyboardPreHide();
    }

    public boolean isShow() {
        return keyboardPlace.getVisibility() == View.VISIBLE;
    }

    /** True while the keyboard is open, so the host must close it before doing anything else. */
    public boolean stillNeedOptManually(boolean fromOutside) {
        return isShow();
    }

    public void release() {
        for (EditText e : new ArrayList<>(editTexts)) removeEditText(e);
        actionListener = null;
        showListener = null;
        keyboardListener = null;
    }

    public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
        this.actionListener = listener;
    }

    public void setKeyboardShowListener(KeyboardShowListener listener) {
        this.showListener = listener;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    private void showType(int type) {
        boolean changed = type != keyboardType || keyArea.getChildCount() == 0;
        keyboardType = type;
        if (!changed) return;
        keyArea.removeAllViews();
        String[][] rows = type == TYPE_NUMBER
                ? new String[][]{{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {".", "0", "删除"}, {"ABC", "完成"}}
                : new String[][]{{"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"}, {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
                {"z", "x", "c", "v", "b", "n", "m", "删除"}, {"123", "空格", "完成"}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(keyArea.getContext());
            for (String label : row) {
                TextView key = new TextView(keyArea.getContext());
                key.setText(label);
                key.setGravity(Gravity.CENTER);
                int pad = (int) (12 * keyArea.getResources().getDisplayMetrics().density);
                key.setPadding(0, pad, 0, pad);
                key.setOnClickListener(v -> onKey(label));
                line.addView(key, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            keyArea.addView(line);
        }
        if (keyboardListener != null) keyboardListener.onKeyboardChanged(type);
    }

    private void onKey(String label) {
        int code;
        switch (label) {
            case "删除":
                code = KEYCODE_DELETE;
                break;
            case "完成":
                code = KEYCODE_HIDE;
                break;
            case "123":
            case "ABC":
                code = KEYCODE_SWITCH;
                break;
            case "空格":
                code = ' ';
                break;
            default:
                code = label.charAt(0);
        }
        if (actionListener != null) actionListener.onKey(code);
        if (code == KEYCODE_HIDE) {
            keyboardPreHide();
            return;
        }
        if (code == KEYCODE_SWITCH) {
            showType(keyboardType == TYPE_NUMBER ? TYPE_LETTER : TYPE_NUMBER);
            return;
        }
        if (mCurrentEditText == null) return;
        Editable text = mCurrentEditText.getText();
        int start = Math.max(0, mCurrentEditText.getSelectionStart());
        int end = Math.max(0, mCurrentEditText.getSelectionEnd());
        if (code == KEYCODE_DELETE) {
            if (start != end) text.delete(Math.min(start, end), Math.max(start, end));
            else if (start > 0) text.delete(start - 1, start);
        } else {
            text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) code));
        }
    }

    /** Told the code of each key pressed. */
    public interface OnKeyboardActionListener {
        void onKey(int primaryCode);
    }

    /** Told when the keyboard shows or hides. */
    public interface KeyboardShowListener {
        void onKeyboardShowChanged(boolean isShow);
    }

    /** Told which keyboard (1 letters, 3 numbers) is shown. */
    public interface KeyboardListener {
        void onKeyboardChanged(int keyboardType);
    }
}
