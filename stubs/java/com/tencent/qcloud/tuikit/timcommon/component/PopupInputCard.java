// Stand-in for Tencent TIMCommon's PopupInputCard: a one-line input dialog.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PopupInputCard {

    public interface OnClickListener {
        void onClick(String content);
    }

    private final Activity activity;
    private String title;
    private String subTitle;
    private String description;
    private String hint;
    private int maxLimit;
    private OnClickListener positiveListener;

    public PopupInputCard(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHintContent(String hint) {
        this.hint = hint;
    }

    public void setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void setOnPositive(OnClickListener listener) {
        this.positiveListener = listener;
    }

    /** Empty input is not passed on. */
    public void show(View rootView, int gravity) {
        // rootView and gravity are ignored here. The card is a plain AlertDialog, unlike
        // TIMCommon's, which places its popup window in rootView at that gravity.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(subTitle)) {
            TextView sub = new TextView(activity);
            sub.setText(subTitle);
            layout.addView(sub);
        }
        EditText input = new EditText(activity);
        input.setHint(hint);
        if (maxLimit > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLimit)});
        }
        layout.addView(input);
        if (!TextUtils.isEmpty(description)) {
            TextView desc = new TextView(activity);
            desc.setText(description);
            layout.addView(desc);
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String content = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(content) && positiveListener != null) {
                        positiveListener.onClick(content);
                    }
                })
                .show();
    }
}
