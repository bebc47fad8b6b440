/*
 * Binds one selected medicine per recipe row: name, dose with unit, a lack badge, new-standard
 * conversion info, and bracketed decoction method and doctor sign. The lack flag (is_lack == 1)
 * hides the conversion, variety and tag views whatever showLack is. Only when showLack is true
 * does it also grey the text, show the badge and draw the strike line.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CreateRecipeMedicineAdpt extends BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> {
    /**
     * 处方类型
     */
    private int intRecipeType;
    /**
     * 是否显示缺货状态
     */
    private boolean showLack;

    /**
     * The layout is fixed, and the recipe type and lack display stay fixed for the adapter's
     * lifetime.
     */
    public CreateRecipeMedicineAdpt(List<MedicineSelectedUnit> data, int intRecipeType, boolean showLack) {
        super(R.layout.item_recipe_medicine, data);
        this.intRecipeType = intRecipeType;
        this.showLack = showLack;
    }


    private int getIntRecipeType() {
        return intRecipeType;
    }

    /**
     * 处方类型是否为给定类型之一
     */
    private boolean isOneOf(int... types) {
        // A linear scan over the given types; an empty argument list returns false.
        for (int type : types) {
            if (type == getIntRecipeType()) return true;
        }
        return false;
    }


    @Override
    protected void convert(BaseViewHolder helper, MedicineSelectedUnit item) {

        //新标准的总克重
        helper.setGone(R.id.tv_medicine_new_std_weight, !"g".equals(item.getUnit()) && item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
        helper.setText(R.id.tv_medicine_new_std_weight, String.format("(共%sg)", CommonUtil.formatValueWithoutDoZero(String.valueOf(ConvertUtils.getDouble(item.getWeightRegardlessOfStd(), 2)))));

        // Text is written only for a non-empty variety, so a reused row keeps stale text, but in
        // that case the view is hidden anyway.
        helper.setGone(R.id.tv_new_standard_medicine, !TextUtils.isEmpty(item.getMedicine_variety_str()) && item.getIs_lack() != 1);
        if (!TextUtils.isEmpty(item.getMedicine_variety_str())) {
            helper.setText(R.id.tv_new_standard_medicine, item.getMedicine_variety_str());
        }
        // Needs both the lack flag and showLack, so with showLack false a lacking medicine looks
        // normal while its extra info stays hidden.
        helper.setGone(R.id.tv_medicine_lack, item.getIs_lack() == 1 && showLack);
        helper.setText(R.id.tv_medicine_name, item.getMedicine_name());
        helper.setText(R.id.tv_medicine_weight, item.getOriginalDose() + item.getUnit());
        helper.setTextColor(R.id.tv_medicine_name, Color.parseColor(item.getIs_lack() == 1 && showLack ? "#9C9C9C" : "#333333"));
        helper.setTextColor(R.id.tv_medicine_weight, Color.parseColor(item.getIs_lack() == 1 && showLack ? "#9C9C9C" : "#333333"));


        String method = item.getMedicine_method();//煎煮法的方法
        String doctorSign = item.getDoctor_sign();

        String showMethod = "";
        // The method tag appears only for recipe types 1, 2 and 6, while the sign tag appears for
        // every type. Example: method A with sign B gives "[A][B]" for type 1 but only "[B]" for
        // type 7.
        if (!TextUtils.isEmpty(method) && isOneOf(1, 2, 6)) {
            showMethod = String.format("[%s]", method);
        }
        String showSign = "";
        if (!TextUtils.isEmpty(doctorSign)) {
            showSign = String.format("[%s]", doctorSign);
        }

        boolean bShow = !TextUtils.isEmpty(showMethod) || !TextUtils.isEmpty(showSign);

        // setVisible hides with INVISIBLE, so the tag keeps its space in the row, unlike the
        // setGone calls.
        helper.setVisible(R.id.tv_medicine_decoction_and_sign, bShow && item.getIs_lack() != 1);
        helper.setText(R.id.tv_medicine_decoction_and_sign, bShow ? showMethod + showSign : "");


        helper.setVisible(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 && item.getIs_lack() != 1);
        // When the conversion rate is positive, shows the reduced dose from getDoseSlot1 followed
        // by the unit; otherwise the text is cleared.
        helper.setText(R.id.tv_medicine_new_std, item.getD_N_convert_rate() > 0 ? String.format("减量至%s%s",
                CommonUtil.formatValueWithoutDoZero(item.getDoseSlot1()), item.getUnit()) : "");


        // The strike line is drawn over lacking rows only when showLack is true.
        helper.setGone(R.id.view_delete_line, item.getIs_lack() == 1 && showLack);


    }
}
