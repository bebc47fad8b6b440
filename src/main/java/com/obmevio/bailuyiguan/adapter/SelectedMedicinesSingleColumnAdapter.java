/*
 * Binds each selected-medicine row of a single-column list in the same way as the two-column
 * adapter, adding a price field and dose step buttons. A type -1 row shows only the insert area.
 * Other rows show the name, lack and substitute markers, a method/sign/total-weight line, the
 * unit, the price and an editable dose. Type 0 rows take focus and open the number keyboard, and
 * type 1 rows drop it. Dose edits, step clicks and focus gains go to the inherited weight listener
 * with the holder's current layout position, and other clicks go to the component listener.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.NewDecimalDigitsInputFilter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 药品数据适配器,单列列表
 */
public class SelectedMedicinesSingleColumnAdapter
        extends BaseSelectedMedicinesAdapter<MedicineSelectedUnit> {


    public SelectedMedicinesSingleColumnAdapter(int layoutResId, List<MedicineSelectedUnit> data,int type) {
        super(layoutResId, data, type);
    }


    /**
     * Looks the field up on every call instead of caching it, so it always belongs to the holder
     * passed in.
     */
    private static EditText getEtMedicineDose(BaseViewHolder helper) {
        return helper.getView(R.id.et_editing_herbs_weight);
    }


    /**
     * Holders are recycled, so each bind of a regular row sets its views again; placeholder rows
     * refresh only the insert area, the outline and the delete click before returning.
     */
    @Override
    protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {

        // The insert area shows only for the type -1 placeholder, which also gets the red outline;
        // other rows get plain white so that a reused holder loses it.
        helper.setGone(R.id.cl_insert_medicine, item.getItemType() == -1);
        helper.itemView.setBackground(item.getItemType() == -1
                ? UiUtils.getDrawable(R.drawable.bg_shape_rectangle_solid_white_stroke_red)
                : new ColorDrawable(Color.WHITE));
        // The position is read at click time, so it stays right after rows move.
        if (mOnComponentClickListener != null) {
            helper.getView(R.id.rl_editing_delete).setOnClickListener(v -> {
                mOnComponentClickListener.onItemClick(v, helper.getLayoutPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (item.getItemType() == -1)
            return;

        helper.setText(R.id.tv_editing_herbs_name, item.getMedicine_name());
        // Lacking rows (isMedicineLack() == 1) get a disabled name, which matches the
        // strike-through set below.
        helper.getView(R.id.tv_editing_herbs_name).setEnabled(item.isMedicineLack() != 1);

        boolean isGram = item.getUnit().equals("g");
        boolean isPrice = item.getDoctor_sign().isEmpty();
        String medicineDecoction = "";
        // The method is tested with TextUtils.isEmpty and decoction display is checked up front,
        // so a hidden or empty method adds nothing; the sign and the non-gram total follow, each
        // skipped for lacking rows.
        if (isDecoctionShow() && item.isMedicineLack() != 1 && !TextUtils.isEmpty(item.getMedicine_method())) {
            medicineDecoction += isDecoctionShow() ? String.format("<font color=\"#CD9F69\">%s  </font>", item.getMedicine_method()) : "";
        }
        if (!isPrice && item.isMedicineLack() != 1) {
            medicineDecoction += String.format("[%s]", item.getDoctor_sign());
        }
        if (!isGram && item.isMedicineLack() != 1) {
            // The total goes through ConvertUtils.getDouble with 2 and then through
            // formatValueWithoutDoZero on its string form before it is wrapped as "[共…g]".
            medicineDecoction += String.format("[共%sg]", CommonUtil.formatValueWithoutDoZero( String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2))));
        }
        // This layout has no summary container, so only the line itself is hidden when no part
        // applies.
        helper.setGone(R.id.tv_medicine_decoction, !TextUtils.isEmpty(medicineDecoction));
        helper.setText(R.id.tv_medicine_decoction, !TextUtils.isEmpty(medicineDecoction) ? Html.fromHtml(medicineDecoction) : "");


        //药材名
        TextView tvHerbsName = helper.getView(R.id.tv_editing_herbs_name);
        if (item.isMedicineLack() == 1) {
            // The strike-through flag is set or cleared explicitly because a recycled TextView
            // keeps its old paint flags.
            tvHerbsName.setPaintFlags(tvHerbsName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvHerbsName.setPaintFlags(tvHerbsName.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        //新的标准库信息描述文字
        helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.isMedicineLack() != 1);
        if (!TextUtils.isEmpty(item.getMedicine_variety_str())) {
            helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
        }
        helper.setGone(R.id.tv_lack_medicine, item.isMedicineLack() == 1);
        // A lacking medicine with lack relations gets the blue "替" marker, otherwise the red "缺".
        helper.setText(R.id.tv_lack_medicine, !item.getLack_relations().isEmpty() ? "替" : "缺");
        helper.setBackgroundRes(R.id.tv_lack_medicine, !item.getLack_relations().isEmpty() ? R.drawable.bg_shape_5988ff_radius_dp2 : R.drawable.shape_bg_red_radius_2);

        //缺药提示替标
        helper.setGone(R.id.ll_alternative_medicine, item.isMedicineLack() == 1);
        // Reads the blue "点击替换相关药材" only when the row is lacking with lack relations, otherwise
        // the red "暂无可替换药材".
        helper.setText(R.id.ll_alternative_medicine, item.isMedicineLack() == 1 && !item.getLack_relations().isEmpty() ? "点击替换相关药材" : "暂无可替换药材");
        helper.setTextColor(R.id.ll_alternative_medicine, UiUtils.getColor(item.isMedicineLack() == 1 && !item.getLack_relations().isEmpty() ? R.color.cl_5988FF : R.color.app_text_color_red));

        // Shows when the convert rate is above zero and the row is not lacking; the text always
        // comes from dose slot 1 plus the unit.
        helper.setGone(R.id.tv_decrease_dose, item.getD_N_convert_rate() > 0 && item.isMedicineLack() != 1);
        helper.setText(R.id.tv_decrease_dose, String.format("减量至%s%s", CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()), item.getUnit()));

        //单位
        helper.setText(R.id.tv_medicine_unit, item.getUnit());
        //缺药不显示价格和具体值
        helper.setText(R.id.tv_medicine_price,item.isMedicineLack()==1?"--":String.valueOf(item.getTotalPrice()));

        //增加软键盘关联(剂量)
        if (safeKeyboard != null) {
            safeKeyboard.putEditText(getEtMedicineDose(helper));
        }

        // Type 0 focuses the dose field, opens the custom keyboard and reports focus with an empty
        // dose; type 1 clears focus; other types leave it alone.
        switch (item.getItemType()) {
            case 0:
                if (getData().size() > 0) {

                    //设置焦点
                    getEtMedicineDose(helper).setFocusable(true);
                    getEtMedicineDose(helper).setFocusableInTouchMode(true);
                    getEtMedicineDose(helper).requestFocus();

                    //显示键盘
                    if (safeKeyboard != null) {
                        safeKeyboard.keyboardPreShow(getEtMedicineDose(helper));
                        isNumberKeyboardShown = true;
                    }

                    if (mWeightListener != null) {
                        mWeightListener.onWeightGetFocus("", helper.getLayoutPosition());
                    }
                }
                break;
            case 1:
                getEtMedicineDose(helper).clearFocus();
                break;
        }
        //切换视图包含`非药材`
        if (mOnComponentClickListener != null) {
            // For an unnamed row, sets type 1 on the data through a ConvertUtils.list callback,
            // turns this row into the -1 placeholder and rebinds the list before
            // onPlaceHolderClick; a named row sends onMedicineNameClick instead.
            helper.getView(R.id.ll_toggle_view).setOnClickListener(v -> {
                if (TextUtils.isEmpty(item.getMedicine_name())) {
                    ConvertUtils.list(getData(), medicineSelectedUnit -> {
                        medicineSelectedUnit.setItemType(1);
                        return false;
                    });
                    item.setItemType(-1);
                    notifyDataSetChanged();
                    mOnComponentClickListener.onPlaceHolderClick();
                } else {
                    mOnComponentClickListener.onMedicineNameClick(v, helper.getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //监听替换中药
            helper.getView(R.id.tv_lack_medicine).setOnClickListener(v -> {
                // The lack click is forwarded only when there is no variety string.
                if (TextUtils.isEmpty(item.getMedicine_variety_str())) {
                    mOnComponentClickListener.onLackMedicineClick(v, helper.getLayoutPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        }

        //防止复用,重新设置药材数量
        //删除之前监听
        Object tag = getEtMedicineDose(helper).getTag();
        if (tag instanceof TextWatcher) {
            getEtMedicineDose(helper).removeTextChangedListener((TextWatcher) tag);
        }
        int count = 2;
        //克默认设置小数2位
        getEtMedicineDose(helper).setFilters(new InputFilter[]{new NewDecimalDigitsInputFilter(getEtMedicineDose(helper), isGram ? count : 0), new InputFilter.LengthFilter(isGram ? 7 : 5)});
        //上一次剂量存在,设置上一次剂量
        getEtMedicineDose(helper).setText(!"0".equals(item.getOriginalDose()) ? String.valueOf(item.getOriginalDose()) : "");
        //监听
        TextContentListener.addChangeListener(getEtMedicineDose(helper), (text, dose) -> {
            if (mWeightListener != null) {
                mWeightListener.onWeightChanging(dose, helper.getLayoutPosition());
            }
            getEtMedicineDose(helper).setSelection(dose.length());
            helper.setText(R.id.tv_medicine_price,item.isMedicineLack()==1?"--":String.valueOf(item.getTotalPrice()));

        }, textWatcher -> getEtMedicineDose(helper).setTag(textWatcher));
        // Losing focus only clears the keyboard-shown flag; gaining it reopens the custom keyboard
        // and reports the current text through updateDose.
        getEtMedicineDose(helper).setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                final String trim = getEtMedicineDose(helper).getText().toString().trim();
                isNumberKeyboardShown = false;
            } else {
                //显示键盘
                if (safeKeyboard != null) {
                    safeKeyboard.keyboardPreShow(getEtMedicineDose(helper));
                    isNumberKeyboardShown = true;
                }
                updateDose(helper);
            }
        });

        //加减剂量
        //渐增剂量
        helper.getView(R.id.iv_increase_dose).setOnClickListener(v -> {
            EditText etMedicineDose = getEtMedicineDose(helper);
            String dose = String.valueOf((int) ConvertUtils.getDouble(etMedicineDose) + 1);
            etMedicineDose.setText(dose);
            if (null!=mWeightListener) {
                mWeightListener.onWeightChanged(dose, helper.getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //渐减剂量
        helper.getView(R.id.iv_reduce_dose).setOnClickListener(v -> {
            EditText etMedicineDose = getEtMedicineDose(helper);
            String dose = String.valueOf(Math.max(1, (int) ConvertUtils.getDouble(etMedicineDose) - 1));
            etMedicineDose.setText(dose);
            if (null!=mWeightListener) {
                mWeightListener.onWeightChanged(dose, helper.getLayoutPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * Sends the trimmed dose text and the current layout position to onWeightGetFocus; it runs
     * when the field gains focus.
     */
    private void updateDose(BaseViewHolder helper) {
        String trim = getEtMedicineDose(helper).getText().toString().trim();
        if (mWeightListener != null) {
            mWeightListener.onWeightGetFocus(trim, helper.getLayoutPosition());
        }
    }

}
