/*
 * Abstract base for draggable medicine-list adapters that holds state its subclasses share: the
 * recipe type, row-state codes, the click, weight and usage callbacks, and an optional
 * SafeKeyboard. The setters only store these references, which stay null until set.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.safe.keyboard.SafeKeyboard;

import java.util.List;

public abstract class BaseSelectedMedicinesAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    /**
     * Row-state codes; the placeholder uses -1, so it cannot collide with the editing and normal
     * codes 0 and 1.
     */
    public static final int EDITING_ITEM = 0;
    public static final int NORMAL_ITEM = 1;
    public static final int PLACEHOLDER_ITEM = -1;
    /**
     * Set through setOnItemClickListener despite its name; null until that is called.
     */
    OnItemClickListener mOnComponentClickListener;
    WeightListener mWeightListener;
    SafeKeyboard safeKeyboard;
    protected int recipeType;
    protected OnUsageChangedListener onUsageChangedListener;

    public boolean isNumberKeyboardShown;


    /**
     * Package-private, so only adapters in this package can extend the base.
     */
    BaseSelectedMedicinesAdapter(int layoutResId, List<T> data, int recipeType) {
        super(layoutResId, data);
        this.recipeType = recipeType;

    }


    //是否显示煎药方式、用法用量
    protected boolean isDecoctionShow() {
        // Only recipe types 1, 2, 6, 7, 10 and 11 return true; for example, type 3 or type 8
        // returns false.
        return recipeType == 1 || recipeType == 2  || recipeType == 6 ||recipeType == 7 || recipeType== 10 || recipeType == 11;
    }

    public void setOnItemClickListener(OnItemClickListener componentClickListener) {
        mOnComponentClickListener = componentClickListener;

    }

    /**
     * 药品点击事件
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onLackMedicineClick(View view, int position);

        public void onMedicineNameClick(View view, int position);

        public void onPlaceHolderClick();
    }

    /**
     * 克重监听
     */
    public interface WeightListener {
        void onWeightChanged(String s, int pos);

        void onWeightGetFocus(String s, int pos);

        void onWeightChanging(String s, int pos);
    }

    /**
     * 用法更改
     */
    public interface OnUsageChangedListener {
        void onChanged(int pos, String s);
    }

    public void setWeightListener(WeightListener weightListener) {
        this.mWeightListener = weightListener;
    }

    public void setOnUsageChangedListener(OnUsageChangedListener listener) {
        this.onUsageChangedListener = listener;
    }

    /**
     * May stay null when no keyboard is supplied.
     */
    public void setSafeKeyboard(SafeKeyboard safeKeyboard) {
        this.safeKeyboard = safeKeyboard;
    }
}
