/*
 * Binds one medical record row per item. Each row has a coloured title tag chosen from the item's
 * type string, purchase and date labels, patient, clinic, diagnosis and plan text, a price and a
 * revisit-prescription button. Most views are shown or hidden by flags computed from pageType, the
 * numeric type, the type string and buy_type. Rows with pageType 1 take a separate path that shows
 * patient info and a pricing-status line instead of diagnosis content. Revisit taps go to a
 * callback registered through its setter.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.RecipeRecordListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MedicalRecordAdpt extends BaseQuickAdapter<RecipeRecordListResp.ListBean, BaseViewHolder> {

    /**
     * Checked for null at click time, so rows can be bound before a callback is set.
     */
    private AppClickCallback revisitRecipeClickListener;
    private AppClickCallback onDeleteClickListener;

    public MedicalRecordAdpt(int layoutResId, List<RecipeRecordListResp.ListBean> data) {
        super(layoutResId, data);
    }


    public void setRevisitRecipeClickListener(AppClickCallback revisitRecipeClickListener) {
        this.revisitRecipeClickListener = revisitRecipeClickListener;
    }


    public void setOnDeleteClickListener(AppClickCallback onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, RecipeRecordListResp.ListBean item) {
        final int pageType = item.getPage_type();
        // The type string "-6" shares the blue tag of -1 and -4 and, like -1 to -4, hides the
        // purchase label.
        final boolean isHandReception = "-6".equals(item.getType());
        // The boolean passed to this holder's setGone is the visible state, so true here keeps
        // patient info only for pageType values other than 1.
        boolean isGone = pageType != 1;
        holder.setGone(R.id.tv_patient_info, isGone);
        holder.setGone(R.id.tv_disease_conclusion_or_phenomenon, isGone && !isHandReception);
        // The plan line needs a positive numeric type or the -6 type string; for example pageType
        // 2, numeric type 0 and type string "-1" give false.
        holder.setGone(R.id.tv_medicine_desc, isGone && (item.getIntType() > 0 || isHandReception));
        holder.setGone(R.id.tv_programme_processing, pageType == 1);
        int generate_status = item.getGenerate_status();
        // Status 1, 2 and 3 map to three pricing-progress messages, and any other status writes an
        // empty string so a reused holder drops the old message.
        holder.setText(R.id.tv_programme_processing, generate_status == 1 ? "药房正在划价中" : generate_status == 2 ? "药房已划价，请确认处方" : generate_status == 3 ? "待医生审核确认发送至患者" : "");

        boolean type_web_sync = "-1".equals(item.getType());
        boolean type_dialog = "-2".equals(item.getType());
        boolean type_business_record = "-3".equals(item.getType());
        boolean type_business_quiz = "-4".equals(item.getType());
        boolean type_inquiry_result = "-5".equals(item.getType());
        boolean type_only_offline_or_small_program = "200".equals(item.getType());

        holder.setText(R.id.tv_title_name, item.getTitle());
        // Tag style by type string: -1, -4 and -6 blue; -5 the 417505 stroke; -2 green; -3 yellow;
        // 200 the cc9e69 stroke; anything else red. The text colour below follows the same
        // grouping, except that -2 shares -5's #417505 text.
        holder.setBackgroundRes(R.id.tv_title_name, type_web_sync || type_business_quiz || isHandReception ? R.drawable.bg_shape_stroke_blue_radius_dp2 : type_inquiry_result ? R.drawable.bg_shape_stroke_417505_radius_dp2 : (type_dialog ? R.drawable.bg_shape_stroke_green_radius_dp2 : type_business_record ? R.drawable.bg_shape_stroke_yellow_radius_dp2 : (type_only_offline_or_small_program ? R.drawable.bg_shape_stroke_cc9e69_radius_dp2 : R.drawable.bg_shape_stroke_red_radius_dp2)));
        holder.setTextColor(R.id.tv_title_name, type_only_offline_or_small_program ? UiUtils.getColor(R.color.cl_CC9E69) : Color.parseColor(type_web_sync || type_business_quiz || isHandReception ? "#4a90e2" : (type_inquiry_result || type_dialog ? "#417505" : (type_business_record ? "#c0964e" : "#d65f4c"))));
        holder.setGone(R.id.tv_is_multi_recipe, item.getCollection_id() > 0);
        holder.setGone(R.id.tv_is_buy, !(type_web_sync || type_dialog || type_business_record || type_business_quiz || isHandReception));
        // Text and colour are only written for types outside -1, -2, -3, -4 and -6; for those
        // types the flag above hides the label, so stale text on a recycled row stays out of
        // sight.
        if (!(type_web_sync || type_dialog || type_business_record || type_business_quiz || isHandReception)) {
            int buy_type = item.getBuy_type();
            String color = "#417505";
            // buy_type 1 gives #4A90E2, 2 gives #D7A54F, and any other value keeps the default
            // #417505.
            if (buy_type == 1) {
                color = "#4A90E2";
            } else if (buy_type == 2) {
                color = "#D7A54F";
            }
            holder.setTextColor(R.id.tv_is_buy, Color.parseColor(color));
            holder.setText(R.id.tv_is_buy, item.getIs_buy());
        }
        holder.setText(R.id.tv_created_at, item.getCreated_at());
        // buy_type 6 greys the date; the same value greys the patient, clinic and diagnosis text
        // in showContentWithPatient.
        holder.setTextColor(R.id.tv_created_at, Color.parseColor(item.getBuy_type() == 6 ? "#9C9C9C" : "#21252A"));

        // Exceptions here are printed and binding carries on, so the rest of the row is still
        // filled.
        try {
            holder.setGone(R.id.tv_offline_recipe, item.getIntType() == 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TextView tv_created_at = (TextView) holder.getView(R.id.tv_created_at);
            // The date's width cap shrinks one step for each of the two tag flags that is true:
            // both give dp_160, either one gives dp_180, neither gives dp_200.
            if (item.getCollection_id() > 0 && item.getIntType() == 100) {
                tv_created_at.setMaxWidth(UiUtils.getDimens(R.dimen.dp_160));
            } else if (item.getCollection_id() > 0 || item.getIntType() == 100) {
                tv_created_at.setMaxWidth(UiUtils.getDimens(R.dimen.dp_180));
            } else {
                tv_created_at.setMaxWidth(UiUtils.getDimens(R.dimen.dp_200));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        showContentWithPatient(holder, item, pageType);
        boolean isShowMedicinePrice = item.getIntType() > 0 && !TextUtils.isEmpty(item.getRecipe_money());
        holder.setGone(R.id.tv_medicine_price, isShowMedicinePrice);
        // The price text is formatted even when hidden; an empty recipe_money or a non-positive
        // numeric type hides it.
        holder.setText(R.id.tv_medicine_price, String.format("总价:%s元", item.getRecipe_money()));

        //重开处方开关
        boolean isShowReback = pageType != 1 && item.getIntType() > 0
                && !UserConfig.isOnlyOfflineDoctor() && item.getIntType() != 200;
        // Revisit is offered only off the pageType 1 path, for positive numeric types other than
        // 200, and not when UserConfig reports an only-offline doctor.
        holder.setGone(R.id.tv_revisit_recipe, isShowReback);
        // The listener is replaced on every bind, so a reused holder never fires for its old item.
        holder.getView(R.id.tv_revisit_recipe).setOnClickListener(v -> {
            if (revisitRecipeClickListener != null) {
                // The callback receives the layout position minus one: a row at layout position 3
                // reports 2.
                revisitRecipeClickListener.onClick(holder.getLayoutPosition() - 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The placeholder appears when neither the price nor the revisit button is shown, and the
        // dividing line is then dropped. Otherwise the line also needs a positive numeric type.
        boolean isShowPlaceHolder = !isShowMedicinePrice && !isShowReback;
        holder.setGone(R.id.view_dividing_line, item.getIntType() > 0 && !isShowPlaceHolder);
        holder.setGone(R.id.view_place_holder, isShowPlaceHolder);
    }

    private void showContentWithPatient(BaseViewHolder holder, RecipeRecordListResp.ListBean item, int pageType) {
        // Only inquiry-result rows, type string "-5", show and fill the inquiry name.
        holder.setGone(R.id.tv_inquiry_name, "-5".equals(item.getType()));
        if ("-5".equals(item.getType())) {
            holder.setText(R.id.tv_inquiry_name, item.getInquiry_name());
        }
        // With buy_type 6 the whole line, label included, is grey; otherwise only the name, sex
        // and age are dark.
        holder.setText(R.id.tv_patient_info, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#9C9C9C\">【患者】%s  %s  %s</font>" : "【患者】<font color=\"#333333\">%s  %s  %s</font>", item.getName(), item.getSex(), item.getAge())));

        // The clinic line needs a pageType other than 1, numeric type 200 and a non-empty clinic
        // name.
        holder.setGone(R.id.tv_clinic_name, pageType != 1 && item.getIntType() == 200 && !TextUtils.isEmpty(item.getClinic_name()));
        holder.setText(R.id.tv_clinic_name, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "【机构】<font color=\"#9C9C9C\">%s</font>" : "【机构】<font color=\"#333333\">%s</font>", item.getClinic_name())));

        if (pageType != 1) {
            // Positive numeric types show the complaint as the diagnosis; type 200 labels the
            // medicine text as a prescription, the others as a plan.
            if (item.getIntType() > 0) {
                holder.setText(R.id.tv_disease_conclusion_or_phenomenon, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#9C9C9C\">【诊断】%s</font>" : "【诊断】<font color=\"#333333\">%s</font>", item.getComplaint())));
                if (item.getIntType() == 200) {
                    holder.setText(R.id.tv_medicine_desc, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#9C9C9C\">【处方】%s</font>" : "【处方】<font color=\"#333333\">%s</font>", item.getMedicine_desc())));
                } else {
                    holder.setText(R.id.tv_medicine_desc, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#9C9C9C\">【方案】%s</font>" : "【方案】<font color=\"#333333\">%s</font>", item.getMedicine_desc())));
                }
            } else {
                // Without a positive numeric type, -5 rows show their result and other rows their
                // complaint. The plan line then uses the result with a fixed dark colour that
                // buy_type 6 does not grey.
                holder.setText(R.id.tv_disease_conclusion_or_phenomenon, Html.fromHtml(String.format(item.getBuy_type() == 6 ? "<font color=\"#9C9C9C\">%s%s</font>" : "%s<font color=\"#333333\">%s</font>", "-5".equals(item.getType()) ? "【结果】" : "【病症】", "-5".equals(item.getType()) ? item.getResult() : item.getComplaint())));
                holder.setText(R.id.tv_medicine_desc, Html.fromHtml(String.format("【方案】<font color=\"#333333\">%s</font>", item.getResult())));
            }
        }
        // The abolished mark follows is_abolish being the string "1", on every page type.
        holder.setGone(R.id.iv_useless_mark, "1".equals(item.getIs_abolish()));
    }
}
