/*
 * Wraps a single child view, either an EditText or a view implementing IData, and adds a small
 * clear icon to its right. The constructor reads a horizontal margin from the EditTextX attributes
 * and posts the rest of the setup so it runs after the XML children have been added. The icon is
 * shown only while the child holds text or data, and a text listener or a DataChangeListener keeps
 * it updated. Tapping the icon opens a confirmation dialog whose confirm button empties the child.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class EditTextX extends LinearLayout {
    private AppSimpleDialogBuilder dialogClearText;

    /**
     * Callback an IData child fires with its current list; only the list's size is read, and it
     * decides whether the clear icon is visible.
     */
    interface DataChangeListener {
        <T> void onDataChange(List<T> dataList);

    }

    /**
     * Contract for children other than EditText that the clear icon can empty; getCount sets the
     * icon's first visibility and the listener reports later changes.
     */
    interface IData {
        /**
         * the data 's count
         */
        int getCount();

        /**
         * clear the data
         */
        void clearData();

        /**
         * add data event listener
         */
        void addDataChangeListener(DataChangeListener dataChangeListener);

    }

    public EditTextX(Context context) {
        this(context, null);
    }

    public EditTextX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the EditTextX styleable; its pixel size becomes the
        // icon's left and right margin, and dp_10 is used when the attribute is not set.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextX);
        int padding = typedArray.getDimensionPixelSize(0, UiUtils.getDimens(R.dimen.dp_10));
        typedArray.recycle();
        // Posted because inflated children are added after this constructor returns; run inline,
        // getChildCount would still report 0.
        post(() -> {
            // Any child count other than exactly one, for example zero or two, skips the setup, so
            // no icon is added.
            if (getChildCount() != 1) {
                return;
            }
            View childAt = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
            // Width 0 with weight 1 lets the child take all the width left over after the icon and
            // its margins.
            layoutParams.weight = 1;
            layoutParams.width = 0;
            childAt.setLayoutParams(layoutParams);
            // The icon is dp_13 square; with the default margin it takes dp_13 plus twice dp_10 of
            // the row's width.
            LayoutParams layoutParams2 = new LayoutParams(UiUtils.getDimens(R.dimen.dp_13), UiUtils.getDimens(R.dimen.dp_13));
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            layoutParams2.rightMargin = padding;
            layoutParams2.leftMargin = padding;
            final ImageView ivClearContent = new ImageView(context);
            ivClearContent.setImageDrawable(UiUtils.getDrawable(R.drawable.icon_deleteinfo_nor));
            // Starts hidden; the checks further down show it only when the child has content.
            ivClearContent.setVisibility(GONE);
            ivClearContent.setOnClickListener(view -> {
                // The dialog is shown on the top activity's fragment manager, so that activity
                // must be an AppCompatActivity or the cast throws.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_clear_text_content)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> UiUtils.getView(dialog, R.id.tv_clear_confirm)
                                .setOnClickListener(v -> {
                                    // Clears the child using the same type check as the visibility
                                    // setup below: text is set to empty, and an IData child clears
                                    // its own data.
                                    if (childAt instanceof EditText) {
                                        ((EditText) childAt).setText("");
                                    } else if (childAt instanceof IData) {
                                        ((IData) childAt).clearData();
                                    }
                                    // The dialog is dismissed only after the child is cleared; the
                                    // cancel button closes it through setDismissButton without
                                    // clearing anything.
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }))
                        .setDismissButton(new int[]{R.id.tv_clear_cancel})
                        .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "dialogClearText");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Added after the child, so the icon sits at the right end of the row.
            addView(ivClearContent, layoutParams2);
            if (childAt instanceof EditText) {
                EditText editText = (EditText) childAt;
                //如果内容为空，隐藏清除提示,有内容显示
                ivClearContent.setVisibility(TextUtils.isEmpty(ConvertUtils.getString(editText)) ? GONE : VISIBLE);
                // Keeps the icon in step with later edits; s is the new text, and empty text hides
                // the icon.
                TextContentListener.addChangeListener(editText, (view, s) -> {
                    ivClearContent.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                });
            } else if (childAt instanceof IData) {
                IData childData = (IData) childAt;
                // First state for data children: a count of 0 hides the icon, and any other count
                // shows it.
                ivClearContent.setVisibility(childData.getCount() == 0 ? GONE : VISIBLE);
                childData.addDataChangeListener(new DataChangeListener() {
                    @Override
                    public <T> void onDataChange(List<T> dataList) {
                        // dataList must not be null here, because size() is called on it; an empty
                        // list hides the icon.
                        ivClearContent.setVisibility(dataList.size() == 0 ? GONE : VISIBLE);
                    }
                });
            }

        });
    }
}
