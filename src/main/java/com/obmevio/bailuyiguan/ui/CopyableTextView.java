/*
 * Text view that, on a long press, shows a popup anchored to itself and copies its trimmed text
 * when that popup is clicked.
 */
package com.obmevio.bailuyiguan.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimplePopupWindowBuilder;

/**
 * 可复制的标签
 */
public class CopyableTextView extends AppCompatTextView implements View.OnLongClickListener {
    /**
     * Used both to build the popup and for the clipboard copy in onLongClick.
     */
    private final Context context;

    public CopyableTextView(Context context) {
        this(context, null);
    }

    public CopyableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CopyableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOnLongClickListener(this);
    }


    @Override
    public boolean onLongClick(View view) {
        new AppSimplePopupWindowBuilder(context)
                .setContentViewId(R.layout.layout_copyable_text_content)
                .setAnchor(this)
                .setOnPopClickListener(() -> {
                    // The text is read when the popup is clicked, not at the long press, so any
                    // change made in between is what gets copied.
                    UiUtils.copyText(context, "CopyableTextView", getText().toString().trim());
                })
                .show();

        // Returning false leaves the long press unconsumed, so other handling of it can still run.
        return false;
    }
}
