/*
 * Binds each historical prescription item to one row of a list of issued prescriptions. Two item
 * values drive most of the row. Buy type 6 mutes every text to one shared color and drops the HTML
 * highlighting. Page type 1 hides the diagnosis, plan and fee lines and shows the processing
 * status instead. Offline recipes swap the purchase label for a store marker and the plan label
 * for a store label. Delete and revisit taps are registered as child clicks for the host to
 * handle.
 */
package com.obmevio.bailuyiguan.adapter;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.HistoricalPrescriptionListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 已开药方列表Adpt
 */
public class MedSolutionListAdpt extends BaseQuickAdapter<HistoricalPrescriptionListResp.ListBean, BaseViewHolder> {
    private OnItemClickListener onItemClickListener;
    private AppClickCallback revisitRecipeClickListener;

    public MedSolutionListAdpt(int layoutResId, @Nullable List<HistoricalPrescriptionListResp.ListBean> data) {
        super(layoutResId, data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setRevisitRecipeClickListener(AppClickCallback revisitRecipeClickListener) {
        this.revisitRecipeClickListener = revisitRecipeClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoricalPrescriptionListResp.ListBean item) {
        int notShowSave = item.getPage_type();

        int is_buy = item.getBuy_type();
        helper.setTextColor(R.id.tv_patient_info, Color.parseColor(is_buy == 6 ? "#9C9C9C" : "#333333"));
        String reName;

        // Rows tagged as multi-recipe or paid by agent keep 3 characters of the name, and other
        // rows keep 6. For example, "ABCDEFG" becomes "ABC..." or "ABCDEF...".
        if (item.getCollection_id()>0||item.getPay_agent()==1){
            if (item.getName().length() > 3) {
                reName = String.format("%s...", item.getName().substring(0, 3));
            } else {
                reName=item.getName();
            }
        }else {
            reName = item.getName().length() > 6 ? String.format("%s...", item.getName().substring(0, 6)) : item.getName();
        }
        // Offline recipes ignore reName and cut the name at 5 characters; the shown text is name,
        // sex and age separated by spaces.
        String name = item.isOffLineRecipe() ? String.format("%s %s %s", (item.getName().length() > 5 ? String.format("%s...", item.getName().substring(0, 5)) : item.getName()), item.getSex(), item.getAge()) : String.format("%s %s %s", reName, item.getSex(), item.getAge());
        helper.setText(R.id.tv_patient_info, name);

        helper.setText(R.id.tv_title_name, item.getTitle());
        // setGone here takes true to show the view, so the multi-recipe and agent tags appear only
        // when they apply.
        helper.setGone(R.id.tv_is_multi_recipe, item.getCollection_id() > 0);
        helper.setGone(R.id.tv_agent_purchase, item.getPay_agent()==1);
        int color;
        // Buy type 1 has its own color and 6 gets the muted color. Type 3 shares its color with
        // any unlisted type.
        if (is_buy == 1) {
            color = Color.parseColor("#5988FF");
        } else if (is_buy == 3) {
            color = Color.parseColor("#D65F4C");
        } else if (is_buy == 6) {
            color = Color.parseColor("#9C9C9C");
        } else {
            color = Color.parseColor("#D65F4C");
        }
        helper.setTextColor(R.id.tv_is_buy, color);
        helper.setText(R.id.tv_is_buy, item.isOffLineRecipe() ? "" : item.getIs_buy());
        helper.setGone(R.id.tv_is_buy, !item.isOffLineRecipe());
        helper.setGone(R.id.tv_offline_store, item.isOffLineRecipe());

        helper.setTextColor(R.id.tv_complaint, Color.parseColor(is_buy == 6 ? "#9C9C9C" : "#999999"));
        // Muted rows get plain text; other rows render through Html.fromHtml, so only the value
        // after the label takes the font color.
        helper.setText(R.id.tv_complaint, is_buy == 6 ?  String.format("【诊断】 %s", item.getComplaint()) :
                Html.fromHtml(String.format("【诊断】 <font color=\"#333333\">%s</font>", item.getComplaint())));
        helper.getView(R.id.tv_complaint).setVisibility(notShowSave == 1 ? View.GONE :  View.VISIBLE);

        helper.setTextColor(R.id.tv_medicine_desc, Color.parseColor(is_buy == 6 ? "#9C9C9C" : "#999999"));
        if (item.isOffLineRecipe()) {
            helper.setText(R.id.tv_medicine_desc, is_buy == 6 ? String.format("【门店】 %s", item.getMedicine_desc()) :
                    Html.fromHtml(String.format("【门店】 <font color=\"#333333\">%s</font>", item.getMedicine_desc())));
        } else {
            helper.setText(R.id.tv_medicine_desc, is_buy == 6 ? String.format("【方案】 %s", item.getMedicine_desc()) :
                    Html.fromHtml(String.format("【方案】 <font color=\"#333333\">%s</font>", item.getMedicine_desc())));
        }
        helper.getView(R.id.tv_medicine_desc).setVisibility(notShowSave == 1 ? View.GONE : View.VISIBLE);

        helper.setTextColor(R.id.tv_medicine_price, Color.parseColor(is_buy == 6 ? "#9C9C9C" : "#999999"));
        helper.setText(R.id.tv_medicine_price, is_buy == 6 ? String.format("【费用】 %s元", item.getRecipe_money()) :
                Html.fromHtml(String.format("【费用】 <font color=\"#333333\">%s元</font>", item.getRecipe_money())));
        // The fee line is hidden for offline recipes as well as for page type 1.
        helper.getView(R.id.tv_medicine_price).setVisibility(item.isOffLineRecipe()|| notShowSave == 1?View.GONE:View.VISIBLE);

        helper.setText(R.id.tv_created_at, item.getCreated_at());
        helper.setGone(R.id.tv_delete_recipe, item.getDelete_enabled() == 1);
        // Revisit shows only on full rows, and not for doctors whose config marks them as offline
        // only.
        helper.setGone(R.id.tv_revisit_recipe, notShowSave!=1&&!UserConfig.isOnlyOfflineDoctor());
        helper.setGone(R.id.tv_programme_processing,notShowSave==1);

        String showText="";
        // Statuses 1 to 3 each map to a pricing or review message; any other status leaves the
        // text empty.
        switch (item.getGenerate_status()){
            case 1: showText="药房正在划价中";break;
            case 2: showText="药房已划价，请确认处方";break;
            case 3: showText="待医生审核确认发送至患者";break;
            default:
        }
        helper.setText(R.id.tv_programme_processing,showText);
        // Compares as a string, so only the exact value "1" shows the void mark; null gives GONE.
        helper.getView(R.id.iv_useless_mark).setVisibility("1".equals(item.getIs_abolish())?View.VISIBLE:View.GONE);

        // Child click ids registered here are delivered through the adapter's item-child click
        // callback with the row position.
        helper.addOnClickListener(R.id.tv_delete_recipe);
        helper.addOnClickListener(R.id.tv_revisit_recipe);

    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }
}
