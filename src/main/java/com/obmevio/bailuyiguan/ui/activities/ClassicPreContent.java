/*
 * Shows one classic recipe's details: the title comes from the `classicPreName` extra and the
 * name, main effect and herb list are fetched by the `classicPreId` extra. Each returned medicine
 * becomes a `HerbsBean` with item type 1, and `showAddedMedicines` then lays the herbs out as
 * "name weightg" tags in a FlexboxLayout. No request is sent if extras are missing or the id is 0.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.bean.Prescription.RespOfGetClassicDetails;
import com.obmevio.bailuyiguan.mvp.mvp_p.ClassicRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassicPreContent extends BaseActivity {

    private TextView tvClassicPreName;
    private TextView tvMainEffectContent;
    private FlexboxLayout flexAddedMedicines;
    private List<HerbsBean> mHerbsBeanList;
    @Override
    protected String getActTitle() {
        // Returns null because the title is written straight into the title bar's text view from
        // the intent extras in initialData.
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_classic_pre_content;
    }

    @Override
    public void initialData(Intent savedInstanceState) {
        // The three subtitle bars reuse one layout, so each label is found inside its own bar by
        // the shared tv_subtitle_name id.
        TextView tvActTitle = ((AppTitlebar) findViewById(R.id.app_titlebar)).findViewById(R.id.tv_act_title);
        TextView tvPreName = findViewById(R.id.layout_pre_name_bar).findViewById(R.id.tv_subtitle_name);
        TextView tvMainEffect = findViewById(R.id.layout_main_effect_bar).findViewById(R.id.tv_subtitle_name);
        TextView tvMedicinesComposition = findViewById(R.id.layout_composition_of_modern_pre_bar).findViewById(R.id.tv_subtitle_name);

        tvPreName.setText("经典方案");
        tvMainEffect.setText("功能主治");
        tvMedicinesComposition.setText("现代药方组成");
        tvClassicPreName = findViewById(R.id.tv_common_pre_name);
        tvMainEffectContent = findViewById(R.id.tv_main_effect_content);
        flexAddedMedicines = findViewById(R.id.flex_show_added_medicines);
        mHerbsBeanList = new ArrayList<>();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Falls back to "Invalid Name" when the extras exist but carry no name.
            tvActTitle.setText(bundle.getString("classicPreName","Invalid Name"));
            final int classicRecipeId = bundle.getInt("classicPreId",0);
            // An id of 0 is the getInt default, so a missing id skips the network call and leaves
            // the content views unfilled.
            if (classicRecipeId!=0){
                Req.get(mActivity, ClassicRecipePresenter.class).getClassicDetails(mActivity, UserConfig.getUserSessionId(), String.valueOf(classicRecipeId), "", o -> {
                    RespOfGetClassicDetails respOfGetClassicDetails = o;
                    RespOfGetClassicDetails.RecipeBean recipeBean = respOfGetClassicDetails.getRecipe();
                    String name = recipeBean.getName();
                    String main_effect = recipeBean.getMain_effect();
                    List<RespOfGetClassicDetails.RecipeBean.MedicineBean> medicineBeans = recipeBean.getMedicine();
                    tvClassicPreName.setText(name);
                    tvMainEffectContent.setText(main_effect);
                    for (RespOfGetClassicDetails.RecipeBean.MedicineBean medicineBean : medicineBeans) {
                        HerbsBean herbsBean = new HerbsBean();
                        herbsBean.setHerbsId(medicineBean.getMedicine_id());
                        herbsBean.setHerbsName(medicineBean.getMedicine_name());
                        // The dose is converted to a string so it can be appended directly before
                        // the "g" unit when displayed.
                        herbsBean.setHerbsWeight(String.valueOf(medicineBean.getMedicine_dose()));
                        herbsBean.setItemType(1);
                        mHerbsBeanList.add(herbsBean);
                    }
                    // The tag area is only rebuilt when at least one herb came back, so an empty
                    // recipe leaves the layout as inflated.
                    if (mHerbsBeanList.size() > 0) {
                        showAddedMedicines(mHerbsBeanList, flexAddedMedicines);
                    }
                });
            }
        }
    }

    private void showAddedMedicines(final List<HerbsBean> herbsBeanList, final FlexboxLayout flexAddedMedicines) {
        // Existing tags are removed first so calling this again redraws the list instead of
        // appending duplicates.
        flexAddedMedicines.removeAllViews();
        for (HerbsBean herbsBean : herbsBeanList) {
            View medicineItem = LayoutInflater.from(this).inflate(R.layout.item_flex_added_medicines, null);
            TextView tvMedicineNameAndWeight = medicineItem.findViewById(R.id.tv_medicine_name_and_weight);
            TextView tvMedicineDecoction = medicineItem.findViewById(R.id.tv_medicine_decoction);
            String name = herbsBean.getHerbsName();
            String weight = herbsBean.getHerbsWeight();
            // For a herb named Licorice with weight "6", the label reads "Licorice 6g".
            tvMedicineNameAndWeight.setText(String.format("%s %sg", name, weight));
            // The decoction label in the shared item layout is hidden because classic recipes show
            // only name and weight.
            tvMedicineDecoction.setVisibility(View.GONE);
            // 18 dp left and 12 dp top are converted to pixels for the current screen density
            // before being used as margins.
            int leftMarginInDp = ScreenUtil.dip2px(this, 18);
            int topMarginInDp = ScreenUtil.dip2px(this, 12);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(leftMarginInDp, topMarginInDp, 0, 0);
            flexAddedMedicines.addView(medicineItem, layoutParams);
            // Visibility is set inside the loop, so the container becomes visible only when at
            // least one tag was added.
            flexAddedMedicines.setVisibility(View.VISIBLE);
        }
    }
}
