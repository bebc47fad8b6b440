/*
 * Adds a clear icon after the children of this layout and ties it to the first child, which may be
 * an EditText or a view implementing IData. The margin comes from the EditTextX attributes, and
 * the setup is posted so it runs once the XML children exist. The icon stays visible only while
 * that first child has text or data, following a text listener or a DataChangeListener. Tapping it
 * opens a confirmation dialog, and confirming empties the child.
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

public class EditTextXX extends LinearLayout {
    private AppSimpleDialogBuilder dialogClearText;

    /**
     * Callback an IData child fires with its current list; only its size is used, to show or hide
     * the clear icon.
     */
    interface DataChangeListener {
        <T> void onDataChange(List<T> dataList);

    }

    /**
     * Contract for children other than EditText that the clear icon can empty; getCount sets the
     * first visibility and the listener follows later changes.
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

    public EditTextXX(Context context) {
        this(context, null);
    }

    public EditTextXX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditTextXX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads index 0 of the EditTextX styleable as the icon's side margin in pixels, with dp_10
        // when the attribute is absent.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextX);
        int padding = typedArray.getDimensionPixelSize(0, UiUtils.getDimens(R.dimen.dp_10));
        typedArray.recycle();
        // Posted so that children added during inflation, after the constructor, are already
        // present when this runs.
        post(() -> {
            // Needs at least one child; only the first child is tied to the icon, and its own
            // layout params are left as they are.
            if (getChildCount() < 1) {
                return;
            }
            View childAt = getChildAt(0);
            // The icon is a dp_13 square, centred vertically, with the same margin on both sides.
            LayoutParams layoutParams2 = new LayoutParams(UiUtils.getDimens(R.dimen.dp_13), UiUtils.getDimens(R.dimen.dp_13));
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            layoutParams2.rightMargin = padding;
            layoutParams2.leftMargin = padding;
            final ImageView ivClearContent = new ImageView(context);
            ivClearContent.setImageDrawable(UiUtils.getDrawable(R.drawable.icon_deleteinfo_nor));
            // Hidden at first; the type checks below decide its visibility.
            ivClearContent.setVisibility(GONE);
            ivClearContent.setOnClickListener(view -> {
                // The dialog uses the top activity's fragment manager, so that activity must be an
                // AppCompatActivity or the cast throws.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_clear_text_content)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> UiUtils.getView(dialog, R.id.tv_clear_confirm)
                                .setOnClickListener(v -> {
                                    // Confirm clears by type: an EditText gets empty text, and an
                                    // IData child clears its data.
                                    if (childAt instanceof EditText) {
                                        ((EditText) childAt).setText("");
                                    } else if (childAt instanceof IData) {
                                        ((IData) childAt).clearData();
                                    }
                                    // Dismissed after clearing; the cancel id passed to
                                    // setDismissButton closes the dialog without clearing.
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }))
                        .setDismissButton(new int[]{R.id.tv_clear_cancel})
                        .show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "dialogClearText");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Appended last, so the icon comes after every existing child in the row.
            addView(ivClearContent, layoutParams2);
            if (childAt instanceof EditText) {
                EditText editText = (EditText) childAt;
                //如果内容为空，隐藏清除提示,有内容显示
                ivClearContent.setVisibility(TextUtils.isEmpty(ConvertUtils.getString(editText)) ? GONE : VISIBLE);
                // Each text change re-checks emptiness; empty text hides the icon.
                TextContentListener.addChangeListener(editText, (view, s) -> {
                    ivClearContent.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                });
            } else if (childAt instanceof IData) {
                IData childData = (IData) childAt;
                // A count of 0 hides the icon at start; any other count shows it.
                ivClearContent.setVisibility(childData.getCount() == 0 ? GONE : VISIBLE);
                childData.addDataChangeListener(new DataChangeListener() {
                    @Override
                    public <T> void onDataChange(List<T> dataList) {
                        // dataList must not be null, since its size is read; an empty list hides
                        // the icon.
                        ivClearContent.setVisibility(dataList.size() == 0 ? GONE : VISIBLE);
                    }
                });
            }

        });
    }
}
