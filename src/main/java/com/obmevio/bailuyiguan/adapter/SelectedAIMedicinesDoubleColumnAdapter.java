/*
 * Binds one selected-medicine row in a two-column list. The row shows the name, unit, lack state
 * and preparation method, plus an editable dose field that is wired to the adapter's custom number
 * keyboard. convert runs on every bind, including recycled views, so each visual state is set in
 * both directions. The previous row's TextWatcher, kept in the dose field's default view tag, is
 * removed before the new dose text is written. Dose edits and focus changes go to mWeightListener
 * with the live layout position, and the shared isNumberKeyboardShown flag records whether the
 * custom keyboard was asked to show.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicinesByNamesResp;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectedAIMedicinesDoubleColumnAdapter extends BaseSelectedMedicinesAdapter<MedicinesByNamesResp.MedicinesBean>{

    public SelectedAIMedicinesDoubleColumnAdapter(int layoutResId, List<MedicinesByNamesResp.MedicinesBean> data, int listSize) {
        super(layoutResId, data, listSize);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicinesByNamesResp.MedicinesBean item) {
        helper.setText(R.id.tv_editing_herbs_name, item.getMedicine_name());
        helper.setText(R.id.tv_medicine_unit, item.getUnit());
        TextView textView = helper.getView(R.id.tv_editing_herbs_name);
        // Lacking items (is_lack == 1) get the lighter colour and a strikethrough. The else branch
        // clears the flag because a recycled TextView keeps the paint flags of the row it showed
        // before.
        textView.setTextColor(Color.parseColor(item.getIs_lack() == 1 ? "#999999" : "#333333"));
        if (item.getIs_lack() == 1) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        // setGone shows the view on true and makes it GONE on false, so the extra-info row appears
        // for lacking items or when a preparation method is present.
        helper.setGone(R.id.ll_medicine_extra_info, item.getIs_lack() == 1 || !TextUtils.isEmpty(item.getMedicine_method()));
        // A lacking item with no related medicines gets the first prompt, and a lacking item with
        // related medicines gets the second. Any other item gets an empty string.
        helper.setText(R.id.tv_lacking_medicine, item.getIs_lack() == 1 ? item.getRelation_medicines().isEmpty() ? "未匹配到药材" : "请选择制法" : "");
        helper.setText(R.id.tv_medicine_method, item.getMedicine_method());
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(helper.getView(R.id.et_editing_herbs_weight));
        }
        // On type 0, only the last row takes focus and opens the custom keyboard. Type 1 drops
        // focus, and other values leave focus untouched.
        switch (item.getItemType()) {
            case 0:
                if (getData().size() > 0 && helper.getLayoutPosition() == getData().size() - 1) {
                    helper.getView(R.id.et_editing_herbs_weight).setFocusable(true);
                    helper.getView(R.id.et_editing_herbs_weight).setFocusableInTouchMode(true);
                    helper.getView(R.id.et_editing_herbs_weight).requestFocus();
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreShow(helper.getView(R.id.et_editing_herbs_weight));
                        isNumberKeyboardShown = true;
                    }
                    if (mWeightListener != null) {
                        // Reports an empty weight instead of reading the field, which still holds
                        // the recycled row's text until the dose is written further down.
                        mWeightListener.onWeightGetFocus("", helper.getLayoutPosition());
                    }
                }

                break;
            case 1:
                helper.getView(R.id.et_editing_herbs_weight).clearFocus();
                break;
            default:
                break;
        }
        if (mOnComponentClickListener != null) {
            // Both click handlers are attached only if mOnComponentClickListener is set at bind
            // time. They read getLayoutPosition when clicked, so the position follows rows that
            // were removed or moved above.
            helper.getView(R.id.ivb_editing_delete).setOnClickListener((View view) -> {
                mOnComponentClickListener.onItemClick(view, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            helper.getView(R.id.ll_toggle_view).setOnClickListener((View view) -> {
                mOnComponentClickListener.onMedicineNameClick(view, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The previous bind's watcher is removed first. Otherwise writing the new dose below would
        // fire it and report this item's dose under the old row's position.
        Object object = helper.getView(R.id.et_editing_herbs_weight).getTag();
        if (object instanceof TextWatcher) {
            ((EditText) helper.getView(R.id.et_editing_herbs_weight)).removeTextChangedListener(((TextWatcher) object));
        }
        /*根据单位为g还是支（粒）区分小数点位数*/
        boolean is_g = "g".equals(item.getUnit());
        // A dose of "0" shows as an empty field, and any other dose is shown as its string value.
        helper.setText(R.id.et_editing_herbs_weight, "0".equals(item.getMedicine_dose()) ? "" : String.valueOf(item.getMedicine_dose()));
        ((EditText) helper.getView(R.id.et_editing_herbs_weight)).setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter(((EditText) helper.getView(R.id.et_editing_herbs_weight)), is_g ? 1 : 0), new InputFilter.LengthFilter(is_g ? 6 : 5)});
        // The new watcher reports each change with the current position and moves the cursor to
        // the end. The last argument stores the watcher in the view tag so the next bind can
        // remove it.
        TextContentListener.addChangeListener(((EditText) helper.getView(R.id.et_editing_herbs_weight)), (text, s) -> {
            if (mWeightListener != null) {
                mWeightListener.onWeightChanging(s, helper.getLayoutPosition());
            }
            ((EditText) helper.getView(R.id.et_editing_herbs_weight)).setSelection(s.length());
        }, (textWatcher) -> helper.getView(R.id.et_editing_herbs_weight).setTag(textWatcher));
        // Losing focus only clears isNumberKeyboardShown. Gaining focus pre-shows the custom
        // keyboard and reports the trimmed text, so " 12 " is sent as "12".
        helper.getView(R.id.et_editing_herbs_weight).setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                isNumberKeyboardShown = false;
            } else {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(helper.getView(R.id.et_editing_herbs_weight));
                    isNumberKeyboardShown = true;
                }
                String weightNum = ((EditText) helper.getView(R.id.et_editing_herbs_weight)).getText().toString().trim();
                if (mWeightListener != null) {
                    mWeightListener.onWeightGetFocus(weightNum, helper.getLayoutPosition());
                }
            }
        });

    }
}
