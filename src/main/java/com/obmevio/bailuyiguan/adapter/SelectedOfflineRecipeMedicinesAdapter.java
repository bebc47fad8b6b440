/*
 * Binds each selected medicine row of an offline recipe. Each row shows the name, greyed and
 * struck through when the item is lacking, plus the unit, an optional method line, a
 * lacking-medicine prompt and an editable dose field. The dose field is registered with
 * safeKeyboard. Its focus is set by itemType: type 0 focuses the last row and pre-shows the
 * keyboard, and type 1 clears focus. Edits and focus gains go to mWeightListener with the row's
 * layout position, and delete and name clicks go to mOnComponentClickListener. Rows are reused, so
 * the TextWatcher kept in the dose field's plain tag is removed before a new one is added.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 线下处方已选药品编辑列表
 */
public class SelectedOfflineRecipeMedicinesAdapter extends BaseSelectedMedicinesAdapter<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean> {


    /**
     * @param layoutResId The layout resource id of each item.
     */
    public SelectedOfflineRecipeMedicinesAdapter(int layoutResId, List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean> data, int selectRecipeType) {
        super(layoutResId, data, selectRecipeType);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineRecipeDetailResp.RecipeBean.Medicines2Bean item) {
        //药品名字
        helper.setText(R.id.tv_editing_herbs_name, item.getMedicine_name());
        //单位
        helper.setText(R.id.tv_medicine_unit, item.getUnit());
        //是否缺货
        TextView tvName = helper.getView(R.id.tv_editing_herbs_name);
        // Lacking rows use the lighter grey "#999999" and the others "#333333". The colour is set
        // on every bind so a reused row never keeps the previous item's colour.
        String color = item.getIs_lack() == 1 ? "#999999" : "#333333";
        tvName.setTextColor(Color.parseColor(color));
        if (item.getIs_lack() == 1) {
            // This adds strike-through to the existing paint flags. Both branches are needed
            // because a reused row keeps the previous item's flags.
            tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clearing works by AND with the complement, so only the strike-through bit drops and
            // any other paint flags stay as they were.
            tvName.setPaintFlags(tvName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
        //用法
        String medicineMethod = isDecoctionShow() ? UiUtils.getStringEmpty(item.getMedicine_method()) : "";
        // The method line is visible only when the medicine is not lacking and the method text is
        // non-empty. It is always empty when isDecoctionShow() is false.
        helper.setGone(R.id.tv_medicine_method, item.isMedicineLack() != 1 && !medicineMethod.isEmpty());
        // The text is written only for rows that are not lacking. For a lacking row the view is
        // already gone through the line above.
        if (item.isMedicineLack() != 1) helper.setText(R.id.tv_medicine_method, medicineMethod);
        //制法是否显示
        helper.setGone(R.id.ll_medicine_extra_info, item.getIs_lack() == 1 || (item.isMedicineLack() != 1 && !medicineMethod.isEmpty()));
        //缺少药材
        String lackMedicineStr = (item.getIs_lack() == 1 ? (item.getRelation_medicines().size() == 0 ? "未匹配到药材" : "请选择制法") : "请选择制法");
        helper.setText(R.id.tv_lacking_medicine, lackMedicineStr);
        helper.setGone(R.id.tv_lacking_medicine, item.getIs_lack() == 1);
        // 将输入框保存在SafeKeyboard，进行绑定
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(helper.getView(R.id.et_editing_herbs_weight));
        }
        int itemType = item.getItemType();
        switch (itemType) {
            // 新添加显示弹起
            case 0:
                if (getData().size() > 0) {
                    // Only the last row of a type 0 bind takes focus. For example, with 5 items
                    // only position 4 does.
                    if (helper.getLayoutPosition() == getData().size() - 1) {
                        helper.getView(R.id.et_editing_herbs_weight).setFocusable(true);
                        helper.getView(R.id.et_editing_herbs_weight).setFocusableInTouchMode(true);
                        helper.getView(R.id.et_editing_herbs_weight).requestFocus();
                        if (safeKeyboard != null) {
                            safeKeyboard.keyboardPreShow(helper.getView(R.id.et_editing_herbs_weight));
                            isNumberKeyboardShown = true;
                        }
                        if (mWeightListener != null) {
                            // An empty string is reported instead of the field text, because the
                            // new row's dose has not been typed yet.
                            mWeightListener.onWeightGetFocus("", helper.getLayoutPosition());
                        }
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
            // 删除添加的组件：删除事件
            helper.getView(R.id.ivb_editing_delete).setOnClickListener(v -> {
                // The position is read when the click happens, not at bind time, so it stays right
                // after rows are inserted or removed.
                mOnComponentClickListener.onItemClick(v, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 药品名称点击
            helper.getView(R.id.ll_toggle_view).setOnClickListener(v -> {
                mOnComponentClickListener.onMedicineNameClick(v, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // This tag holds the watcher saved by the callback below during the previous bind of this
        // view.
        Object param = helper.getView(R.id.et_editing_herbs_weight).getTag();
        // 绑定前，先移除之前的TextWatcher
        if (param instanceof TextWatcher) {
            ((EditText) (helper.getView(R.id.et_editing_herbs_weight))).removeTextChangedListener((TextWatcher) param);
        }

        // 判断当前单位是不是克
        boolean isGram = "g".equals(item.getUnit());
        // A dose of "0" is shown as an empty field. The text is set after the old watcher is
        // removed and before the new one is added, so binding reports no change to
        // mWeightListener. Gram units get filter argument 1 and a 6-character limit, and other
        // units get 0 and 5.
        String doseText = !"0".equals(item.getMedicine_dose()) ? String.valueOf(item.getMedicine_dose()) : "";
        helper.setText(R.id.et_editing_herbs_weight, doseText);
        ((EditText) (helper.getView(R.id.et_editing_herbs_weight))).setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter(
                ((EditText) (helper.getView(R.id.et_editing_herbs_weight))), isGram ? 1 : 0), new InputFilter.LengthFilter(isGram ? 6 : 5)});

        // 为剂量编辑框添加文本变化监听
        TextContentListener.addChangeListener(helper.getView(R.id.et_editing_herbs_weight), (text, s) -> {
            if (mWeightListener != null) {
                // Every keystroke is reported with the current text, and the cursor is then moved
                // to the end.
                mWeightListener.onWeightChanging(s, helper.getLayoutPosition());
            }
            ((EditText) (helper.getView(R.id.et_editing_herbs_weight))).setSelection(s.length());
        }, watcher -> {
            // The watcher is stored so the next bind of this reused view can detach it.
            helper.getView(R.id.et_editing_herbs_weight).setTag(watcher);
        });

        // 设置焦点监听
        helper.getView(R.id.et_editing_herbs_weight).setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus only resets isNumberKeyboardShown, and nothing is reported to the
            // listener.
            if (!hasFocus) {
                String str = ((EditText) (helper.getView(R.id.et_editing_herbs_weight))).getText().toString().trim();
                isNumberKeyboardShown = false;
            } else {
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(helper.getView(R.id.et_editing_herbs_weight));
                    isNumberKeyboardShown = true;
                }
                String str = ((EditText) (helper.getView(R.id.et_editing_herbs_weight))).getText().toString().trim();
                if (mWeightListener != null) {
                    // On focus gain the trimmed current text is passed along, unlike the empty
                    // string sent for a new type 0 row.
                    mWeightListener.onWeightGetFocus(str, helper.getLayoutPosition());
                }
            }
        });
    }
}
