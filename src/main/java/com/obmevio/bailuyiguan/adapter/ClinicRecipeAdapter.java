/*
 * Binds one recipe record per list row: title, creation date, purchase status, diagnosis and plan
 * as coloured HTML, and the total price. Buy type 6 greys out the text, the status colour follows
 * the buy type, and the revisit button appears only for offline-only doctors, with its click
 * routed through the adapter.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.MedicalDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClinicRecipeAdapter extends BaseQuickAdapter<MedicalDetailResp.RecipeDataDTO, BaseViewHolder> {

    /**
     * The list parameter is a raw type, so element types are not checked at compile time.
     */
    public ClinicRecipeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicalDetailResp.RecipeDataDTO item) {
        helper.setText(R.id.tv_title_name, item.getTitle());
        helper.setText(R.id.tv_created_at, item.getCreated_at());
        helper.setText(R.id.tv_is_buy, item.convertIsBuyShow(item.getBuy_type()));
        // For buy type 6 both the label and the value are wrapped in grey #999999; for any other
        // type only the value is dark #333333 and the label keeps the view's own colour.
        helper.setText(R.id.tv_disease_conclusion_or_phenomenon, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#999999\">【诊断】%s</font>" : "【诊断】<font color=\"#333333\">%s</font>", item.getDiagnose())));
        helper.setText(R.id.tv_medicine_desc, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#999999\">【方案】%s</font>" : "【方案】<font color=\"#333333\">%s</font>", item.getMedicine_desc())));
        helper.setText(R.id.tv_medicine_price, String.format("总价:%s元", CommonUtil.formatDouble2Price(item.getTotal_price())));
        // The second argument of setGone is a visibility flag, so the plan row disappears when the
        // description is empty.
        helper.setGone(R.id.tv_medicine_desc, !TextUtils.isEmpty(item.getMedicine_desc()));

        helper.setTextColor(R.id.tv_created_at, Color.parseColor(item.getBuy_type() == 6 ? "#9C9C9C" : "#21252A"));
        // Buy type 1 gives blue and 2 gives gold; every other value, type 6 included, falls
        // through to green.
        helper.setTextColor(R.id.tv_is_buy, Color.parseColor(item.getBuy_type() == 1 ? "#4A90E2" : (item.getBuy_type() == 2 ? "#D7A54F" : "#417505")));
        helper.setGone(R.id.tv_revisit_recipe, !UserConfig.isOnlyOfflineDoctor());
        // Taps on this button arrive through the adapter's child-click listener rather than the
        // row click.
        helper.addOnClickListener(R.id.tv_revisit_recipe);
    }
}
