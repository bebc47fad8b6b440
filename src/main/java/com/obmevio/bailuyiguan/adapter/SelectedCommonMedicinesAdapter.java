/*
 * Binds each selected herb row: name, decoction note, unit label and an editable weight field,
 * with the decoction and unit labels shown or hidden by the recipe type given through
 * setRecipeType. The weight watcher is kept in the field's untagged slot and removed before each
 * bind writes new text, so recycled rows do not report edits for the wrong item. Unlike the
 * patent-medicine adapter, weight edits are only passed to mWeightListener and nothing is written
 * back to the item. isNumberKeyboardShown follows whether the custom keyboard was last shown for a
 * focused weight field.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectedCommonMedicinesAdapter extends BaseSelectedMedicinesAdapter<HerbsBean> {
    /**
     * Recipe type read on every bind; until setRecipeType is called it is 0, which hides the unit
     * label and shows the decoction note.
     */
    private int recipeType;

    public SelectedCommonMedicinesAdapter(int layoutResId, List<HerbsBean> data, int inRecipe) {
        super(layoutResId, data, inRecipe);
    }


    public void setRecipeType(int recipeType) {
        this.recipeType = recipeType;
    }

    @Override
    protected void convert(BaseViewHolder holder, HerbsBean item) {
        // The unit label is shown only for recipe types 7 and 10.
        holder.setGone(R.id.tv_medicine_unit, recipeType != 7
                && recipeType != 10);
        holder.setText(R.id.tv_editing_herbs_name, item.getHerbsName());
        holder.setText(R.id.tv_medicine_decoction, item.getHerbsDecoction());
        // The decoction note is hidden for recipe types 1, 2 and 6 and shown for all others.
        holder.setGone(R.id.tv_medicine_decoction, recipeType == 1
                || recipeType == 2
                || recipeType == 6);
        if (safeKeyboard != null) {
            safeKeyboard.putEditText((EditText) holder.getView(R.id.et_editing_herbs_weight));
        }
        // Type 1 drops focus, and type 0 takes focus, shows the custom keyboard and reports an
        // empty weight; the shown flag is set only when that keyboard exists.
        switch (item.getItemType()) {
            case 1: {
                holder.getView(R.id.et_editing_herbs_weight).clearFocus();
                break;
            }
            case 0: {
                if (getData().size() > 0) {
                    holder.getView(R.id.et_editing_herbs_weight).setFocusable(true);
                    holder.getView(R.id.et_editing_herbs_weight).setFocusableInTouchMode(true);
                    holder.getView(R.id.et_editing_herbs_weight).requestFocus();
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreShow((EditText) holder.getView(R.id.et_editing_herbs_weight));
                        isNumberKeyboardShown = true;
                    }
                    if (mWeightListener != null) {
                        mWeightListener.onWeightGetFocus("", holder.getLayoutPosition());
                    }
                }
                break;
            }
        }

        // Clicks report the holder's current layout position; with no listener these views keep
        // whatever click handlers they had.
        if (mOnComponentClickListener != null) {
            holder.getView(R.id.ivb_editing_delete).setOnClickListener(v -> {
                mOnComponentClickListener.onItemClick(v, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.getView(R.id.ll_toggle_view).setOnClickListener(v -> {
                mOnComponentClickListener.onMedicineNameClick(v, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.getView(R.id.tv_lack_medicine).setOnClickListener(v -> {
                mOnComponentClickListener.onLackMedicineClick(v, holder.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // Removing the old watcher first keeps the setText below from firing a weight change for
        // this row's position.
        Object weightTextChange = holder.getView(R.id.et_editing_herbs_weight).getTag();
        if (weightTextChange instanceof TextWatcher) {
            ((EditText) holder.getView(R.id.et_editing_herbs_weight)).removeTextChangedListener((TextWatcher) weightTextChange);
        }
        // A weight of "0" is shown as an empty field.
        holder.setText(R.id.et_editing_herbs_weight, !"0".equals(item.getHerbsWeight()) ? String.valueOf(item.getHerbsWeight()) : "");
        ((EditText) holder.getView(R.id.et_editing_herbs_weight)).setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter((EditText) holder.getView(R.id.et_editing_herbs_weight), 1), new InputFilter.LengthFilter(6)});
        // Attached after the text and filters are set, so only user edits reach mWeightListener.
        TextContentListener.addChangeListener((EditText) holder.getView(R.id.et_editing_herbs_weight), (text, weightNum) -> {
            if (mWeightListener != null) {
                mWeightListener.onWeightChanging(weightNum, holder.getLayoutPosition());
            }
        }, textWatcher -> {
            holder.getView(R.id.et_editing_herbs_weight).setTag(textWatcher);
        });

        // Losing focus always clears the shown flag, while gaining focus sets it only when the
        // custom keyboard exists, then reports the trimmed current text.
        holder.getView(R.id.et_editing_herbs_weight).setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                isNumberKeyboardShown = false;
            } else if (hasFocus) {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow((EditText) holder.getView(R.id.et_editing_herbs_weight));
                    isNumberKeyboardShown = true;
                }
                String weight = ((EditText) holder.getView(R.id.et_editing_herbs_weight)).getText().toString().trim();
                if (mWeightListener != null) {
                    mWeightListener.onWeightGetFocus(weight, holder.getLayoutPosition());
                }
            }
        });
    }
}
